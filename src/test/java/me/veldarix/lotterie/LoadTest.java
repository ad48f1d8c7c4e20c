/*
 * Checks that a fresh load announces the plug-in, replaces the instance returned by getInstance,
 * binds the four commands and registers the event listener.
 */
package me.veldarix.lotterie;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.veldarix.lotterie.main.Lotterie;

import org.junit.jupiter.api.Test;

class LoadTest extends ServerTestBase {

    @Test
    void loadingAnnouncesThePluginBindsTheCommandsAndRegistersTheListener() throws Exception {
        Lotterie before = Lotterie.getInstance();
        String loaded = restart();
        assertTrue(loaded.contains("§6Crates §7Plugin by §bExampleDev\n§6Crates §7wurde erfolgreich §aAktiviert!"), loaded);
        assertNotNull(Lotterie.getInstance());
        // Each load must set a new instance rather than keep the one from the earlier server.
        assertNotSame(before, Lotterie.getInstance());

        // Steve holds plugin.setshop, so /setshop places a stand instead of refusing.
        String out = run("join Steve plugin.setshop", "Steve /coins", "Steve /tickets", "Steve /crates", "Steve /setshop",
                "Steve rightclick ENDER_CHEST");
        assertFalse(out.contains("Unknown command"), out);
        assertTrue(out.contains("[Steve] §6Lottery §8➥ §7Du hast §a0 §7Coins."), out);
        assertTrue(out.contains("[Steve] §6Lottery §8➥ §7Du hast §a0 §7Tickets."), out);
        assertTrue(out.contains("[Steve] opens \"§6C§erates\""), out);
        // World numbers entities from 1 in spawn order, so this is the stand /setshop placed.
        assertTrue(out.contains("Entity 1 spawned: ArmorStand"), out);
        // The cancelled ender-chest click shows that the listener is registered.
        assertTrue(out.contains("[Steve] rightclick ENDER_CHEST: cancelled"), out);
    }
}
