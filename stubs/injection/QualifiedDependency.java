// Stand-in for a Firebase components internal class, renamed (not served here); compile-only, used by dead
// merged code in app.dependency.ExecutorRegistration.
package injection;

public class QualifiedDependency {
    public QualifiedDependency(Class qualifier, Class type) {
    }
}
