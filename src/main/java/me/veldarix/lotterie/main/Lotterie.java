/*
 * Plugin entry point: on enable it stores itself in a static field, prints two console lines,
 * binds executors for the setshop, coins, crates and tickets commands, and registers one event
 * listener.
 */
package me.veldarix.lotterie.main;

import me.veldarix.lotterie.listener.PlayerListener;
import me.veldarix.lotterie.utils.Coins;
import me.veldarix.lotterie.utils.Tickets;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Lotterie extends JavaPlugin
{
	private static Lotterie instance;

	public void onEnable()
	{
		// Assigned first so getInstance returns this plugin to anything running during the
		// registrations below.
		instance = this;
		Bukkit.getConsoleSender().sendMessage("§6Crates §7Plugin by §bExampleDev");
		Bukkit.getConsoleSender().sendMessage("§6Crates §7wurde erfolgreich §aAktiviert!");
		
		
		// Commands //
		getCommand("setshop").setExecutor(new SetShopCommand());
		getCommand("coins").setExecutor(new Coins());
		getCommand("crates").setExecutor(new CrateCommand());
		getCommand("tickets").setExecutor(new Tickets());
		
		// Listeners //
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		
	}
	
	public static Lotterie getInstance()
	{
		return instance;
	}
}
