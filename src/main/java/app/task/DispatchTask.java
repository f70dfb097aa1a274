/*
 * Runs one of many small deferred jobs, picked by the integer kind given at construction, against
 * the single target object stored with it. The constructor only stores both values, and run()
 * casts the target to whatever type the chosen branch expects, so kind and target must be paired
 * correctly by the caller. Two branches delegate to private helpers: one loads an emoji typeface
 * and metadata, the other forwards a stored font result to registered callbacks. Other branches
 * relaunch an activity, drive lifecycle events, adjust UI widgets, switch app language, route from
 * the splash screen, or flush changed key-value metadata.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.I_2;
import androidx.core.os.TraceCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.activity.DeferredAction;
import app.activity.PendingRunnableHolder;
import app.background.ClapDetectionThread;
import app.dispatch.PairTask;
import app.drag.DragHelper;
import app.emoji.FontRequest;
import app.endicon.ClearIconDelegate;
import app.endicon.DropdownIconDelegate;
import app.executor.SerialExecutor;
import app.fontinfo.FontInfo;
import app.fonts.TypefaceFactory;
import app.io.BufferUtils;
import app.keys.KeyValueStore;
import app.keys.MetadataStore;
import app.metadata.UserMetadata;
import app.recreate.ActivityRelauncher;
import app.recreate.RelaunchCallbacks;
import app.result.CallbackHolder;
import app.result.FontResult;
import app.result.ResultCallback;
import app.sidesheet.SettleTracker;
import app.state.SavedStateEntry;
import app.sync.KeysMapSync;
import kotlin.jvm.internal.Intrinsics;
import app.tracing.TraceConfig;
import app.typeface.TypefaceLoader;
import app.ui.AppPrefs;

import com.galnero.phone.by.clap.lostphone.finder.customviews.CircularSeekBar;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SplashScreenActivity;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 18 have their own cases, and every other value
     * falls to the default branch, which treats the target as a KeysMapSync.
     */
    public final int kind;
    /**
     * Read by every branch and cast to that branch's type, so a target of the wrong type makes
     * run() throw ClassCastException.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Builds the emoji typeface and metadata, then reports success or failure to the callback.
    private final void loadEmojiFont() {
        FontRequest fontRequest = (FontRequest) this.target;
        Object lock;
        lock = fontRequest.lock;
        // If the callback is already null, no one is waiting for the result, so the font is never
        // fetched and cleanUp() is not called here.
        synchronized (lock) {
            if (fontRequest.callback == null) {
                return;
            }
        }
        try {
            // Every failure from here on, including the thrown RuntimeExceptions below, is caught
            // at the bottom and passed to the callback's l method instead of escaping run().
            FontInfo fontInfo = fontRequest.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                Object lock2;
                lock2 = fontRequest.lock;
                synchronized (lock2) {
                }
            }
            // Any non-zero code aborts, so the message would read, for example, "fetchFonts result
            // is not OK. (2)" when resultCode is 2.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            td metadataRepo;
            try {
                int traceLevel = TraceConfig.level;
                // The sections nest: this outer one stays open while the inner typeface and
                // metadata sections open and close, and the outer finally closes it on both
                // success and failure.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = fontRequest.fontProviderHelper;
                Context context = fontRequest.context;
                fontProviderHelper.getClass();
                FontInfo[] fontArr = {fontInfo};
                TypefaceFactory typefaceFactory = TypefaceLoader.impl;
                // Started through TraceCompat but closed through Trace.endSection in the finally,
                // so the section is closed even if createFromFontInfo throws.
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = typefaceFactory.createFromFontInfo(context, fontArr, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is mapped into memory as a separate step after the typeface is
                // built, and the metadata built below needs both the typeface and this buffer.
                MappedByteBuffer buffer = BufferUtils.mapFile(fontRequest.context, fontInfo.uri);
                // A null from either step is turned into an exception, so the callback's failure
                // method gets it instead of the success method getting a partial repository.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new td(typeface, u1_2.q(buffer));
                } finally {
                    int traceLevel2 = TraceConfig.level;
                    Trace.endSection();
                }
            } finally {
                int traceLevel3 = TraceConfig.level;
                Trace.endSection();
            }
            // The callback is read again under the lock because it can become null while the font
            // loads; in that case the finished repository is simply dropped.
            synchronized (fontRequest.lock) {
                com.bumptech.glide.d_2 loaderCallback = fontRequest.callback;
                if (loaderCallback != null) {
                    loaderCallback.m(metadataRepo);
                }
            }
            // cleanUp() runs after the callback on both the success and the failure path.
            fontRequest.cleanUp();
        } catch (Throwable th) {
            synchronized (fontRequest.lock) {
                com.bumptech.glide.d_2 loaderCallback2 = fontRequest.callback;
                if (loaderCallback2 != null) {
                    loaderCallback2.l(th);
                }
            }
            fontRequest.cleanUp();
        }
    }

    /**
     * Forwards the holder's stored result; when no result is stored yet, nothing happens.
     */
    private final void dispatchFontResult() {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        FontResult fontResult = callbackHolder.result;
        if (fontResult == null) {
            return;
        }
        Object value = fontResult.value;
        // A non-null value counts as success; otherwise the stored exception is passed to
        // notifyFailure, even if it is null.
        if (value != null) {
            synchronized (callbackHolder) {
                // Callbacks are called on a copy of the list, so a callback that adds or removes
                // entries during delivery does not disturb the loop.
                ArrayList arrayList = new ArrayList(callbackHolder.callbacks);
                for (int index = 0; index < arrayList.size(); index++) {
                    ResultCallback resultCallback = (ResultCallback) arrayList.get(index);
                    resultCallback.onResult(value);
                }
            }
            return;
        }
        callbackHolder.notifyFailure(fontResult.exception);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map map = null;
        boolean legacyRelaunch = false;
        boolean isApi27 = false;
        int taskKind = this.kind;
        Object item = this.target;
        switch (taskKind) {
            case 0:
                TaskOwner taskOwner = (TaskOwner) item;
                taskOwner.getClass();
                // The owner is not run here; it is wrapped as a kind-3 QueuedTask and handed to
                // the owner's serial executor.
                QueuedTask queuedTask = new QueuedTask(3, taskOwner);
                ((SerialExecutor) taskOwner.executor).execute(queuedTask);
                return;
            case 1:
                Activity activity = (Activity) item;
                // A finishing activity is left alone; no relaunch or recreate is attempted.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, plain recreate() is used directly.
                    if (sdkInt >= 28) {
                        Class threadClass = ActivityRelauncher.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class threadClass = ActivityRelauncher.activityThreadClass;
                    // On API 26 and 27 the stored relaunch method is required; if it is missing,
                    // plain recreate() is used instead.
                    if (sdkInt == 26 || sdkInt == 27) {
                        legacyRelaunch = true;
                    }
                    Method relaunchMethod = ActivityRelauncher.relaunchMethod;
                    if (legacyRelaunch && relaunchMethod == null) {
                        activity.recreate();
                        return;
                    }
                    // Without either stop method, this relaunch path cannot be used, so plain
                    // recreate() is used.
                    if (ActivityRelauncher.performStopMethod == null && ActivityRelauncher.performStopLegacyMethod == null) {
                        activity.recreate();
                        return;
                    }
                    // Any failure below falls back to a plain recreate().
                    try {
                        // A null token or activity thread skips to the plain recreate() after the
                        // try block.
                        Object token = ActivityRelauncher.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRelauncher.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RelaunchCallbacks relaunchCallbacks = new RelaunchCallbacks(activity);
                                // The callbacks are registered before the relaunch and get the
                                // token through the posted kind-8 PairTask, so they can recognise
                                // the relaunched activity.
                                application.registerActivityLifecycleCallbacks(relaunchCallbacks);
                                Handler handler = ActivityRelauncher.mainHandler;
                                handler.post(new PairTask(8, relaunchCallbacks, token));
                                try {
                                    if (sdkInt == 27) {
                                        isApi27 = true;
                                    }
                                    if (isApi27) {
                                        legacyRelaunch = true;
                                    }
                                    // Only API 26 and 27 reach the reflective call with its nine
                                    // arguments; below 26 recreate() is called here instead.
                                    if (legacyRelaunch) {
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                    return;
                                } finally {
                                    // Runs even on the early return or when invoke throws, posting
                                    // a kind-9 PairTask with the application and the callbacks.
                                    handler.post(new PairTask(9, application, relaunchCallbacks));
                                }
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    // Reached when the token or thread was null, or after any throw in the try
                    // block, which the empty catch swallows.
                    activity.recreate();
                }
                return;
            case 2:
                return;
            case 3:
                View view = (View) item;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested for the
                // view without forcing it.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 4:
                SettleTracker settleTracker = (SettleTracker) item;
                // Cleared first, so a new settle step can be posted again while this one runs.
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = null;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    return;
                } else {
                    return;
                }
            case 5:
                I_2 lifecycleOwner = (I_2) item;
                int resumedCount = lifecycleOwner.w;
                LifecycleRegistry registry = lifecycleOwner.A;
                // When resumedCount is zero, x is set and ON_PAUSE is dispatched; ON_STOP follows
                // only if v is also zero and x is set, and then y is set.
                if (resumedCount == 0) {
                    lifecycleOwner.x = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.v == 0 && lifecycleOwner.x) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.y = true;
                    return;
                }
                return;
            case 6:
                PendingRunnableHolder runnableHolder = (PendingRunnableHolder) item;
                Runnable runnable = runnableHolder.pendingRunnable;
                if (runnable != null) {
                    // The runnable is cleared only after it returns, so if it throws, it stays
                    // pending.
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 7:
                DeferredAction.perform((DeferredAction) item);
                return;
            case 8:
                ((ClearIconDelegate) item).animateIcon(true);
                return;
            case 9:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) item;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                // The icon's checked state and the popupShowing field both follow the live popup
                // state read just above.
                dropdownDelegate.setIconChecked(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 10:
                ((TextInputLayout) item).getEditText().requestLayout();
                return;
            case 11:
                ((com.google.android.material.timepicker.e_2) item).m();
                return;
            case 12:
                loadEmojiFont();
                return;
            case 13:
                dispatchFontResult();
                return;
            case 14:
                SavedStateEntry stateEntry = (SavedStateEntry) item;
                // The saved state is handed to the holder's manager and then cleared from the
                // entry.
                stateEntry.holder.manager.restoreState(stateEntry.savedState);
                stateEntry.savedState = null;
                return;
            case 15:
                CircularSeekBar circularSeekBar = (CircularSeekBar) item;
                // Stream 3 is AudioManager.STREAM_MUSIC; the volume is truncated to an int, so a
                // progress of 0.5 with maxVolume 15 gives 7.5 and sets level 7 with no UI flags.
                circularSeekBar.audioManager.setStreamVolume(3, (int) (circularSeekBar.progress * circularSeekBar.maxVolume), 0);
                return;
            case 16:
                ((ClapDetectionThread) item).inCooldown = false;
                // Ends the detection thread's cooldown, so its inCooldown flag reads false from
                // now on.
                Log.d("Cooldown", "Cooldown ended.");
                return;
            case 17:
                LanguagesActivity languagesActivity = (LanguagesActivity) item;
                // The buttons are tested in a fixed order and only the first checked one acts; if
                // none is checked, nothing changes.
                if (languagesActivity.binding.englishButton.isChecked()) {
                    AppPrefs appPrefs = languagesActivity.prefsHelper;
                    // The locale is applied only when the stored language differs; with a null
                    // prefsHelper the comparison is against null, so applyLocale still runs even
                    // though nothing is saved.
                    if (!Intrinsics.areEqual(appPrefs != null ? appPrefs.getAppLanguage().getLanguage() : null, "en")) {
                        AppPrefs appPrefs2 = languagesActivity.prefsHelper;
                        if (appPrefs2 != null) {
                            appPrefs2.setLanguage("en");
                        }
                        Locale locale = Locale.ENGLISH;
                        languagesActivity.applyLocale(locale);
                        return;
                    }
                    return;
                } else if (languagesActivity.binding.spanishButton.isChecked()) {
                    AppPrefs appPrefs3 = languagesActivity.prefsHelper;
                    if (!Intrinsics.areEqual(appPrefs3 != null ? appPrefs3.getAppLanguage().getLanguage() : null, "es")) {
                        AppPrefs appPrefs4 = languagesActivity.prefsHelper;
                        if (appPrefs4 != null) {
                            appPrefs4.setLanguage("es");
                        }
                        languagesActivity.applyLocale(languagesActivity.spanishLocale);
                        return;
                    }
                    return;
                } else if (languagesActivity.binding.koreanButton.isChecked()) {
                    AppPrefs appPrefs5 = languagesActivity.prefsHelper;
                    if (!Intrinsics.areEqual(appPrefs5 != null ? appPrefs5.getAppLanguage().getLanguage() : null, "ko")) {
                        AppPrefs appPrefs6 = languagesActivity.prefsHelper;
                        if (appPrefs6 != null) {
                            appPrefs6.setLanguage("ko");
                        }
                        Locale locale2 = Locale.KOREAN;
                        languagesActivity.applyLocale(locale2);
                        return;
                    }
                    return;
                } else if (languagesActivity.binding.hindiButton.isChecked()) {
                    AppPrefs appPrefs7 = languagesActivity.prefsHelper;
                    if (!Intrinsics.areEqual(appPrefs7 != null ? appPrefs7.getAppLanguage().getLanguage() : null, "hi")) {
                        AppPrefs appPrefs8 = languagesActivity.prefsHelper;
                        if (appPrefs8 != null) {
                            appPrefs8.setLanguage("hi");
                        }
                        languagesActivity.applyLocale(languagesActivity.hindiLocale);
                        return;
                    }
                    return;
                } else if (languagesActivity.binding.japaneseButton.isChecked()) {
                    AppPrefs appPrefs9 = languagesActivity.prefsHelper;
                    if (!Intrinsics.areEqual(appPrefs9 != null ? appPrefs9.getAppLanguage().getLanguage() : null, "ja")) {
                        AppPrefs appPrefs10 = languagesActivity.prefsHelper;
                        if (appPrefs10 != null) {
                            appPrefs10.setLanguage("ja");
                        }
                        Locale locale3 = Locale.JAPANESE;
                        languagesActivity.applyLocale(locale3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 18:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) item;
                AppPrefs appPrefs11 = splashScreenActivity.adLoader;
                // A missing "is_intro_seen" key counts as false, so a first launch opens the
                // language screen and later launches open the main screen; the splash finishes
                // either way.
                if (!((SharedPreferences) appPrefs11.prefs).getBoolean("is_intro_seen", false)) {
                    splashScreenActivity.startActivity(new Intent(splashScreenActivity, LanguagesActivity.class));
                    splashScreenActivity.finish();
                    return;
                } else {
                    splashScreenActivity.startActivity(new Intent(splashScreenActivity, MainActivity.class));
                    splashScreenActivity.finish();
                    return;
                }
            default:
                KeysMapSync keysMapSync = (KeysMapSync) item;
                ((AtomicReference) keysMapSync.pendingWrite).set(null);
                synchronized (keysMapSync) {
                    // Only a marked map is snapshotted, and the mark is cleared in the same locked
                    // block, so each change is copied out once; an unmarked map leaves map null
                    // and nothing is written.
                    if (((AtomicMarkableReference) keysMapSync.markedMap).isMarked()) {
                        map = ((KeyValueStore) ((AtomicMarkableReference) keysMapSync.markedMap).getReference()).snapshot();
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keysMapSync.markedMap;
                        atomicMarkableReference.set((KeyValueStore) atomicMarkableReference.getReference(), false);
                    }
                }
                if (map != null) {
                    UserMetadata userMetadata = (UserMetadata) keysMapSync.owner;
                    ((MetadataStore) userMetadata.store).writeKeys((String) userMetadata.sessionId, map, keysMapSync.internal);
                    return;
                }
                return;
        }
    }
}
