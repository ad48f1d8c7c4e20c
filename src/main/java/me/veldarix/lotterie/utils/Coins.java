/*
 * Keeps each player's coin balance in plugins/Crates/Coins.yml under the key Coins.<player name>,
 * and serves the coins command that reads or changes it. Every static helper reloads the YAML file
 * from disk and creates the folder and file if they are missing. The writers save straight back,
 * so the file is the only shared state and nothing is cached. The command's admin form calls
 * addCoins, removeCoins or setCoins on an online target; the plain form calls getCoins for the
 * sender.
 */
package me.veldarix.lotterie.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins implements CommandExecutor
{
	/**
	 * Only players are handled; any other sender gets no reply. Returning true on every path means
	 * Bukkit never prints the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("coins"))
			{
				// Exactly three arguments choose the permission-checked admin branch; any other
				// count, zero included, just shows the sender's own balance.
				if(args.length == 3)
				{
					if (!p.hasPermission("plugin.coins"))
					{
						p.sendMessage("§6Lottery §8➥ §cDazu hast du leider keine Rechte.");
						p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 2, 3);
						return true;
					}
					else
					{
						try
						{
							int coins = Integer.parseInt(args[2]);
							// getPlayer yields null for a player who is not online, so t.getName()
							// throws a NullPointerException, caught below, before any balance
							// changes.
							Player t = Bukkit.getPlayer(args[1]);
	
							// Matching is by substring, tried in the order add, remove, set, so a
							// first argument such as "reset" counts as set.
							if (args[0].contains("add"))
							{
								p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + coins + " §7Coins gesetzt.");
								Coins.addCoins(t, coins);
							}
							else if (args[0].contains("remove"))
							{
								p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + coins + " §7Coins abgezogen.");
								Coins.removeCoins(t, coins);
							}
							else if (args[0].contains("set"))
							{
								p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + coins + " §7Coins gesetzt.");
								Coins.setCoins(t, coins);
							}
							else
							{
								p.sendMessage("§7§m----------------§8§m| §a§lCOINS §8§m|§7§m----------------");
								p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aCoins set §8(§aSpieler§8) §8(§aBetrag§8)");
								p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aCoins add §8(§aSpieler§8) §8(§aBetrag§8)");
								p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aCoins remove §8(§aSpieler§8) §8(§aBetrag§8)");
								p.sendMessage("§7§m----------------§8§m| §a§lCOINS §8§m|§7§m----------------");
							}
	
						}
						catch (NumberFormatException e)
						{
							p.sendMessage("§6Lottery §8➥ §7Bitte gebe eine Zahl an!");
						}
						catch (NullPointerException e)
						{
							p.sendMessage("§6Lottery §8➥ Der Spieler §b" + args[1] + " §7ist nicht Online!");
						}
					}
				}
				else
				{
					// Only a balance of exactly 1 gets the singular word; 0 and negative values
					// use the plural. Each branch reads the file again through getCoins.
					if (getCoins(p) > 1)
					{
						p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getCoins(p) + " §7Coins.");
					}
					else if (getCoins(p) == 1)
					{
						p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getCoins(p) + " §7Coin.");
					}
					else
					{
						p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getCoins(p) + " §7Coins.");
					}
				}
				
			}
		}
		return true;
	}
	
	/**
	 * Returns the stored balance, or 0 when the key is absent because getInt defaults to 0. If the
	 * file did not exist, it is created holding this player at 0.
	 */
	public static int getCoins(Player p)
	{
		int coins = 0;
		File ordner = new File("plugins//Crates");
		File file = new File("plugins//Crates//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!ordner.exists())
		{
			ordner.mkdir();
		}
		if(!file.exists())
		{
			try
			{
				file.createNewFile();
				cfg.set("Coins." + p.getName(), 0);
				cfg.save(file);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		

		
		coins = cfg.getInt("Coins." + p.getName());
		
		return coins;
	}
	
	/**
	 * Read-modify-write: 5 stored plus 3 saves 8. There is no bound, so a negative amount lowers
	 * the balance and a very large sum wraps around as Java int arithmetic does.
	 */
	public static void addCoins(Player p, int coins)
	{
		File ordner = new File("plugins//Crates");
		File file = new File("plugins//Crates//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!ordner.exists())
		{
			ordner.mkdir();
		}
		if(!file.exists())
		{
			try
			{
				file.createNewFile();
				cfg.set("Tickets." + p.getName(), 0);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		int coinsV = cfg.getInt("Coins." + p.getName());
		int coinsN = coinsV + coins;
		
		cfg.set("Coins." + p.getName(), coinsN);
		
		try
		{
			cfg.save(file);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Subtracts and clamps at zero: 5 stored minus 8 gives -3, so 0 is saved, while 5 minus 3
	 * saves 2.
	 */
	public static void removeCoins(Player p, int coins)
	{
		File ordner = new File("plugins//Crates");
		File file = new File("plugins//Crates//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!ordner.exists())
		{
			ordner.mkdir();
		}
		if(!file.exists())
		{
			try
			{
				file.createNewFile();
				cfg.set("Coins." + p.getName(), 0);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		
		int coinsV = cfg.getInt("Coins." + p.getName());
		int coinsN = coinsV - coins;
		
		if(coinsN < 0)
		{
			cfg.set("Coins." + p.getName(), 0);
		}
		else
		{
			cfg.set("Coins." + p.getName(), coinsN);
		}
		
		
		try
		{
			cfg.save(file);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * True when the balance is at least the amount, so 10 stored against a price of 10 is enough.
	 * It goes through getCoins, which may create the file.
	 */
	public static boolean hasEnough(Player p, int coins)
	{
		boolean hasenough = false;
		
		int coinsV = getCoins(p);
		
		if(coinsV >= coins)
		{
			hasenough = true;
		}
		else
		{
			hasenough = false;
		}
		
		
		
		return hasenough;	
	}
	
	public static void setCoins(Player p, int coins)
	{
		File ordner = new File("plugins//Crates");
		File file = new File("plugins//Crates//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!ordner.exists())
		{
			ordner.mkdir();
		}
		if(!file.exists())
		{
			try
			{
				file.createNewFile();
				cfg.set("Coins." + p.getName(), coins);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		cfg.set("Coins." + p.getName(), coins);
		
		try
		{
			cfg.save(file);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
