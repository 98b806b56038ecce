// Stand-in for an AndroidX internal: OnBackPressedCallback's "enabled changed" callback, which the
// shrunk build left as a field of app.battery.ui.ExitHandler. Compile-only; nothing calls it.
package listener;

public interface ChangeListener {
}
