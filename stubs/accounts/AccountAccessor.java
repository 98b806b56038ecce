// Stand-in for a Google Play services client / sign-in internal interface, renamed (not served here);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package accounts;

public interface AccountAccessor {
}
