// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package requests;

public class ResultHolder {
}
