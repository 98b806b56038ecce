/*
 * One JUnit test that runs until stdin ends or a quit line arrives: it prints the first screen,
 * then reads commands. Blank lines and lines starting with # are skipped, each command is echoed
 * after "> ", and a RuntimeException from a command is printed while the loop carries on.
 */
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: one Robolectric session that launches the app and reads commands from stdin, one per
 * line, printing what the user sees. Run through AppHost, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {

    @Test
    public void session() throws Exception {
        Phone phone = new Phone(System.out).launch();
        System.out.print(phone.run("screen"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            if (line.trim().equals("quit")) {
                break;
            }
            System.out.println("> " + line.trim());
            try {
                System.out.print(phone.run(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            // Flushed after every command so a process reading the pipe sees each answer before
            // sending the next command.
            System.out.flush();
        }
    }
}
