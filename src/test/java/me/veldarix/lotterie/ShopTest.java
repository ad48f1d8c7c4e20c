/*
 * Covers the shop side: placing the named shop stand with /setshop, opening the shop only from
 * that stand, opening the crate menu with /crates, and buying tickets for coins up to a cap on
 * tickets held.
 */
package me.veldarix.lotterie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** /setshop, the shop stand, /crates and buying a ticket in the shop. */
class ShopTest extends ServerTestBase {
    private static final String PREFIX = "§6Lottery §8➥ ";

    @Test
    void setShopNeedsThePermissionAndPlacesTheNamedStand() {
        run("join Steve", "join Admin plugin.setshop");
        String out = run("Steve /setshop");
        assertTrue(out.contains("[Steve] " + PREFIX + "§cDazu hast du leider keine Rechte.\n[Steve] sound ANVIL_BREAK"), out);
        // World.spawn prints a "spawned" line, so its absence shows no stand was placed.
        assertFalse(out.contains("spawned"), out);

        out = run("Admin /setshop");
        assertTrue(out.contains("[Admin] " + PREFIX), out);
        Player admin = Bukkit.getPlayer("Admin");
        // The world holds only the new stand, carrying the exact name the shop is recognised by.
        assertEquals(1, admin.getWorld().getEntities().size());
        assertEquals("§8➥ §6LotterieShop", admin.getWorld().getEntities().get(0).getCustomName());
    }

    @Test
    void onlyTheShopStandOpensTheShop() {
        run("join Admin plugin.setshop", "Admin /setshop");
        // "interact 1" targets entity 1, the stand /setshop placed.
        String out = run("Admin interact 1");
        assertTrue(out.contains("[Admin] opens \"§9Lotterie Shop\""), out);
        assertTrue(out.contains("[Admin]   13 MAP x1 §eTicket Kaufen"), out);
        assertTrue(out.contains("[Admin] sound HORSE_ARMOR\n[Admin] interact 1: cancelled"), out);

        Player admin = Bukkit.getPlayer("Admin");
        // Stands 2 and 3 are spawned straight through the world, one with another name and one
        // with no name, so only the custom name tells them apart from the shop.
        admin.getWorld().spawn(admin.getLocation(), ArmorStand.class).setCustomName("§8➥ §6Anderer Stand");
        admin.getWorld().spawn(admin.getLocation(), ArmorStand.class);
        out = run("Admin interact 2", "Admin interact 3");
        assertFalse(out.contains("opens"), out);
        assertTrue(out.contains("[Admin] interact 2: not cancelled\n"), out);
        assertTrue(out.contains("[Admin] interact 3: not cancelled\n"), out);
    }

    @Test
    void cratesOpensTheCrateMenuWithTheTickets() {
        run("join Steve", "join Admin plugin.tickets", "Admin /tickets set Steve 3");
        String out = run("Steve /crates");
        assertTrue(out.contains("[Steve] opens \"§6C§erates\""), out);
        // /crates shows the same menu as an ender chest, with the stack of three tickets.
        assertTrue(out.contains("[Steve]   15 PAPER x3 §eDeine Tickets ( §8➥ §73)"), out);
        assertTrue(out.contains("[Steve] sound CHEST_OPEN"), out);
    }

    @Test
    void buyingATicketCostsFiveThousandCoinsUpToFiftyTickets() {
        run("join Admin plugin.setshop plugin.coins plugin.tickets", "Admin /setshop", "Admin /coins set Admin 10000",
                "Admin interact 1");
        // Slot 30 holds no item in the shop, so the click is only cancelled.
        assertEquals("[Admin] click 30: cancelled\n", run("Admin click 30"));
        // 10000 coins buy one ticket for 5000, leaving 5000, and the shop stays open.
        String out = run("Admin click 13");
        assertTrue(out.contains("[Admin] " + PREFIX + "§7Du hast §61 §7Ticket gekauft!"), out);
        assertFalse(out.contains("closes"), out);
        assertTrue(run("Admin /tickets").contains("§7Du hast §a1 §7Ticket."));
        assertTrue(run("Admin /coins").contains("§7Du hast §a5000 §7Coins."));

        // The shop is opened again so the click lands in it; at 50 tickets it closes before the
        // limit message and nothing is charged.
        run("Admin /tickets set Admin 50", "Admin interact 1");
        out = run("Admin click 13");
        assertTrue(out.contains("[Admin] closes \"§9Lotterie Shop\"\n[Admin] " + PREFIX + "§7Du darfst nur §650 §7Tickets besitzen!"), out);
        assertTrue(run("Admin /tickets").contains("§7Du hast §a50 §7Tickets."));
        assertTrue(run("Admin /coins").contains("§7Du hast §a5000 §7Coins."));

        // 4999 is one coin short of 5000; here the message comes before the close, and both
        // balances stay as they were.
        run("Admin /tickets set Admin 0", "Admin /coins set Admin 4999", "Admin interact 1");
        out = run("Admin click 13");
        assertTrue(out.contains("[Admin] " + PREFIX + "§cDu hast nicht genügend Coins um ein Ticket zu kaufen!\n[Admin] closes \"§9Lotterie Shop\""), out);
        assertTrue(run("Admin /tickets").contains("§7Du hast §a0 §7Tickets."));
        assertTrue(run("Admin /coins").contains("§7Du hast §a4999 §7Coins."));
    }
}
