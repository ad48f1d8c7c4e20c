// Stand-in for the Bukkit API of a Minecraft 1.8 server (not the real API): only what the plug-in and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

/** Keeps every entity spawned in it; the console numbers them from 1 in spawn order. */
public class World {
    private final List<Entity> entities = new ArrayList<Entity>();

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        if (type != ArmorStand.class) {
            throw new UnsupportedOperationException("the stand-in spawns armor stands only");
        }
        T entity = type.cast(new ArmorStand(location));
        entities.add(entity);
        Bukkit.getServer().print("Entity " + entities.size() + " spawned: " + type.getSimpleName() + " at " + location);
        return entity;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
