// Stand-in for the Bukkit API of a Minecraft 1.8 server (not the real API): only what the plug-in and the stand-in server call.
package org.bukkit;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
