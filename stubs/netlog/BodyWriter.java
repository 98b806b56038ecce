// Stand-in for a Google Mobile Ads internal interface, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package netlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface BodyWriter {
    void writeBody(JsonWriter writer) throws IOException;
}
