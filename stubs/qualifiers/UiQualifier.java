// Stand-in for a Firebase components internal annotation, renamed (not served here); compile-only, used by
// dead merged code in app.dependency.ExecutorRegistration.
package qualifiers;

public @interface UiQualifier {
}
