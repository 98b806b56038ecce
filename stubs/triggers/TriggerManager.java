// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package triggers;

public class TriggerManager {
    public TriggerLogger logger;

    public static void reportRegistered(TriggerLogger logger) {
    }
}
