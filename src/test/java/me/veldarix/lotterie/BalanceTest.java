/*
 * Checks /coins and /tickets through console lines run on a freshly started server: a player's own
 * balance and its wording, changes a permitted player makes to someone else's balance, refusals
 * and the help screen, and balances kept over a restart. Balances are always read back through the
 * command's own reply.
 */
package me.veldarix.lotterie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** /coins and /tickets, run the same way: each case runs once for Coins and once for Tickets. */
class BalanceTest extends ServerTestBase {
    private static final String PREFIX = "§6Lottery §8➥ ";

    /** The balance that NAME sees with /LABEL. */
    private int balance(String label, String name) {
        String out = run(name + " /" + label);
        // The escaped brackets match the "[NAME] " tag put before each line a player is shown, and
        // the group also accepts a minus sign; PREFIX and the name go into the pattern as they
        // stand, which works only while neither holds regex metacharacters.
        Matcher m = Pattern.compile("\\[" + name + "\\] " + PREFIX + "§7Du hast §a(-?\\d+) ").matcher(out);
        assertTrue(m.find(), out);
        return Integer.parseInt(m.group(1));
    }

    @ParameterizedTest
    @CsvSource({"coins, Coin", "tickets, Ticket"})
    void ownBalanceUsesTheSingularForExactlyOne(String label, String unit) {
        // The words after a name are the permissions it joins with, so only Admin holds
        // plugin.LABEL.
        run("join Steve", "join Admin plugin." + label);
        assertTrue(run("Steve /" + label).contains("[Steve] " + PREFIX + "§7Du hast §a0 §7" + unit + "s."));
        run("Admin /" + label + " set Steve 1");
        // The extra word "any" still gives the own balance, and "Coin." with its full stop cannot
        // match "Coins.", so this checks the singular.
        assertTrue(run("Steve /" + label + " any").contains("[Steve] " + PREFIX + "§7Du hast §a1 §7" + unit + "."));
        run("Admin /" + label + " set Steve 2");
        assertTrue(run("Steve /" + label).contains("[Steve] " + PREFIX + "§7Du hast §a2 §7" + unit + "s."));
    }

    @ParameterizedTest
    @CsvSource({"coins", "tickets"})
    void addRemoveAndSetChangeAnotherPlayersBalanceAndRemoveFloorsAtZero(String label) {
        run("join Steve", "join Admin plugin." + label);
        // The lower-case "steve" still finds the player, and the reply names him "Steve".
        assertTrue(run("Admin /" + label + " add steve 30").contains("[Admin] " + PREFIX + "§7Du hast Steve §930 "));
        assertEquals(30, balance(label, "Steve"));
        run("Admin /" + label + " remove Steve 12");
        assertEquals(18, balance(label, "Steve"));
        // 18 minus 50 would be -32; the balance stops at 0 instead.
        run("Admin /" + label + " remove Steve 50");
        assertEquals(0, balance(label, "Steve"));
        run("Admin /" + label + " set Steve 7");
        assertEquals(7, balance(label, "Steve"));
        // None of these changes touched the sender's own balance.
        assertEquals(0, balance(label, "Admin"));
    }

    @ParameterizedTest
    @CsvSource({"coins, COINS, Coins", "tickets, CRATE TICKETS, Tickets"})
    void refusesWithoutPermissionAndReportsBadInput(String label, String title, String word) {
        run("join Steve", "join Admin plugin." + label);

        // Without the permission the refusal is followed by the anvil sound and the balance stays
        // at 0.
        String out = run("Steve /" + label + " add Steve 5");
        assertTrue(out.contains("[Steve] " + PREFIX + "§cDazu hast du leider keine Rechte.\n[Steve] sound ANVIL_BREAK"), out);
        assertEquals(0, balance(label, "Steve"));

        assertTrue(run("Admin /" + label + " add Steve viel").contains("[Admin] " + PREFIX + "§7Bitte gebe eine Zahl an!"));
        // "Ghost" never joined; the next case shows that a player who has quit is not found
        // either.
        assertTrue(run("Admin /" + label + " add Ghost 5").contains("[Admin] " + PREFIX + "Der Spieler §bGhost §7ist nicht Online!"));
        run("quit Steve");
        assertTrue(run("Admin /" + label + " set Steve 5").contains("Der Spieler §bSteve §7ist nicht Online!"));

        // An unknown subcommand gets the help screen, a title plus one usage line per subcommand,
        // and changes nothing.
        out = run("Admin /" + label + " give Admin 5");
        assertTrue(out.contains("§a§l" + title + " §8§m|"), out);
        for (String sub : new String[] {"set", "add", "remove"}) {
            assertTrue(out.contains("§2§l/§a" + word + " " + sub + " §8(§aSpieler§8) §8(§aBetrag§8)"), out);
        }
        assertEquals(0, balance(label, "Admin"));
    }

    @Test
    void balancesSurviveARestart() throws Exception {
        run("join Steve", "join Admin plugin.coins plugin.tickets", "Admin /coins set Steve 1234", "Admin /tickets set Steve 3");
        // Only startWithEmptyData clears plugins/Crates, so the new server reads the files written
        // before; Steve joins it again before his balances are read.
        restart();
        run("join Steve");
        assertEquals(1234, balance("coins", "Steve"));
        assertEquals(3, balance("tickets", "Steve"));
    }
}
