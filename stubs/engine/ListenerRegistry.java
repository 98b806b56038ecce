// Stand-in for a library-internal listener list, renamed; compile-only, used by dead merged code in
// app.webbridge.RunnableTask.
package engine;

public class ListenerRegistry {
    public Object list;
}
