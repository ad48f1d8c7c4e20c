// Stand-in for the Bukkit API of a Minecraft 1.8 server (not the real API): only what the plug-in and the stand-in server call.
package org.bukkit;

public enum Material {
    CHEST, ENDER_CHEST, MAP, PAPER, SKULL_ITEM, STAINED_GLASS_PANE, STONE
}
