// Stand-in for an AndroidX internal class, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
}
