// Stand-in for a library-internal class, not app code, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.webbridge.RunnableTask.
package engine;

import java.util.concurrent.Executor;

import requests.ResultHolder;

public class RegisteredCallback {
    public RegisteredCallback(ResultHolder callback, Executor executor) {
    }
}
