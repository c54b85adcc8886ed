/*
 * Runs /simplerank as the operator Alice, with Bob online as a non-operator, and checks each exact
 * reply, colour codes included, along with what lands in groups/group.yml and groups/user.yml.
 * Each test gets a fresh temporary folder and server, so a file read back holds only what that
 * test's commands wrote.
 */
package com.zenveria.simplerank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandHandlerTest extends ServerTest {

	/**
	 * JUnit runs ServerTest.enable first, so the players join the server built for this test.
	 */
	@BeforeEach
	void operatorOnline() {
		type("join Alice op", "join Bob");
	}

	@Test
	void createRefusesTakenNameAfterRestart() throws Exception {
		assertEquals("[Alice] §aYou have create the group : VIP\n", admin("group VIP create"));
		// A new group is written with build false rather than left without the key.
		assertEquals(false, read("groups/group.yml").get("groups.VIP.build"));
		// A new server over the same folder has nobody online, so Alice rejoins; the refusal then
		// proves the name check reads group.yml from disk.
		enable();
		type("join Alice op");
		assertEquals("[Alice] §cThe group name is already in use\n", admin("group VIP create"));
	}

	@Test
	void deleteRemovesWholeGroupAndRefusesUnknown() {
		admin("group VIP create");
		admin("group VIP set prefix &a");
		assertEquals("[Alice] §aYou have delete the group : VIP\n", admin("group VIP delete"));
		assertFalse(read("groups/group.yml").contains("groups.VIP"));
		assertEquals("[Alice] §cThe group name doesn't exist !\n", admin("group VIP delete"));
	}

	@Test
	void addPermissionCreatesThenAppends() {
		assertEquals("[Alice] §cThe group name doesn't exist !\n", admin("group VIP add fly.use"));
		admin("group VIP create");
		assertEquals("[Alice] §aYou have added permission : - fly.use for the group : VIP\n", admin("group VIP add fly.use"));
		admin("group VIP add -kick.use");
		// A leading minus stays part of the stored node, and nodes keep the order they were added
		// in.
		assertEquals(List.of("fly.use", "-kick.use"), read("groups/group.yml").getList("groups.VIP.permissions"));
	}

	@Test
	void buildIsTrueOnlyForTrue() {
		admin("group VIP create");
		assertEquals("[Alice] §aYou turn the build to TRUE for the group : VIP\n", admin("group VIP build TRUE"));
		assertTrue(read("groups/group.yml").getBoolean("groups.VIP.build"));
		// yes is not refused: it stores false, turning off the TRUE set above.
		admin("group VIP build yes");
		assertFalse(read("groups/group.yml").getBoolean("groups.VIP.build"));
	}

	@Test
	void setDefaultNeedsExistingGroup() {
		assertEquals("[Alice] §cThe group name doesn't exist !\n", admin("group VIP set default"));
		// A refused default leaves the key absent.
		assertNull(read("groups/group.yml").get("defaultgroup"));
		admin("group VIP create");
		assertEquals("[Alice] §aThe default group is now : VIP\n", admin("group VIP set default"));
		assertEquals("VIP", read("groups/group.yml").getString("defaultgroup"));
	}

	@Test
	void prefixAndSuffixStoredRawAndShownConverted() {
		admin("group VIP create");
		// Disk keeps &aVIP#1 as typed; the reply shows & as § and a space where #1 was.
		assertEquals("[Alice] §aThe prefix of the group VIP is now : §aVIP \n", admin("group VIP set prefix &aVIP#1"));
		assertEquals("[Alice] §aThe suffix of the group VIP is now : §c*\n", admin("group VIP set suffix &c*"));
		assertEquals("&aVIP#1", read("groups/group.yml").getString("groups.VIP.prefix"));
		assertEquals("&c*", read("groups/group.yml").getString("groups.VIP.suffix"));
		assertEquals("[Alice] §cThe group name doesn't exist !\n", admin("group Staff set suffix x"));
	}

	@Test
	void userGroupSetChecksGroupThenPlayer() {
		assertEquals("[Alice] §cThe group name doesn't exist !\n", admin("user Carol group set VIP"));
		admin("group VIP create");
		// The group is checked before the player, so Carol, who never joined, is reported missing
		// only once VIP exists.
		assertEquals("[Alice] §cThis player doesn't exist !\n", admin("user Carol group set VIP"));
		assertEquals("[Alice] §aYou put the player : Bob in the group : VIP\n", admin("user Bob group set VIP"));
		assertEquals("VIP", read("groups/user.yml").getString("users." + Bukkit.getPlayer("Bob").getUniqueId() + ".group"));
	}

	@Test
	void userAddAppendsForOnlinePlayerOnly() {
		assertEquals("[Alice] §cThis player doesn't exist !\n", admin("user Carol add fly.use"));
		// The player lookup ignores case: bob finds Bob, and the reply names him as Bob.
		assertEquals("[Alice] §aYou add the permission : fly.use on player : Bob\n", admin("user bob add fly.use"));
		admin("user Bob add fly.use");
		// The same node added twice is stored twice.
		assertEquals(List.of("fly.use", "fly.use"), read("groups/user.yml").getList("users." + Bukkit.getPlayer("Bob").getUniqueId() + ".perms"));
	}

	@Test
	void helpOnlyForOtherArgumentCounts() {
		String help = admin("group VIP");
		// Two arguments give help, opened by 100 blank lines; an unknown third word such as rename
		// prints nothing.
		assertTrue(help.startsWith("[Alice] \n".repeat(100) + "[Alice] §2§m---"));
		assertTrue(help.contains("[Alice]    §e§l/simplerank user NAME add PERMS  §7§l Give permission to the player.\n"));
		assertEquals("", admin("group VIP rename"));
	}

	@Test
	void nonOperatorGetsCreditsAndChangesNothing() {
		// Bob, not an operator, gets the credits screen instead, and nothing is written.
		String reply = type("cmd Bob /simplerank group VIP create");
		assertTrue(reply.contains("[Bob]    §e§lSimpleRankLite by DevSample\n"));
		assertFalse(read("groups/group.yml").contains("groups.VIP"));
	}

}
