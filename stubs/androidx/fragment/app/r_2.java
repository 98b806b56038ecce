// Stand-in for the shrunk name of AndroidX's FragmentController, used only by dead merged code in
// app.core.CallbackHub.
package androidx.fragment.app;

public class r_2 {
    public Host z;

    public abstract static class Host {
        public abstract void M();
    }
}
