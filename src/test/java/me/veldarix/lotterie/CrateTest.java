/*
 * Drives the crate flow with console clicks: opening the menu from an ender chest, spending a
 * ticket on the box choice, and picking a box that pays coins shown on a result screen. Every
 * click is checked for cancellation, including clicks on slots that hold no item.
 */
package me.veldarix.lotterie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The ender chest, the crate menu, the box choice and the result screen. */
class CrateTest extends ServerTestBase {
    private static final String PREFIX = "§6Lottery §8➥ ";

    @Test
    void onlyARightClickOnAnEnderChestOpensTheCrateMenu() {
        run("join Steve", "join Admin plugin.tickets", "Admin /tickets set Steve 2");
        String out = run("Steve rightclick ENDER_CHEST");
        assertTrue(out.contains("[Steve] opens \"§6C§erates\""), out);
        assertTrue(out.contains("[Steve]   11 SKULL_ITEM:3 x1 §eTicket benutzen"), out);
        // The paper stack's size and the number in its name both equal the two tickets.
        assertTrue(out.contains("[Steve]   15 PAPER x2 §eDeine Tickets ( §8➥ §72)"), out);
        // The menu and its sound are printed before the click is reported as cancelled.
        assertTrue(out.contains("[Steve] sound CHEST_OPEN\n[Steve] rightclick ENDER_CHEST: cancelled"), out);

        out = run("Steve leftclick ENDER_CHEST");
        // A left click is cancelled too but opens nothing, so the output is that single line.
        assertEquals("[Steve] leftclick ENDER_CHEST: cancelled\n", out);
        out = run("Steve rightclick CHEST");
        assertEquals("[Steve] rightclick CHEST: not cancelled\n", out);
    }

    @Test
    void aTicketOpensTheBoxChoice() {
        run("join Steve", "join Admin plugin.tickets", "Admin /tickets set Steve 1", "Steve rightclick ENDER_CHEST");
        // Slot 40 yields no item, so the click is only cancelled.
        assertEquals("[Steve] click 40: cancelled\n", run("Steve click 40"));
        String out = run("Steve click 11");
        assertTrue(out.contains("[Steve] opens \"§7Wähle eine Box aus...\""), out);
        for (int slot = 11; slot <= 15; slot++) {
            // "§." accepts any colour code, so each box may be coloured differently.
            assertTrue(Pattern.compile("\\[Steve\\]   " + slot + " PAPER x1 §7» §.§lClick §7«").matcher(out).find(), out);
        }
        assertTrue(out.contains("[Steve] click 11: cancelled"), out);
        assertEquals("[Steve] click 40: cancelled\n", run("Steve click 40"));
        // Opening the box choice spent the single ticket.
        assertTrue(run("Steve /tickets").contains("§7Du hast §a0 §7Tickets."));
    }

    @Test
    void withoutATicketTheMenuCloses() {
        run("join Steve", "Steve rightclick ENDER_CHEST");
        String out = run("Steve click 11");
        // With no ticket the menu closes right after the message and no other menu opens.
        assertTrue(out.contains("[Steve] " + PREFIX + "§cDu hast nicht genügend Tickets!\n[Steve] closes \"§6C§erates\""), out);
        assertFalse(out.contains("opens"), out);
    }

    @ParameterizedTest
    @ValueSource(ints = {11, 12, 13, 14, 15})
    void aPickedBoxShowsAndCreditsTheWin(int slot) {
        run("join Steve", "join Admin plugin.tickets plugin.coins", "Admin /tickets set Steve 1", "Admin /coins set Steve 100",
                "Steve rightclick ENDER_CHEST", "Steve click 11");
        String out = run("Steve click " + slot);
        Matcher won = Pattern.compile("\\[Steve\\] " + PREFIX + "§7Du hast §6(\\d+) §7Coins gewonnen!").matcher(out);
        assertTrue(won.find(), out);
        int win = Integer.parseInt(won.group(1));
        // The win is parsed from the message and must stay below 10000.
        assertTrue(win < 10000);
        assertTrue(out.contains("[Steve] opens \"§6Stark!\""), out);
        assertTrue(out.contains("[Steve]   " + slot + " MAP x1 §6" + win + " §7Coins"), out);
        // Counts " MAP " occurrences: split gives one more piece than there are separators, so "a
        // MAP b" gives two pieces, meaning exactly one map is shown.
        assertEquals(1, out.split(" MAP ").length - 1, out);
        assertTrue(out.contains("[Steve] sound LEVEL_UP"), out);
        // Coins grow from 100 by the win; "§7Coin" matches either wording.
        assertTrue(run("Steve /coins").contains("§7Du hast §a" + (100 + win) + " §7Coin"));

        // A second click on the same box is only cancelled and gives no second win.
        assertEquals("[Steve] click " + slot + ": cancelled\n", run("Steve click " + slot));
    }
}
