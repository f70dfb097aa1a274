/*
 * A mix of static helpers with some abstract members that subclasses must supply. The helpers
 * cover a radix-2 butterfly over interleaved complex doubles, clamping an int, building
 * ComponentSpecs for library versions, and clearing a ThemedResourceCache's unthemed entries
 * through reflection. They also resolve objects from the dependency container, turn a Drawable
 * into a ColorStateList, and format a lenient null-reference message. The static fields cache the
 * results of the reflection lookups and of the class loader search. Each lookup is done once, on
 * the first call that needs it. getDynamiteClassLoader is synchronized so that concurrent first
 * calls do not race while finding or starting the loader thread.
 */
package app.util.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.InputFilter;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.Window;

import app.version.LibraryVersion;

import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.en;

import components.ComponentSpec;
import components.Requirement;
import container.DiContainer;
import repository.VoiceRepository;
import dicontext.KoinRegistry;
import extractors.ContextVersionReader;
import scope.DependencyScope;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import systembars.BarStyle;
import task.ComponentFactory;
import task.ContextComponentFactory;
import ui.ScreenHost;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DynamiteUtils {
    /**
     * Holds the loader found by getDynamiteClassLoader; while it is null, each call searches
     * again.
     */
    public static ClassLoader cachedClassLoader = null;
    /**
     * Set after the first class lookup, even a failed one, so Class.forName is tried only once.
     */
    public static boolean themedCacheClassChecked = false;
    public static boolean themedCacheLookedUp = false;
    /**
     * The GmsDynamite thread once found or started; later calls skip the thread-group search.
     */
    public static Thread loaderThread = null;
    public static Class themedResourceCacheClass = null;
    public static Field themedCacheField = null;
    /**
     * Null after a failed lookup, and flushUnthemedEntries then does nothing.
     */
    public static Field unthemedEntriesField = null;
    public static boolean unthemedEntriesFieldChecked = false;
    public static Field remoteLoaderField = null;
    public static boolean remoteLoaderInitialized = false;

    // Radix-2 butterfly over interleaved complex values, reading twiddle factors from twiddleIndex on.
    public static final void butterfly(double[] data, int twiddleIndex, int half, double[] twiddles) {
        // Half counts doubles, not complex values, so k moves by one complex pair each step. With
        // half = 4, the pairs at 0 and 2 combine with those at 4 and 6. Each step reads the next
        // cosine and sine pair from the twiddle table.
        for (int k = 0; k < half; k += 2) {
            int sinIndex = twiddleIndex + 1;
            double cos = twiddles[twiddleIndex];
            twiddleIndex += 2;
            double sin = twiddles[sinIndex];
            int upper = k + half;
            double upperRe = data[upper];
            int upperImIndex = upper + 1;
            double upperIm = data[upperImIndex];
            double lowerRe = data[k];
            int lowerImIndex = k + 1;
            double lowerIm = data[lowerImIndex];
            double re = upperRe * cos - upperIm * sin;
            double im = upperIm * cos + upperRe * sin;
            // The upper slot gets lower minus the rotated value and the lower slot gets lower plus
            // it; both inputs are read before either slot is written.
            data[upper] = lowerRe - re;
            data[upperImIndex] = lowerIm - im;
            data[k] = lowerRe + re;
            data[lowerImIndex] = lowerIm + im;
        }
    }

    /**
     * The lower bound is checked first, so if i2 is above i3 any i below i2 returns i2. Example:
     * clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * Builds a ComponentSpec keyed by LibraryVersion whose factory holds one fixed LibraryVersion
     * made from the two strings.
     */
    public static ComponentSpec libraryComponent(String name, String versionName) {
        LibraryVersion tag = new LibraryVersion(name, versionName);
        en builder = ComponentSpec.builderFor(LibraryVersion.class);
        builder.c = 1;
        builder.f = new ComponentFactory(10, tag);
        return builder.b();
    }

    // Clears the unthemed entries of a ThemedResourceCache, looked up by reflection once.
    public static void flushUnthemedEntries(Object cache) {
        if (!themedCacheClassChecked) {
            try {
                // Only the first call tries this lookup; if the class is missing, every call
                // returns at the null check below.
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ex) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", ex);
            }
            themedCacheClassChecked = true;
        }
        Class cacheClass = themedResourceCacheClass;
        if (cacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldChecked) {
            try {
                (DynamiteUtils.unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries")).setAccessible(true);
            } catch (NoSuchFieldException ex) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", ex);
            }
            unthemedEntriesFieldChecked = true;
        }
        Field field = DynamiteUtils.unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray array;
        try {
            // The field is read from the given cache object; an access failure leaves array null,
            // so nothing is cleared.
            array = (LongSparseArray) field.get(cache);
        } catch (IllegalAccessException ex) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", ex);
            array = null;
        }
        if (array != null) {
            array.clear();
        }
    }

    /**
     * Unlike libraryComponent, this spec declares a Context requirement and passes the name and
     * reader to its factory, so the version is built later rather than fixed now.
     */
    public static ComponentSpec contextLibraryComponent(String name, ContextVersionReader reader) {
        en builder = ComponentSpec.builderFor(LibraryVersion.class);
        builder.c = 1;
        builder.a(Requirement.of(Context.class));
        builder.f = new ContextComponentFactory(3, name, reader);
        return builder.b();
    }

    public static final Object resolveRepository() {
        // This KClass is the key for the lookup in the root scope.
        KClass handle = Reflection.getOrCreateKotlinClass(VoiceRepository.class);
        DiContainer holder = KoinRegistry.app;
        // Throws until the registry holds a started application; resolves VoiceRepository from the
        // root scope with null as the second argument.
        if (holder == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return holder.rootScope.resolve(handle, null);
    }

    public static ColorStateList colorStateListOf(Drawable drawable) {
        // A plain colour becomes a single-colour list; from API 29 a ColorStateListDrawable gives
        // back its own list; any other drawable yields null.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static final DependencyScope rootScopeFor(ScreenHost screen) {
        DiContainer holder = KoinRegistry.app;
        // Throws on every call until the registry holds a started application; after that it
        // returns its root scope.
        if (holder == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return holder.rootScope;
    }

    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // A null cached loader sends every call through the search again, but a thread saved in
        // loaderThread is reused, so only the loader read is repeated.
        if (cachedClassLoader == null) {
            Thread thread = DynamiteUtils.loaderThread;
            ClassLoader loader = null;
            lookup: {
                if (thread == null) {
                    // The search starts from the thread group of the main looper's thread; if that
                    // group is null, no thread is found and null is cached.
                    ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (threadGroup == null) {
                        thread = null;
                    } else {
                        // Locking on Void.class makes the search and creation wait for any other
                        // code that locks the same class.
                        synchronized (Void.class) {
                            ready: {
                                Throwable failure;
                                failed: {
                                    ThreadGroup group;
                                    try {
                                        int activeGroupCount = threadGroup.activeGroupCount();
                                        ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                                        threadGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= activeGroupCount) {
                                                group = null;
                                                break;
                                            }
                                            group = groups[groupIndex];
                                            if ("dynamiteLoader".equals(group.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (group == null) {
                                            // A missing dynamiteLoader group is created under the
                                            // main thread's group, so later searches find it.
                                            group = new ThreadGroup(threadGroup, "dynamiteLoader");
                                        }
                                        int activeCount = group.activeCount();
                                        Thread[] threads = new Thread[activeCount];
                                        group.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= activeCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        if (thread != null) {
                                            break ready;
                                        }
                                    } catch (SecurityException ex) {
                                        failure = ex;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        // No GmsDynamite thread exists yet, so a new LoaderThread
                                        // is created in that group.
                                        thread = new LoaderThread(group, "GmsDynamite");
                                    } catch (SecurityException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        // The context class loader is cleared before the thread
                                        // starts.
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break ready;
                                    } catch (SecurityException ex) {
                                        failure = ex;
                                    }
                                }
                                // Any SecurityException while enumerating, creating or starting
                                // the thread ends up here and leaves thread null.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.getMessage());
                            }
                        }
                    }
                    DynamiteUtils.loaderThread = thread;
                    if (thread == null) {
                        break lookup;
                    }
                }
                // The loader is read while holding the thread's monitor; a SecurityException is
                // logged and leaves the loader null.
                synchronized (thread) {
                    try {
                        loader = DynamiteUtils.loaderThread.getContextClassLoader();
                    } catch (SecurityException ex) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + ex.getMessage());
                    }
                }
            }
            cachedClassLoader = loader;
        }
        return cachedClassLoader;
    }

    // Builds the null-reference message, appending the arguments that have no placeholder in brackets.
    public static String lenientFormat(Object... args) {
        // All arguments are first turned into strings in place: null becomes "null", and a
        // throwing toString becomes a marker with the class name, hash and exception class.
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception ex) {
                    String identity = cq.j(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(identity), ex);
                    arg = "<" + identity + " threw " + ex.getClass().getName() + ">";
                }
            }
            args[index] = arg;
            index++;
        }
        // The capacity allows 16 characters per argument plus the 29 characters of the template.
        StringBuilder builder = new StringBuilder(length * 16 + 29);
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // The template holds no %s, so this loop ends on its first pass without placing any
            // argument.
            int placeholder = "expected a non-null reference".indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append("expected a non-null reference", templateStart, placeholder);
            builder.append(args[argIndex]);
            templateStart = placeholder + 2;
            argIndex++;
        }
        // 29 is the length of the template, so the remaining text is appended in full.
        builder.append("expected a non-null reference", templateStart, 29);
        // Arguments left over go in square brackets, separated by commas. Example: ("x", null)
        // gives "expected a non-null reference [x, null]", and no arguments give the bare
        // template.
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Does nothing by default; a subclass may override it.
     */
    public void adjustWindow(Window window) {}

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract void applySystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar);

    public DynamiteUtils() {
    }
}
