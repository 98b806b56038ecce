/*
 * Runs HostSession through JUnitCore instead of a build tool, prints each failure's trace, and
 * exits with 0 on success and 1 otherwise, so a calling script can test the exit status.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() of the start command: runs HostSession under Robolectric. */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        // Real pixels for `shot` come from Robolectric's native graphics, whose library this
        // Robolectric build has for x86_64 Linux; elsewhere the legacy graphics draw nothing.
        String arch = System.getProperty("os.arch");
        // An explicitly set robolectric.graphicsMode wins; NATIVE is chosen only when it is unset
        // and the machine is amd64 or x86_64.
        if (System.getProperty("robolectric.graphicsMode") == null && ("amd64".equals(arch) || "x86_64".equals(arch))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(HostSession.class);
        result.getFailures().forEach(failure -> System.out.println("host failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
