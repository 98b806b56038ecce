package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface for ad response info.
 */
public interface AdResponseInfo extends IInterface {

    /**
     * A local binder is used as this interface only when registered under the IResponseInfo
     * descriptor.
     */
    Bundle getExtras();

    AdapterResponseInfo getLoadedAdapterResponseInfo();

    String getResponseId();

    String getMediationAdapterClassName();

    String getMediationAdapterName();

    List getAdapterResponses();
}
