// Stand-in for a ListenableFuture-style concurrency internal interface, renamed (no such name in the
// libraries of this build); compile-only, used by dead merged code in app.webbridge.RunnableTask.
package app.webbridge;

public interface ListenableResult {
}
