// Stand-in for a Gson internal interface, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package construct;

public interface ObjectConstructor {
    Object newInstance();
}
