// Stand-in for the shrunk name of AndroidX's FragmentManager internals, used only by the dead
// fragment mode of app.battery.ui.ExitHandler. Compile-only.
package androidx.fragment.app;

public abstract class E_2 {
    public Flag h;
    public Dispatcher g;

    public abstract void y(boolean executePending);

    public abstract void N();

    public static final class Flag {
        public boolean a;
    }

    public abstract static class Dispatcher {
        public abstract void b();
    }
}
