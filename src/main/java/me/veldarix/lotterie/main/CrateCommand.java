package me.veldarix.lotterie.main;

import me.veldarix.lotterie.utils.Inventorys;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /crates: opens the crate menu, as a right click on an ender chest does. Other senders
 * get no reply.
 */
public class CrateCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			Inventorys.openCrateMenu(p);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
		}
		return true;
	}
}
