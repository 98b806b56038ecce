// Stand-in for an AndroidX emoji-compat internal (the edit-text helper), renamed; compile-only,
// used by dead merged code in app.core.CallbackHub. Not the app's downloader.
package download;

import android.widget.EditText;

import emoji.EditTextWatcher;

public class DownloadManager {
    public EditText editText;
    public EditTextWatcher textWatcher;
}
