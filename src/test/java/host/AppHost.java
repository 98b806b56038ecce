package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() of the start command: runs HostSession under Robolectric. */
public final class AppHost {
    private AppHost() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HostSession.class);
        result.getFailures().forEach(failure -> System.out.println("host failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
