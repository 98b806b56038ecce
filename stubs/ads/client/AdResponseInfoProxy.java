// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdErrorParcel.
package ads.client;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public class AdResponseInfoProxy implements AdResponseInfo {
    public AdResponseInfoProxy(IBinder remote) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }

    @Override
    public String getResponseId() {
        return null;
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public String getMediationAdapterName() {
        return null;
    }

    @Override
    public List getAdapterResponses() {
        return null;
    }
}
