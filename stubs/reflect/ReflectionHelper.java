// Stand-in for a Gson internal class, renamed (no such name in the libraries of this build); compile-only,
// used by dead merged code in app.core.CallbackHub.
package reflect;

import com.google.android.gms.internal.measurement.J1_2;

import java.lang.reflect.Constructor;

public class ReflectionHelper {
    public static J1_2 accessor;

    public static String describe(Constructor constructor) {
        return null;
    }
}
