/*
 * Builds the item stacks and the three 27-slot chest menus: a ticket menu, a five-box choice
 * screen and a shop. Every getter constructs a new ItemStack on each call, so each slot gets its
 * own stack rather than a shared one. The menus are created without a holder, so their titles are
 * the only thing telling them apart. Each open method fills three rows of nine slots (0–8, 9–17,
 * 18–26) with glass filler around the active items before showing the menu to the player.
 */
package me.veldarix.lotterie.utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Inventorys
{
	public static ItemStack getGrayGlas()
	{
		// The damage value picks the pane variant, and a one-space display name leaves the hover
		// text blank, so the filler reads as decoration.
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getUseTicket()
	{
		// The meta of a skull item is a SkullMeta, so the cast holds; setOwner sets the profile
		// whose skin the head shows.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner("MHF_CHEST");
		meta.setDisplayName("§eTicket benutzen");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(" §8➥ §7Klicke um ein Ticket zu benutzen.");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;

	}

	/**
	 * getCLICK through getCLICK4 differ only in the colour code of the bold Click label.
	 */
	public static ItemStack getCLICK()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7» §a§lClick §7«");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK1()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7» §e§lClick §7«");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK2()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7» §c§lClick §7«");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK3()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7» §d§lClick §7«");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK4()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7» §6§lClick §7«");
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * getCLICK5 through getCLICK9 build identical papers named with a slash.
	 */
	public static ItemStack getCLICK5()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7/");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK6()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7/");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK7()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7/");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK8()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7/");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getCLICK9()
	{
		ItemStack item = new ItemStack(Material.PAPER);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7/");
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getBuyCrate()
	{
		ItemStack item = new ItemStack(Material.MAP);

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§eTicket Kaufen");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(" §8➥ §7Klicke um ein Ticket zu kaufen.");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The paper's stack size is the player's ticket count, and its lore repeats that count as
	 * text; getTickets is called once for each. The finished menu puts the use-ticket head in slot
	 * 11 and the count display in slot 15, both in the middle row, with glass everywhere else.
	 */
	public static void openCrateMenu(Player player)
	{
		// Whatever count getTickets returns, including 0, is passed unchanged as the ItemStack
		// amount.
		ItemStack item = new ItemStack(Material.PAPER, Tickets.getTickets(player));

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§eDeine Tickets");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(" §8➥ §7" + Tickets.getTickets(player));
		meta.setLore(lore);
		item.setItemMeta(meta);

		// A chest inventory's size must be a multiple of nine; 27 gives three rows. The holder is
		// null, so nothing but the title marks this inventory.
		Inventory cratemenu = Bukkit.createInventory(null, 27, "§6C§erates");

		cratemenu.setItem(0, getGrayGlas());
		cratemenu.setItem(1, getGrayGlas());
		cratemenu.setItem(2, getGrayGlas());
		cratemenu.setItem(3, getGrayGlas());
		cratemenu.setItem(4, getGrayGlas());
		cratemenu.setItem(5, getGrayGlas());
		cratemenu.setItem(6, getGrayGlas());
		cratemenu.setItem(7, getGrayGlas());
		cratemenu.setItem(8, getGrayGlas());
		cratemenu.setItem(9, getGrayGlas());
		cratemenu.setItem(10, getGrayGlas());
		cratemenu.setItem(11, getUseTicket());
		cratemenu.setItem(12, getGrayGlas());
		cratemenu.setItem(13, getGrayGlas());
		cratemenu.setItem(14, getGrayGlas());
		cratemenu.setItem(15, item);
		cratemenu.setItem(16, getGrayGlas());
		cratemenu.setItem(17, getGrayGlas());
		cratemenu.setItem(18, getGrayGlas());
		cratemenu.setItem(19, getGrayGlas());
		cratemenu.setItem(20, getGrayGlas());
		cratemenu.setItem(21, getGrayGlas());
		cratemenu.setItem(22, getGrayGlas());
		cratemenu.setItem(23, getGrayGlas());
		cratemenu.setItem(24, getGrayGlas());
		cratemenu.setItem(25, getGrayGlas());
		cratemenu.setItem(26, getGrayGlas());

		player.openInventory(cratemenu);

	}

	/**
	 * Shows the box choice screen: slots 11 through 15, the middle five of the second row, each
	 * hold a separate getCLICK paper surrounded by glass.
	 */
	public static void openCrate(Player player)
	{
		Inventory crate = Bukkit.createInventory(null, 27, "§7Wähle eine Box aus...");

		crate.setItem(0, getGrayGlas());
		crate.setItem(1, getGrayGlas());
		crate.setItem(2, getGrayGlas());
		crate.setItem(3, getGrayGlas());
		crate.setItem(4, getGrayGlas());
		crate.setItem(5, getGrayGlas());
		crate.setItem(6, getGrayGlas());
		crate.setItem(7, getGrayGlas());
		crate.setItem(8, getGrayGlas());
		crate.setItem(9, getGrayGlas());
		crate.setItem(10, getGrayGlas());
		crate.setItem(11, getCLICK());
		crate.setItem(12, getCLICK());
		crate.setItem(13, getCLICK());
		crate.setItem(14, getCLICK());
		crate.setItem(15, getCLICK());
		crate.setItem(16, getGrayGlas());
		crate.setItem(17, getGrayGlas());
		crate.setItem(18, getGrayGlas());
		crate.setItem(19, getGrayGlas());
		crate.setItem(20, getGrayGlas());
		crate.setItem(21, getGrayGlas());
		crate.setItem(22, getGrayGlas());
		crate.setItem(23, getGrayGlas());
		crate.setItem(24, getGrayGlas());
		crate.setItem(25, getGrayGlas());
		crate.setItem(26, getGrayGlas());

		player.openInventory(crate);

	}

	/**
	 * Slot 13 is the centre of the 27 slots (row 2, column 5) and holds the only non-filler item,
	 * the buy-ticket map.
	 */
	public static void openLotterieShop(Player player)
	{
		Inventory shop = Bukkit.createInventory(null, 27, "§9Lotterie Shop");

		shop.setItem(0, getGrayGlas());
		shop.setItem(1, getGrayGlas());
		shop.setItem(2, getGrayGlas());
		shop.setItem(3, getGrayGlas());
		shop.setItem(4, getGrayGlas());
		shop.setItem(5, getGrayGlas());
		shop.setItem(6, getGrayGlas());
		shop.setItem(7, getGrayGlas());
		shop.setItem(8, getGrayGlas());
		shop.setItem(9, getGrayGlas());
		shop.setItem(10, getGrayGlas());
		shop.setItem(11, getGrayGlas());
		shop.setItem(12, getGrayGlas());
		shop.setItem(13, getBuyCrate());
		shop.setItem(14, getGrayGlas());
		shop.setItem(15, getGrayGlas());
		shop.setItem(16, getGrayGlas());
		shop.setItem(17, getGrayGlas());
		shop.setItem(18, getGrayGlas());
		shop.setItem(19, getGrayGlas());
		shop.setItem(20, getGrayGlas());
		shop.setItem(21, getGrayGlas());
		shop.setItem(22, getGrayGlas());
		shop.setItem(23, getGrayGlas());
		shop.setItem(24, getGrayGlas());
		shop.setItem(25, getGrayGlas());
		shop.setItem(26, getGrayGlas());

		player.openInventory(shop);
	}

}
