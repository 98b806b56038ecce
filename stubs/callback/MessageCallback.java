// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package callback;

import android.os.Handler;
import android.os.Message;

public class MessageCallback implements Handler.Callback {
    public MessageCallback(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
