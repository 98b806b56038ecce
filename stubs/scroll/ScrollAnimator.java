// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in work.TaskRunnable.
package scroll;

public class ScrollAnimator {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    public float getValueAt(long time) {
        return 0f;
    }
}
