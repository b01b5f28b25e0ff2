package com.norsatia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program on the {@link Device} in about real time and replays the steps given in the
 * system properties steps (separated by ';') and steps.file (one per line, # comments); none means
 * "wait 20". The normal test run skips this class; the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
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
        Device device = Device.startRealTime();
        System.out.print("> start\n" + device.state());
        for (String step : steps) {
            System.out.print("> " + step.trim() + "\n" + device.run(step) + device.state());
        }
        System.out.print("> end\n" + device.record());
    }
}
