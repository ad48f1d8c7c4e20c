// Stand-in for the Bukkit API of a Minecraft 1.8 server (not the real API): only what the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** A plug-in's main class: the server creates it and calls onEnable. */
public abstract class JavaPlugin {
    public void onEnable() {
    }

    /** The command of that name declared in plugin.yml, null for any other. */
    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }
}
