// Stand-in for the Bukkit API of a Minecraft 1.8 server (not the real API): only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** An online player; what it is sent, hears and is shown goes to the server's console as [NAME] lines. */
public class Player extends HumanEntity implements CommandSender {
    private final Set<String> permissions;
    private Inventory openInventory;

    public Player(String name, Location location, Set<String> permissions) {
        super(name, location);
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        show("opens \"" + inventory.getName() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                show("  " + slot + " " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            show("closes \"" + openInventory.getName() + "\"");
            openInventory = null;
        }
    }

    /** The inventory a click lands in, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    private void show(String text) {
        Bukkit.getServer().print("[" + getName() + "] " + text);
    }
}
