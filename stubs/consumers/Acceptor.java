// Stand-in for a library-internal interface, not app code, renamed (no such name in the libraries of this
// build); compile-only, used by dead merged code in app.webbridge.RunnableTask.
package consumers;

public interface Acceptor {
    void accept(Object value);
}
