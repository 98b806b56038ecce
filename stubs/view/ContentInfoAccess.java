// Stand-in for an AndroidX internal interface, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
