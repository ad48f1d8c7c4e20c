package me.veldarix.lotterie;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the stand-in server in the tests' working folder with an empty plugins/Crates, loads the
 * plug-in from the class path as the server loads a jar, and runs console lines.
 */
public abstract class ServerTestBase {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void startWithEmptyData() throws Exception {
        File data = new File("plugins/Crates");
        File[] files = data.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        data.delete();
        restart();
    }

    /** Loads the plug-in into a new server and returns what loading printed. */
    protected String restart() throws Exception {
        output.reset();
        server = new StandInServer(new PrintStream(output, true, "UTF-8"));
        server.load(getClass().getClassLoader());
        return printed();
    }

    /** Runs the console lines and returns what they printed. */
    protected String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.execute(line);
        }
        return printed();
    }

    private String printed() {
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
