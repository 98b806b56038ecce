// Stand-in for a Firebase components internal interface, renamed (not served here); compile-only, used by
// dead merged code in app.dependency.ExecutorRegistration.
package container;

import injection.QualifiedDependency;

public interface ComponentContainer {
    Object get(QualifiedDependency dependency);
}
