// Bare declaration of androidx.core ActivityRecreator's reflection handles, for merged library code in the app that no job reaches.
package app.recreate;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRelauncher {
    public static Class activityThreadClass;
    public static Method relaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;
}
