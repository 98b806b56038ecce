// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package delegate;

import android.view.Window;

import menu.MenuModel;

public class Refreshable {
    public Window window;

    public void closeActionMenu(MenuModel menu) {
    }
}
