// Stand-in for an obfuscated Google Analytics for Firebase (measurement) internal class (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package callbacks;

public class FutureCallbackHolder {
    public Object owner;
    public Object uri;

    public void fail(Throwable error) {
    }

    public void finish() {
    }
}
