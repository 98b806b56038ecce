// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.battery.ui.MultiEventReceiver.
package androidx.activity;

public class h_2 implements Runnable {
    public h_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
