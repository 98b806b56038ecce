// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package adconfig;

public class AdsState {
    public static Signals signals;

    public static class Signals {
        public Serializer serializer;
    }

    public static class Serializer {
        public String toJson(Object value) {
            return null;
        }
    }
}
