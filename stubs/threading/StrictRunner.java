// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package threading;

public class StrictRunner {
    public boolean strict;
    public ErrorHandler errorHandler;

    public static class ErrorHandler {
        public void handle(Throwable error) {
        }
    }
}
