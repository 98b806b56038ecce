// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdErrorParcel. Creates nothing, as ParcelCreatorFactory does.
package ads.client;

import creators.ParcelCreatorFactory;

public class AdErrorParcelCreator extends ParcelCreatorFactory {
    public AdErrorParcelCreator(int kind) {
        super(kind);
    }
}
