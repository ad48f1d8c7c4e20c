// Stand-in for the Minecraft 1.8 server (not the real server): loads the plug-in jars in plugins/
// and lets console lines act as players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Console lines, one a line: join NAME [PERMISSION...], quit NAME, NAME /LABEL [ARGS...],
 * NAME rightclick BLOCK, NAME leftclick BLOCK, NAME interact N, NAME click SLOT, stop.
 */
public class StandInServer {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final World world = new World();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print(message);
        }
    };

    /** Becomes the server that Bukkit hands on to, with a plugins/ folder in the working folder. */
    public StandInServer(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
        new File("plugins").mkdirs();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        StandInServer server = new StandInServer(out);
        File[] jars = new File("plugins").listFiles();
        if (jars != null) {
            for (File jar : jars) {
                if (jar.getName().endsWith(".jar")) {
                    server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
                }
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.execute(line)) {
            continue;
        }
        out.println("Stopping the server");
    }

    /** Loads the plug-in whose plugin.yml the class loader holds: binds its commands, then enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
                Object usage = command.getValue() == null ? null : command.getValue().get("usage");
                // Only the usage entry of each command is read, so aliases and the permission
                // entry in plugin.yml have no effect here, while the real server registers aliases
                // and checks that permission before it runs the command.
                commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) usage));
            }
        }
        print("Enabling " + description.get("name") + " v" + description.get("version"));
        // The plug-in is built and enabled at once with no onLoad call, whereas the real server
        // calls onLoad before onEnable.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    /** Runs one console line; false for stop. */
    public boolean execute(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("stop")) {
                return false;
            } else if (words[0].equals("join")) {
                // Every join starts at 0, 64, 0 in the one world, where the real server restores
                // the player's saved position.
                Location spawn = new Location(world, 0, 64, 0);
                // The real server fires a PlayerJoinEvent when a player joins, but this one fires
                // none, and the player's permissions come straight from the console line.
                players.put(words[1].toLowerCase(), new Player(words[1], spawn, new HashSet<String>(Arrays.asList(words).subList(2, words.length))));
                print(words[1] + " joined the game");
            } else if (words[0].equals("quit")) {
                // No PlayerQuitEvent is fired, unlike on the real server.
                if (players.remove(words[1].toLowerCase()) != null) {
                    print(words[1] + " left the game");
                }
            } else if (!words[0].isEmpty()) {
                act(getOnline(words[0]), words);
            }
        } catch (RuntimeException e) {
            print("Error: " + e);
        }
        return true;
    }

    private void act(Player player, String[] words) {
        String verb = words[1];
        String what = String.join(" ", Arrays.asList(words).subList(1, words.length));
        if (verb.startsWith("/")) {
            String label = verb.substring(1);
            PluginCommand command = getPluginCommand(label);
            if (command == null) {
                player.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (verb.equals("rightclick") || verb.equals("leftclick")) {
            Action action = verb.equals("rightclick") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK;
            fire(player, what, new PlayerInteractEvent(player, action, new Block(Material.valueOf(words[2]))));
        } else if (verb.equals("interact")) {
            int number = Integer.parseInt(words[2]);
            Entity entity = world.getEntities().get(number - 1);
            print("[" + player.getName() + "] interacts with entity " + number + ": " + entity);
            fire(player, what, new PlayerInteractAtEntityEvent(player, entity));
        } else if (verb.equals("click")) {
            Inventory inventory = player.getOpenInventory();
            int slot = Integer.parseInt(words[2]);
            // Slots past the open inventory are the player's own 36, which the stand-in keeps empty.
            if (inventory == null || slot < 0 || slot >= inventory.getSize() + 36) {
                throw new IllegalArgumentException("no slot " + slot + " is open for " + player.getName());
            }
            fire(player, what, new InventoryClickEvent(player, inventory, slot));
        } else {
            throw new IllegalArgumentException("unknown console verb " + verb);
        }
    }

    private void fire(Player player, String what, Event event) {
        pluginManager.callEvent(event);
        print("[" + player.getName() + "] " + what + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
    }

    private Player getOnline(String name) {
        Player player = getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    public void print(String line) {
        out.println(line);
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }
}
