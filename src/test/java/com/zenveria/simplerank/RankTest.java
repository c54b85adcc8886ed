/*
 * Checks what enabling alone, done by ServerTest, leaves behind: config.yml saved with four chat
 * templates that each hold %msg, both group files created, and the simplerank command answering an
 * operator with its title.
 */
package com.zenveria.simplerank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class RankTest extends ServerTest {

	@Test
	void enableSavesConfigCreatesGroupFilesAndRegistersCommand() {
		YamlConfiguration config = read("config.yml");
		for (String key : new String[] {"chatnone", "chatprefix", "chatsuffix", "chatall"}) {
			assertTrue(config.getString(key).contains("%msg"), key);
		}
		assertEquals("%prefix %player %suffix: %msg", config.getString("chatall"));
		assertTrue(new File(folder, "plugins/SimpleRank/groups/group.yml").isFile());
		assertTrue(new File(folder, "plugins/SimpleRank/groups/user.yml").isFile());
		assertTrue(type("join Alice op", "cmd Alice /simplerank").contains("[Alice] §6§l §nSimpleRank Lite"));
	}

}
