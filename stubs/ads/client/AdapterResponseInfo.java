// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdResponseInfo.
package ads.client;

public class AdapterResponseInfo {
}
