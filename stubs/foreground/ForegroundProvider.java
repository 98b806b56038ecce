// Stand-in for a WorkManager internal class, renamed (not served here); compile-only, used by dead merged
// code in app.webbridge.RunnableTask.
package foreground;

import androidx.work.Worker;

public class ForegroundProvider {
    public Worker worker;
}
