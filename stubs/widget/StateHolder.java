// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in work.TaskRunnable.
package widget;

public class StateHolder {
    public void setState(int state) {
    }
}
