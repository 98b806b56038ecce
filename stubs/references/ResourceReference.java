// Stand-in for a Glide internal class, renamed (no such name in the libraries of this build); compile-only,
// used by dead merged code in work.TaskRunnable.
package references;

import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object referent) {
        super(referent);
    }
}
