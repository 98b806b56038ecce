// Stand-in for a Glide internal class, renamed (no such name in the libraries of this build); compile-only,
// used by dead merged code in work.TaskRunnable.
package work;

import references.ResourceReference;

public class ReferenceCleaner {
    public Object referenceQueue;

    public void cleanupReference(ResourceReference reference) {
    }
}
