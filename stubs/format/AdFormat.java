// Stand-in for a Google Mobile Ads internal enum, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package format;

public enum AdFormat {
    BANNER
}
