package me.veldarix.lotterie.main;

import me.veldarix.lotterie.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

/**
 * Handles /setshop: places the armor stand whose custom name PlayerListener recognises as the
 * ticket shop, at the player's location. Other senders get no reply.
 */
public class SetShopCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(!p.hasPermission("plugin.setshop"))
			{
				p.sendMessage(Data.nopermissions);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 2, 3);
				return true;
			}
			ArmorStand stand = p.getWorld().spawn(p.getLocation(), ArmorStand.class);
			stand.setCustomName("§8➥ §6LotterieShop");
			stand.setCustomNameVisible(true);
			p.sendMessage(Data.prefix + "§7Der Shop wurde gesetzt.");
		}
		return true;
	}
}
