// Stand-in for the shrunk name of AndroidX's FragmentManager internals, used only by dead merged
// code: the fragment mode of app.battery.ui.ExitHandler and CallbackHub's intent-sender result.
package androidx.fragment.app;

public abstract class E_2 {
    public Flag h;
    public Dispatcher g;
    public java.util.ArrayDeque C;
    public Store c;

    public abstract void y(boolean executePending);

    public abstract void N();

    public static final class Flag {
        public boolean a;
    }

    public abstract static class Store {
        public abstract Fragment findByWho(String who);
    }

    public abstract static class Dispatcher {
        public abstract void b();
    }
}
