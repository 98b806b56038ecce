// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package triggers;

public class TriggerLogger {
    public Channel log;

    public static class Channel {
        public void info(String value, String message) {
        }
    }
}
