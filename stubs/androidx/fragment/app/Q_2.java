// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package androidx.fragment.app;

public class Q_2 {
}
