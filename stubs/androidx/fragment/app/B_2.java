// Stand-in for the shrunk name of AndroidX's FragmentManager "launched fragment" record, used only by
// dead merged code in app.core.CallbackHub; w is the fragment's who, x its request code.
package androidx.fragment.app;

public class B_2 {
    public String w;
    public int x;
}
