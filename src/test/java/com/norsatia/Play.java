package com.norsatia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Starts the program on the {@link Device} in about real time and replays the steps given in the
 * system properties steps (separated by ';') and steps.file (one per line, # comments); none means
 * "wait 20". With the system property storage (a directory), the app's files and preferences are
 * taken from it at the start (when it holds any) and left in it at the end, also when the program
 * exits itself. The normal test run skips this class; the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /** The parts of the app's data directory kept in the storage directory. */
    private static final String[] STORED = {"files", "shared_prefs"};

    @Test
    public void play() throws IOException {
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("steps.file");
        if (file != null && !file.isEmpty()) {
            steps.addAll(Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8));
        }
        String inline = System.getProperty("steps");
        if (inline != null) {
            for (String step : inline.split(";")) {
                steps.add(step);
            }
        }
        steps.removeIf(step -> step.trim().isEmpty() || step.trim().startsWith("#"));
        if (steps.isEmpty()) {
            steps.add("wait 20");
        }
        String storage = System.getProperty("storage");
        Path data = RuntimeEnvironment.getApplication().getDataDir().toPath();
        if (storage != null && !storage.isEmpty()) {
            for (String part : STORED) {
                copy(Paths.get(storage, part), data.resolve(part));
            }
        }
        Device device = Device.startRealTime();
        System.out.print("> start\n" + device.state());
        Integer exit = Device.exitStatusOf(() -> {
            for (String step : steps) {
                System.out.print("> " + step.trim() + "\n");
                System.out.print(device.run(step) + device.state());
            }
        });
        if (exit != null) {
            System.out.print("  exit(" + exit + "): the program ended itself\n");
        }
        System.out.print("> end\n" + device.record());
        if (storage != null && !storage.isEmpty()) {
            for (String part : STORED) {
                copy(data.resolve(part), Paths.get(storage, part));
            }
            System.out.print("  storage kept in " + storage + "\n");
        }
    }

    /** Replaces the directory to with a copy of from, if from exists. */
    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                for (Path path : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(path);
                }
            }
        }
        Files.createDirectories(to.getParent());
        try (Stream<Path> tree = Files.walk(from)) {
            tree.forEach(path -> {
                try {
                    Files.copy(path, to.resolve(from.relativize(path).toString()), StandardCopyOption.COPY_ATTRIBUTES);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }
}
