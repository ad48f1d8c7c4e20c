/*
 * Runs a coin lottery through chest-style menus, all driven by this listener's event handlers.
 * Right-clicking an ender chest opens a crates menu. Spending a ticket there opens a shared box
 * picker, and clicking one of its five box buttons draws a random coin prize, shows it in a fresh
 * result menu and credits it to the player. A specially named armor stand opens a shop that trades
 * 5000 coins for one ticket. Each menu is recognised only by its exact title, so a menu whose
 * title differs from the strings compared here gets no handling at all.
 */
package me.veldarix.lotterie.listener;

import java.util.ArrayList;
import java.util.Random;

import me.veldarix.lotterie.utils.Coins;
import me.veldarix.lotterie.utils.Inventorys;
import me.veldarix.lotterie.utils.Tickets;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The only state the handlers share is the crate field. Every other menu is either opened through
 * Inventorys or built fresh inside a single click.
 */
public class PlayerListener implements Listener {

    /**
     * One 27-slot inventory (three rows of nine) with no holder, created once per listener
     * instance. It is opened for every player who spends a ticket, so they all view the same
     * object. onClick matches its title to recognise clicks in the box picker.
     */
    Inventory crate = Bukkit.createInventory(null, 27, "§7Wähle eine Box aus...");

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // getClickedBlock is null when the player clicks into the air, so that check must come
        // first. Any interaction with an ender chest is cancelled, left clicks included, so its
        // own inventory never opens.
        if (e.getClickedBlock() != null && e.getClickedBlock().getType() == Material.ENDER_CHEST) {
            e.setCancelled(true);
            // Only a right click on the block opens the crates menu; every other action on it is
            // simply swallowed.
            if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
                Inventorys.openCrateMenu(p);
                // The sound plays only when the menu opens, at the player's own location with
                // volume and pitch 1.
                p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
            }
        }

    }

    /**
     * Dispatches each inventory click by the title of the top inventory: crates menu, box picker,
     * result menu or shop. Clicks in any of these four are cancelled, so no item can be taken out
     * or moved. Clicks in other inventories pass through untouched, apart from the crate refill.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {


        // The shared picker is refilled on every click, before any branch runs, so it is already
        // filled when the ticket branch opens it. Slots 0 to 10 and 16 to 26 get gray glass, and
        // slots 11 to 15 get the five buttons that the picker branch matches by name.
        crate.setItem(0, Inventorys.getGrayGlas());
        crate.setItem(1, Inventorys.getGrayGlas());
        crate.setItem(2, Inventorys.getGrayGlas());
        crate.setItem(3, Inventorys.getGrayGlas());
        crate.setItem(4, Inventorys.getGrayGlas());
        crate.setItem(5, Inventorys.getGrayGlas());
        crate.setItem(6, Inventorys.getGrayGlas());
        crate.setItem(7, Inventorys.getGrayGlas());
        crate.setItem(8, Inventorys.getGrayGlas());
        crate.setItem(9, Inventorys.getGrayGlas());
        crate.setItem(10, Inventorys.getGrayGlas());
        crate.setItem(11, Inventorys.getCLICK());
        crate.setItem(12, Inventorys.getCLICK1());
        crate.setItem(13, Inventorys.getCLICK2());
        crate.setItem(14, Inventorys.getCLICK3());
        crate.setItem(15, Inventorys.getCLICK4());
        crate.setItem(16, Inventorys.getGrayGlas());
        crate.setItem(17, Inventorys.getGrayGlas());
        crate.setItem(18, Inventorys.getGrayGlas());
        crate.setItem(19, Inventorys.getGrayGlas());
        crate.setItem(20, Inventorys.getGrayGlas());
        crate.setItem(21, Inventorys.getGrayGlas());
        crate.setItem(22, Inventorys.getGrayGlas());
        crate.setItem(23, Inventorys.getGrayGlas());
        crate.setItem(24, Inventorys.getGrayGlas());
        crate.setItem(25, Inventorys.getGrayGlas());
        crate.setItem(26, Inventorys.getGrayGlas());

        // getWhoClicked returns a HumanEntity; the cast lets the ticket and coin helpers take it
        // as a Player.
        Player p = (Player) e.getWhoClicked();

        // getInventory returns the top inventory of the open view. The title match therefore also
        // catches clicks in the player's own inventory while this menu is open, and those are
        // cancelled too.
        if (e.getInventory().getName().equalsIgnoreCase("§6C§erates")) {
            e.setCancelled(true);
            // An empty slot, here or in the own inventory, or an unnamed item is no button.
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            // The ticket balance is checked before one ticket is removed, and the shared picker
            // opens only after that, so a player without a ticket never reaches it.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTicket benutzen")) {
                if (Tickets.hasEnough(p, 1)) {
                    Tickets.removeTickets(p, 1);
                    p.openInventory(crate);
                } else {
                    // On failure the player gets a chat message and the crates menu is closed.
                    p.sendMessage("§6Lottery §8➥ §cDu hast nicht genügend Tickets!");
                    p.closeInventory();
                }

            }
        } else if (e.getInventory().getName().equalsIgnoreCase("§7Wähle eine Box aus...")) {
            // Every click in the picker is cancelled, so the five buttons can never be dragged out
            // of the shared inventory.
            e.setCancelled(true);
            // An empty slot, here or in the own inventory, or an unnamed item is no button.
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }

            // Five branches follow, one per button, and they differ only in the slot that receives
            // the prize item: §e puts it in 12, §6 in 15, §a in 11, §d in 14 and §c in 13. The
            // other four of slots 11 to 15 get the matching item from getCLICK5 to getCLICK9.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7» §e§lClick §7«")) {

                    // Zufällige Zahl erzeugen und speichern
                    int max = 10000;
                    Random random = new Random();
                    // nextInt(10000) returns 0 to 9999 inclusive, so a draw can pay nothing and
                    // never pays 10000. For example, a draw of 4321 gives the item name "§64321
                    // §7Coins", the chat line "Du hast §64321 §7Coins gewonnen!" and addCoins(p,
                    // 4321).
                    int randomNum = random.nextInt(max);

                    // Anzeigen, wie viele Coins er gewonnen hat
                    Inventory gewinn0 = Bukkit.createInventory(null, 27, "§6Stark!");

                    // "Coins gwonnen" Item
                    ItemStack coins_gewonnen = new ItemStack(Material.MAP);
                    ItemMeta meta = coins_gewonnen.getItemMeta();

                    // The drawn number becomes the item's display name, so the prize is readable
                    // straight from the result menu.
                    meta.setDisplayName("§6" + randomNum + " §7Coins");
                    ArrayList<String> lore = new ArrayList<>();
                    lore.add("§7Glückwunsch! §2✢");
                    meta.setLore(lore);
                    // The edited meta is written back with setItemMeta; the name and lore reach
                    // the stack only through this call.
                    coins_gewonnen.setItemMeta(meta);

                    // Inventory einstellen und Spieler die gewonnen Coins geben
                    gewinn0.setItem(0, Inventorys.getGrayGlas());
                    gewinn0.setItem(1, Inventorys.getGrayGlas());
                    gewinn0.setItem(2, Inventorys.getGrayGlas());
                    gewinn0.setItem(3, Inventorys.getGrayGlas());
                    gewinn0.setItem(4, Inventorys.getGrayGlas());
                    gewinn0.setItem(5, Inventorys.getGrayGlas());
                    gewinn0.setItem(6, Inventorys.getGrayGlas());
                    gewinn0.setItem(7, Inventorys.getGrayGlas());
                    gewinn0.setItem(8, Inventorys.getGrayGlas());
                    gewinn0.setItem(9, Inventorys.getGrayGlas());
                    gewinn0.setItem(10, Inventorys.getGrayGlas());
                    // For this button the prize sits in slot 12, between the items from getCLICK5
                    // and getCLICK7.
                    gewinn0.setItem(11, Inventorys.getCLICK5());
                    gewinn0.setItem(12, coins_gewonnen);
                    gewinn0.setItem(13, Inventorys.getCLICK7());
                    gewinn0.setItem(14, Inventorys.getCLICK8());
                    gewinn0.setItem(15, Inventorys.getCLICK9());
                    gewinn0.setItem(16, Inventorys.getGrayGlas());
                    gewinn0.setItem(17, Inventorys.getGrayGlas());
                    gewinn0.setItem(18, Inventorys.getGrayGlas());
                    gewinn0.setItem(19, Inventorys.getGrayGlas());
                    gewinn0.setItem(20, Inventorys.getGrayGlas());
                    gewinn0.setItem(21, Inventorys.getGrayGlas());
                    gewinn0.setItem(22, Inventorys.getGrayGlas());
                    gewinn0.setItem(23, Inventorys.getGrayGlas());
                    gewinn0.setItem(24, Inventorys.getGrayGlas());
                    gewinn0.setItem(25, Inventorys.getGrayGlas());
                    gewinn0.setItem(26, Inventorys.getGrayGlas());


                    // The result menu replaces the picker in the player's view, and its title
                    // sends later clicks in it to the cancel-only branch.
                    p.openInventory(gewinn0);

                    // The same number goes to the message and to the coin credit, so what is shown
                    // is what is paid, once per button click.
                    p.sendMessage("§6Lottery §8➥ §7Du hast §6" + randomNum + " §7Coins gewonnen!");
                    Coins.addCoins(p, randomNum);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7» §6§lClick §7«")) {

                // Zufällige Zahl erzeugen und speichern
                int max = 10000;
                Random random = new Random();
                // A new Random is created for each click and drawn once, again in the range 0 to
                // 9999.
                int randomNum = random.nextInt(max);

                // Anzeigen, wie viele Coins er gewonnen hat
                Inventory gewinn0 = Bukkit.createInventory(null, 27, "§6Stark!");

                // "Coins gwonnen" Item
                ItemStack coins_gewonnen = new ItemStack(Material.MAP);
                ItemMeta meta = coins_gewonnen.getItemMeta();

                meta.setDisplayName("§6" + randomNum + " §7Coins");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§7Glückwunsch! §2✢");
                meta.setLore(lore);
                coins_gewonnen.setItemMeta(meta);

                // Inventory einstellen und Spieler die gewonnen Coins geben
                gewinn0.setItem(0, Inventorys.getGrayGlas());
                gewinn0.setItem(1, Inventorys.getGrayGlas());
                gewinn0.setItem(2, Inventorys.getGrayGlas());
                gewinn0.setItem(3, Inventorys.getGrayGlas());
                gewinn0.setItem(4, Inventorys.getGrayGlas());
                gewinn0.setItem(5, Inventorys.getGrayGlas());
                gewinn0.setItem(6, Inventorys.getGrayGlas());
                gewinn0.setItem(7, Inventorys.getGrayGlas());
                gewinn0.setItem(8, Inventorys.getGrayGlas());
                gewinn0.setItem(9, Inventorys.getGrayGlas());
                gewinn0.setItem(10, Inventorys.getGrayGlas());
                gewinn0.setItem(11, Inventorys.getCLICK5());
                gewinn0.setItem(12, Inventorys.getCLICK6());
                gewinn0.setItem(13, Inventorys.getCLICK7());
                gewinn0.setItem(14, Inventorys.getCLICK8());
                // The prize lands in the last of the five middle slots.
                gewinn0.setItem(15, coins_gewonnen);
                gewinn0.setItem(16, Inventorys.getGrayGlas());
                gewinn0.setItem(17, Inventorys.getGrayGlas());
                gewinn0.setItem(18, Inventorys.getGrayGlas());
                gewinn0.setItem(19, Inventorys.getGrayGlas());
                gewinn0.setItem(20, Inventorys.getGrayGlas());
                gewinn0.setItem(21, Inventorys.getGrayGlas());
                gewinn0.setItem(22, Inventorys.getGrayGlas());
                gewinn0.setItem(23, Inventorys.getGrayGlas());
                gewinn0.setItem(24, Inventorys.getGrayGlas());
                gewinn0.setItem(25, Inventorys.getGrayGlas());
                gewinn0.setItem(26, Inventorys.getGrayGlas());


                p.openInventory(gewinn0);

                p.sendMessage("§6Lottery §8➥ §7Du hast §6" + randomNum + " §7Coins gewonnen!");
                Coins.addCoins(p, randomNum);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7» §a§lClick §7«")) {

                // Zufällige Zahl erzeugen und speichern
                int max = 10000;
                Random random = new Random();
                int randomNum = random.nextInt(max);

                // Anzeigen, wie viele Coins er gewonnen hat
                Inventory gewinn0 = Bukkit.createInventory(null, 27, "§6Stark!");

                // "Coins gwonnen" Item
                ItemStack coins_gewonnen = new ItemStack(Material.MAP);
                ItemMeta meta = coins_gewonnen.getItemMeta();

                meta.setDisplayName("§6" + randomNum + " §7Coins");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§7Glückwunsch! §2✢");
                meta.setLore(lore);
                coins_gewonnen.setItemMeta(meta);

                // Inventory einstellen und Spieler die gewonnen Coins geben
                gewinn0.setItem(0, Inventorys.getGrayGlas());
                gewinn0.setItem(1, Inventorys.getGrayGlas());
                gewinn0.setItem(2, Inventorys.getGrayGlas());
                gewinn0.setItem(3, Inventorys.getGrayGlas());
                gewinn0.setItem(4, Inventorys.getGrayGlas());
                gewinn0.setItem(5, Inventorys.getGrayGlas());
                gewinn0.setItem(6, Inventorys.getGrayGlas());
                gewinn0.setItem(7, Inventorys.getGrayGlas());
                gewinn0.setItem(8, Inventorys.getGrayGlas());
                gewinn0.setItem(9, Inventorys.getGrayGlas());
                gewinn0.setItem(10, Inventorys.getGrayGlas());
                // The prize lands in the first middle slot; slots 12 to 15 keep getCLICK6 to
                // getCLICK9.
                gewinn0.setItem(11, coins_gewonnen);
                gewinn0.setItem(12, Inventorys.getCLICK6());
                gewinn0.setItem(13, Inventorys.getCLICK7());
                gewinn0.setItem(14, Inventorys.getCLICK8());
                gewinn0.setItem(15, Inventorys.getCLICK9());
                gewinn0.setItem(16, Inventorys.getGrayGlas());
                gewinn0.setItem(17, Inventorys.getGrayGlas());
                gewinn0.setItem(18, Inventorys.getGrayGlas());
                gewinn0.setItem(19, Inventorys.getGrayGlas());
                gewinn0.setItem(20, Inventorys.getGrayGlas());
                gewinn0.setItem(21, Inventorys.getGrayGlas());
                gewinn0.setItem(22, Inventorys.getGrayGlas());
                gewinn0.setItem(23, Inventorys.getGrayGlas());
                gewinn0.setItem(24, Inventorys.getGrayGlas());
                gewinn0.setItem(25, Inventorys.getGrayGlas());
                gewinn0.setItem(26, Inventorys.getGrayGlas());


                p.openInventory(gewinn0);

                p.sendMessage("§6Lottery §8➥ §7Du hast §6" + randomNum + " §7Coins gewonnen!");
                Coins.addCoins(p, randomNum);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7» §d§lClick §7«")) {

                // Zufällige Zahl erzeugen und speichern
                int max = 10000;
                // Branch for the §d button: prize in slot 14, in place of the getCLICK8 item.
                Random random = new Random();
                int randomNum = random.nextInt(max);

                // Anzeigen, wie viele Coins er gewonnen hat
                Inventory gewinn0 = Bukkit.createInventory(null, 27, "§6Stark!");

                // "Coins gwonnen" Item
                ItemStack coins_gewonnen = new ItemStack(Material.MAP);
                ItemMeta meta = coins_gewonnen.getItemMeta();

                meta.setDisplayName("§6" + randomNum + " §7Coins");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§7Glückwunsch! §2✢");
                meta.setLore(lore);
                coins_gewonnen.setItemMeta(meta);

                // Inventory einstellen und Spieler die gewonnen Coins geben
                gewinn0.setItem(0, Inventorys.getGrayGlas());
                gewinn0.setItem(1, Inventorys.getGrayGlas());
                gewinn0.setItem(2, Inventorys.getGrayGlas());
                gewinn0.setItem(3, Inventorys.getGrayGlas());
                gewinn0.setItem(4, Inventorys.getGrayGlas());
                gewinn0.setItem(5, Inventorys.getGrayGlas());
                gewinn0.setItem(6, Inventorys.getGrayGlas());
                gewinn0.setItem(7, Inventorys.getGrayGlas());
                gewinn0.setItem(8, Inventorys.getGrayGlas());
                gewinn0.setItem(9, Inventorys.getGrayGlas());
                gewinn0.setItem(10, Inventorys.getGrayGlas());
                gewinn0.setItem(11, Inventorys.getCLICK5());
                gewinn0.setItem(12, Inventorys.getCLICK6());
                gewinn0.setItem(13, Inventorys.getCLICK7());
                // Slot 14 here takes the prize instead of the getCLICK8 item.
                gewinn0.setItem(14, coins_gewonnen);
                gewinn0.setItem(15, Inventorys.getCLICK9());
                gewinn0.setItem(16, Inventorys.getGrayGlas());
                gewinn0.setItem(17, Inventorys.getGrayGlas());
                gewinn0.setItem(18, Inventorys.getGrayGlas());
                gewinn0.setItem(19, Inventorys.getGrayGlas());
                gewinn0.setItem(20, Inventorys.getGrayGlas());
                gewinn0.setItem(21, Inventorys.getGrayGlas());
                gewinn0.setItem(22, Inventorys.getGrayGlas());
                gewinn0.setItem(23, Inventorys.getGrayGlas());
                gewinn0.setItem(24, Inventorys.getGrayGlas());
                gewinn0.setItem(25, Inventorys.getGrayGlas());
                gewinn0.setItem(26, Inventorys.getGrayGlas());


                p.openInventory(gewinn0);

                p.sendMessage("§6Lottery §8➥ §7Du hast §6" + randomNum + " §7Coins gewonnen!");
                Coins.addCoins(p, randomNum);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);

            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7» §c§lClick §7«")) {

                // Zufällige Zahl erzeugen und speichern
                int max = 10000;
                // Branch for the §c button: prize in slot 13, the centre of the middle row, in
                // place of the getCLICK7 item.
                Random random = new Random();
                int randomNum = random.nextInt(max);

                // Anzeigen, wie viele Coins er gewonnen hat
                Inventory gewinn0 = Bukkit.createInventory(null, 27, "§6Stark!");

                // "Coins gwonnen" Item
                ItemStack coins_gewonnen = new ItemStack(Material.MAP);
                ItemMeta meta = coins_gewonnen.getItemMeta();

                meta.setDisplayName("§6" + randomNum + " §7Coins");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§7Glückwunsch! §2✢");
                meta.setLore(lore);
                coins_gewonnen.setItemMeta(meta);

                // Inventory einstellen und Spieler die gewonnen Coins geben
                gewinn0.setItem(0, Inventorys.getGrayGlas());
                gewinn0.setItem(1, Inventorys.getGrayGlas());
                gewinn0.setItem(2, Inventorys.getGrayGlas());
                gewinn0.setItem(3, Inventorys.getGrayGlas());
                gewinn0.setItem(4, Inventorys.getGrayGlas());
                gewinn0.setItem(5, Inventorys.getGrayGlas());
                gewinn0.setItem(6, Inventorys.getGrayGlas());
                gewinn0.setItem(7, Inventorys.getGrayGlas());
                gewinn0.setItem(8, Inventorys.getGrayGlas());
                gewinn0.setItem(9, Inventorys.getGrayGlas());
                gewinn0.setItem(10, Inventorys.getGrayGlas());
                gewinn0.setItem(11, Inventorys.getCLICK5());
                gewinn0.setItem(12, Inventorys.getCLICK6());
                // Slot 13 here takes the prize; its four neighbours keep their getCLICK items.
                gewinn0.setItem(13, coins_gewonnen);
                gewinn0.setItem(14, Inventorys.getCLICK8());
                gewinn0.setItem(15, Inventorys.getCLICK9());
                gewinn0.setItem(16, Inventorys.getGrayGlas());
                gewinn0.setItem(17, Inventorys.getGrayGlas());
                gewinn0.setItem(18, Inventorys.getGrayGlas());
                gewinn0.setItem(19, Inventorys.getGrayGlas());
                gewinn0.setItem(20, Inventorys.getGrayGlas());
                gewinn0.setItem(21, Inventorys.getGrayGlas());
                gewinn0.setItem(22, Inventorys.getGrayGlas());
                gewinn0.setItem(23, Inventorys.getGrayGlas());
                gewinn0.setItem(24, Inventorys.getGrayGlas());
                gewinn0.setItem(25, Inventorys.getGrayGlas());
                gewinn0.setItem(26, Inventorys.getGrayGlas());


                p.openInventory(gewinn0);

                p.sendMessage("§6Lottery §8➥ §7Du hast §6" + randomNum + " §7Coins gewonnen!");
                Coins.addCoins(p, randomNum);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
            }



        } else if (e.getInventory().getName().equalsIgnoreCase("§6Stark!")) {
            // The result menu only displays the prize, so every click in it is cancelled and
            // nothing else happens.
            e.setCancelled(true);
        } else if (e.getInventory().getName().equalsIgnoreCase("§9Lotterie Shop")) {
            // Shop clicks are cancelled like the other menus, so the buy button cannot be taken
            // out.
            e.setCancelled(true);
            // An empty slot, here or in the own inventory, or an unnamed item is no button.
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTicket Kaufen")) {
                // A ticket costs 5000 coins. The coin balance is checked first, then the ticket
                // count.
                if (Coins.hasEnough(p, 5000)) {
                    // The purchase is refused only when the count equals 50. Otherwise one ticket
                    // is added and then 5000 coins are removed, and the shop stays open for
                    // further purchases.
                    if (Tickets.getTickets(p) != 50) {
                        Tickets.addTickets(p, 1);
                        Coins.removeCoins(p, 5000);
                        p.sendMessage("§6Lottery §8➥ §7Du hast §61 §7Ticket gekauft!");
                    } else {
                        p.closeInventory();
                        // At the limit, the menu closes before the message is sent.
                        p.sendMessage("§6Lottery §8➥ §7Du darfst nur §650 §7Tickets besitzen!");
                    }
                } else {
                    // With too few coins the player gets a chat message and the shop is closed.
                    p.sendMessage("§6Lottery §8➥ §cDu hast nicht genügend Coins um ein Ticket zu kaufen!");
                    p.closeInventory();
                }
            }
        }
    }

    /**
     * Opens the shop when a player right-clicks an armor stand whose custom name matches the shop
     * label, ignoring case, and then cancels the interaction.
     */
    @EventHandler
    public void handleArmorStandInteract(PlayerInteractAtEntityEvent event){
        // Casting an entity that is not an armor stand throws a ClassCastException. A stand with
        // no custom name gives null from getCustomName, which throws at equalsIgnoreCase. The
        // empty catch turns both cases into doing nothing.
        try{

            ArmorStand stand = (ArmorStand) event.getRightClicked();

            if(stand.getCustomName().equalsIgnoreCase("§8➥ §6LotterieShop")){

                Player player = event.getPlayer();

                Inventorys.openLotterieShop(player);

                // The sound plays at the player's location with volume 3 and pitch 17, as given.
                player.playSound(player.getLocation(), Sound.HORSE_ARMOR, 3, 17);

                // Cancelling comes after the shop opens and stops the default interaction with the
                // stand.
                event.setCancelled(true);
            }
        }catch (Exception e){
        }
    }
}
