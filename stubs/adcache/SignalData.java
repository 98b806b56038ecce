// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adcache;

public class SignalData {
    public Object params;
    public Object signals;
    public String content;
}
