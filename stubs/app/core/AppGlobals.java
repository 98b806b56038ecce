// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package app.core;

public class AppGlobals {
    public static AppGlobals instance;
    public Permissions permissions;
    public Logger logger;

    public static class Permissions {
        public boolean hasPermissions(Object context, Object permission, Object extra) {
            return false;
        }

        public void request(Object context, Object permission, Object extra) {
        }
    }

    public static class Logger {
        public void report(String where, Throwable error) {
        }

        public void reportFull(String where, Throwable error) {
        }

        public Settings settings() {
            return null;
        }
    }

    public static class Settings {
        public MediationConfig mediationConfig() {
            return null;
        }
    }

    public static class MediationConfig {
        public Object adapterGroups;
    }
}
