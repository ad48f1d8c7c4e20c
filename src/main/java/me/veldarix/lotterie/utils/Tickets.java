/*
 * Runs the "tickets" command for players and keeps a ticket count per player in a YAML file under
 * plugins/Crates, keyed "Tickets.<player name>". With three arguments and the permission, the
 * sender adds to, subtracts from or sets an online player's count; with any other argument count,
 * the sender is told their own count. Each static helper reloads the file from disk and creates
 * the folder and file when they are absent, and the writing helpers save it back, so no count is
 * held in memory between calls.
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

public class Tickets implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders, and commands with another name, get no reply, but the method still
        // returns true.
        if (sender instanceof Player && cmd.getName().equalsIgnoreCase("tickets")){
            Player p = (Player) sender;
            if (args.length == 3){
                if (p.hasPermission("plugin.tickets")){
                    try {
                        // The amount is parsed before the player lookup, so a non-numeric amount
                        // reaches the NumberFormatException handler first.
                        int tickets = Integer.parseInt(args[2]);
                        // Bukkit returns null when no online player matches, and the first
                        // t.getName() below then throws the NullPointerException reported as "not
                        // online".
                        Player t = Bukkit.getPlayer(args[1]);
                        // Matches by substring, so any first word containing "add" takes this
                        // branch, and the checks run in the order add, remove, set.
                        if (args[0].contains("add")){
                            p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + tickets + " §7Tickets gesetzt.");
                            addTickets(t, tickets);
                        } else if (args[0].contains("remove")){
                            p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + tickets + " §7Tickets abgezogen.");
                            removeTickets(t, tickets);
                        } else if (args[0].contains("set")){
                            p.sendMessage("§6Lottery §8➥ §7Du hast " + t.getName() + " §9" + tickets + " §7Tickets gesetzt.");
                            setTickets(t, tickets);
                        } else { p.sendMessage("§7§m----------------§8§m| §a§lCRATE TICKETS §8§m|§7§m----------------");
                            p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aTickets set §8(§aSpieler§8) §8(§aBetrag§8)");
                            p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aTickets add §8(§aSpieler§8) §8(§aBetrag§8)");
                            p.sendMessage("§6Lottery §8➥ §7Bitte Benutze §8➥ §2§l/§aTickets remove §8(§aSpieler§8) §8(§aBetrag§8)");
                            p.sendMessage("§7§m----------------§8§m| §a§lCRATE TICKETS §8§m|§7§m----------------");
                        }
                    } catch(NumberFormatException e) {
                        p.sendMessage("§6Lottery §8➥ §7Bitte gebe eine Zahl an!");
                    } catch(NullPointerException e) {
                        p.sendMessage("§6Lottery §8➥ Der Spieler §b" + args[1] + " §7ist nicht Online!");
                    }
                } else {
                    p.sendMessage("§6Lottery §8➥ §cDazu hast du leider keine Rechte.");
                    p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 2, 3);
                }
            } else if (getTickets(p) > 1) {
                p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getTickets(p) + " §7Tickets.");
            } else if (getTickets(p) == 1) {
                p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getTickets(p) + " §7Ticket.");
            } else {
                p.sendMessage("§6Lottery §8➥ §7Du hast §a" + getTickets(p) + " §7Tickets.");
            }
        }
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }

    /**
     * Returns 0 when the player has no entry, because getInt defaults to 0; creating a new file
     * also saves a 0 entry for this player.
     */
    public static int getTickets(Player p) {
        int tickets = 0;
        File ordner = new File("plugins//Crates");
        File file = new File("plugins//Crates//Tickets.yml");
        // Loaded before the existence checks, so a missing file yields an empty configuration that
        // the later set and save calls fill in.
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(!ordner.exists()) {
            ordner.mkdir();
        }

        if(!file.exists()) {
            try {
                file.createNewFile();
                cfg.set("Tickets." + p.getName(), 0);
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        tickets = cfg.getInt("Tickets." + p.getName());

        return tickets;
    }

    public static void addTickets(Player p, int tickets) {
        File ordner = new File("plugins//Crates");
        File file = new File("plugins//Crates//Tickets.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(!ordner.exists()) {
            ordner.mkdir();
        }

        if(!file.exists()) {
            try {
                file.createNewFile();
                // The 0 is overwritten by the sum below, so a new file ends up holding just the
                // added amount, for example 5 after adding 5.
                cfg.set("Tickets." + p.getName(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int ticketsV = cfg.getInt("Tickets." + p.getName());
        // A negative amount lowers the count here and is not clamped, unlike in removeTickets.
        int ticketsN = ticketsV + tickets;
        cfg.set("Tickets." + p.getName(), ticketsN);


        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void removeTickets(Player p, int tickets) {
        File ordner = new File("plugins//Crates");
        File file = new File("plugins//Crates//Tickets.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(!ordner.exists()) {
            ordner.mkdir();
        }

        if(!file.exists()) {
            try {
                file.createNewFile();
                cfg.set("Tickets." + p.getName(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int ticketsV = cfg.getInt("Tickets." + p.getName());
        int ticketsN = ticketsV - tickets;
        // Clamps at zero: holding 3 and removing 5 gives -2, which is stored as 0.
        if (ticketsN < 0) {
            cfg.set("Tickets." + p.getName(), 0);
        } else {
            cfg.set("Tickets." + p.getName(), ticketsN);
        }

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the stored count is at least the amount, for example holding 4 and asking for 4;
     * it reads through getTickets, so it may create the file.
     */
    public static boolean hasEnough(Player p, int tickets) {
        boolean hasenough = false;
        int ticketsV = getTickets(p);

        if(ticketsV >= tickets) {
            hasenough = true;
        } else {
            hasenough = false;
        }

        return hasenough;
    }

    public static void setTickets(Player p, int tickets) {
        File ordner = new File("plugins//Crates");
        File file = new File("plugins//Crates//Tickets.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(!ordner.exists()) {
            ordner.mkdir();
        }

        if(!file.exists()) {
            try {
                file.createNewFile();
                cfg.set("Tickets." + p.getName(), tickets);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Stores the amount as given and replaces any earlier value; a negative amount is kept as
        // it is.
        cfg.set("Tickets." + p.getName(), tickets);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
