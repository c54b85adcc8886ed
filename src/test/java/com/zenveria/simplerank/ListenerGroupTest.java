package com.zenveria.simplerank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListenerGroupTest extends ServerTest {

	@BeforeEach
	void operatorOnline() {
		type("join Alice op");
	}

	@Test
	void chatFormatFollowsGroupTemplate() {
		type("join Bob");
		assertEquals("Bob: hi\n", type("chat Bob hi"));
		admin("group G create", "user Bob group set G");
		assertEquals("Bob: hi\n", type("chat Bob hi"));
		admin("group G set suffix &c[S]");
		// The template follows which of prefix and suffix are set: suffix only gives Bob §c[S]:
		// hi, and adding prefix &a[P]#1 below gives two spaces, the template's plus the one #1
		// becomes.
		assertEquals("Bob §c[S]: hi\n", type("chat Bob hi"));
		admin("group G set prefix &a[P]#1");
		assertEquals("§a[P]  Bob §c[S]: hi\n", type("chat Bob hi"));
		admin("group G set suffix &c[S]", "group H create", "group H set prefix [P]", "user Bob group set H");
		assertEquals("[P] Bob: hi\n", type("chat Bob hi"));
	}

	@Test
	void colourInMessageNeedsPermission() {
		type("join Bob");
		assertEquals("Bob: &ahi\n", type("chat Bob &ahi"));
		// Alice has no node set but is an operator, and an unset node counts as held by operators.
		assertEquals("Alice: §ahi\n", type("chat Alice &ahi"));
		admin("user Bob add simplerank.color");
		// Permissions are set on join, so Bob rejoins before the new node counts.
		type("quit Bob", "join Bob");
		assertEquals("Bob: §ahi\n", type("chat Bob &ahi"));
	}

	@Test
	void buildNeedsGroupWithBuildTrue() {
		type("join Bob");
		assertEquals("[Bob] §cYou cannot build !\nBob place cancelled\n", type("place Bob"));
		admin("group G create", "user Bob group set G");
		assertEquals("[Bob] §cYou cannot build !\nBob break cancelled\n", type("break Bob"));
		admin("group G build true");
		assertEquals("Bob place allowed\nBob break allowed\n", type("place Bob", "break Bob"));
	}

	@Test
	void joinGivesDefaultGroupThenGroupAndOwnPermissions() {
		type("join Bob");
		admin("user Bob add own.perm");
		assertEquals("", type("quit Bob", "join Bob"));
		assertEquals("Bob own.perm true\n", type("perm Bob own.perm"));
		admin("group G create", "group G set default");
		assertEquals("", type("join Carol"));
		assertEquals("G", read("groups/user.yml").getString("users." + Bukkit.getPlayer("Carol").getUniqueId() + ".group"));
		admin("group G add a.b", "group G add c.d", "user Carol add -c.d", "user Carol add e.f");
		type("quit Carol", "join Carol");
		// Carol's own -c.d overrides the group's c.d, and x.y, set nowhere, is false for a
		// non-operator.
		assertEquals("Carol a.b true\nCarol c.d false\nCarol e.f true\nCarol x.y false\n",
				type("perm Carol a.b", "perm Carol c.d", "perm Carol e.f", "perm Carol x.y"));
	}

	@Test
	void quitRemovesAttachment() {
		admin("group G create", "group G add a.b", "group G set default");
		type("join Bob");
		Player bob = Bukkit.getPlayer("Bob");
		assertTrue(bob.hasPermission("a.b"));
		assertEquals("", type("quit Bob"));
		// The Player object outlives the quit, so this shows the attachment itself was removed.
		assertFalse(bob.hasPermission("a.b"));
	}

}
