// Stand-in for a Firebase components internal interface, renamed (not served here); compile-only, used by
// dead merged code in app.dependency.ExecutorRegistration.
package injection;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
