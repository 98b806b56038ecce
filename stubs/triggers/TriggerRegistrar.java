// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package triggers;

public class TriggerRegistrar {
    public Object manager;
    public boolean registering;
    public int state;

    public void prepare() {
    }

    public void finishRegistration() {
    }
}
