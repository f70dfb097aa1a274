/*
 * Packs many unrelated callbacks and helpers into one class: each instance holds a kind code and
 * one target object, and each method casts that target to the type it needs. A method therefore
 * works only on an instance built with a matching target, and a mismatched one throws
 * ClassCastException. Constructors either take the target directly or build it from the kind, such
 * as a bounded buffer pool, a one-shot CountDownLatch, a main-looper Handler or a HashSet. The
 * get, s and m methods branch on kind, while the other methods ignore it. Several callbacks count
 * down the same latch, so any one of them releases a waiter.
 */
package app.version;

import C3.e_2;
import C3.f_2;
import C3.i;

import kotlin.jvm.internal.Intrinsics;

import D1.r_2;
import D1.s_2;
import D1.y_2;

import N2.F0_2;

import P2.d_2;

import R2.g_2;


import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.HandlerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Z;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.IntroScreensActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.TexttoVoiceActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.ut;

import i0.B_2;
import i0.t_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import m.j_2;
import m.l_2;

import n.g0_2;
import n.n_2;

import ads.AdUtils;

import adflow.AdCloseHandler;

import nativeads.NativeAdCallback;

public final class Dispatcher implements f_2, OnApplyWindowInsetsListener, s_2, y2.b_2, ut, qf, W3_2, R2.f_2, e_2, C3.c_2, e5.b_2, g0_2, j_2, h2.a_2, f2.b_2, AdCloseHandler, NativeAdCallback {
    public static volatile Dispatcher instance = null;
    /**
     * Selects the branch in get, s and m; constructors that take no kind argument fix it at 22,
     * 23, 8 or 27.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used, and every method assumes its own type
     * without checking kind.
     */
    public final Object target;

    public Dispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Stores the flag in a new AtomicBoolean and fixes kind at 22.
     */
    public Dispatcher(boolean enabled) {
        this.kind = 22;
        this.target = new AtomicBoolean(enabled);
    }

    @Override
    public void e(X3_2 value) {
        ((Vd) this.target).c(value);
    }

    /**
     * Writes a params object that carries either the Base64 body or its digest, plus the raw byte
     * length.
     */
    @Override
    public void f(JsonWriter jsonWriter) throws IOException {
        Object defaultInstance = g_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output, so both the body
        // and the digest input include them.
        String encodeToString = Base64.encodeToString(body, 0);
        // The 10000 threshold counts raw bytes, not Base64 characters: a 9,999-byte body is
        // written inline, while a 10,000-byte one is written only as an MD5 digest of its Base64
        // text.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = R2.e_2.d(encodeToString, "MD5");
            // If the digest helper returns null, the object carries only bodylength.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Stores the extras under the adapter's class name, replacing any bundle already stored under
     * that key.
     */
    public void putAdapterExtras(Bundle bundle) {
        F0_2 holder = (F0_2) this.target;
        holder.getClass();
        String name = AdMobAdapter.class.getName();
        holder.b.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            // Removes the entry that the kind-9 constructor added to d; getBoolean returns false
            // for a missing key, so a bundle without the flag leaves it in place.
            holder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 6:
                String packageName = ((Context) ((a4.e_2) this.target).v).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name is rejected here rather than being returned.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                // Every kind other than 6 takes this branch and builds a new object from the
                // target's v on each call.
                return new b5.l_2((O4.b_2) ((e5.c_2) this.target).v);
        }
    }

    /**
     * All four arguments are ignored; the only effect is c0 on the target's y, and only when y is
     * set.
     */
    @Override
    public void h(String closeType, int categoryId, String categoryName, boolean isSettingEnabled) {
        af callback = ((d_2) this.target).y;
        if (callback != null) {
            callback.c0();
        }
    }

    @Override
    public void i(l_2 menu) {
        q1.d_2 handler = null;
        if (handler != null) {
            handler.i(menu);
        }
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // Any IOException is swallowed, so the caller gets whatever text was written before the
        // failure.
        try {
            K4.e_2 encoder = new K4.e_2(stringWriter, ((K4.d_2) this.target).a, ((K4.d_2) this.target).b, ((K4.d_2) this.target).c, ((K4.d_2) this.target).d);
            encoder.h(obj);
            encoder.j();
            // Flushes the encoder's writer so buffered output reaches the StringWriter before
            // toString reads it.
            encoder.b.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    @Override
    public boolean a(l_2 menu, MenuItem menuItem) {
        n_2 listener = null;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((q1.c_2) listener).w;
            Iterator it = Collections.emptyIterator();
            while (it.hasNext()) {
                B_2 entry = (B_2) it.next();
                if (entry.a.o()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Insets equal to the last ones seen leave the draw flag and layout untouched.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            boolean willNotDraw = false;
            boolean hasInset = insets.getSystemWindowInsetTop() > 0;
            // Drawing is skipped only when there is no top inset and no background: a top inset of
            // 0 with a null background gives willNotDraw true, while a top inset of 24 keeps
            // drawing.
            if (!hasInset && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()) {
                        if (((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the same insets object, so nothing is consumed here.
        return insets;
    }

    @Override
    public void l() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Reads a big-endian short at absolute index i without moving the position. With limit 10 and
     * position 0, i=8 reads bytes 8 and 9, while i=9 leaves one byte and yields -1.
     */
    public short getShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    /**
     * The lock covers only the wrapping; the result is a view backed by the live set, so callers
     * cannot modify the set through it.
     */
    public Set snapshot() {
        synchronized ((HashSet) this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    public void flush() {
        ((t_2) this.target).y.M();
    }

    /**
     * Pops a pooled buffer under the pool lock and creates a new one when the pool is empty.
     */
    public B1.b_2 obtainBuffer() {
        B1.b_2 buffer;
        synchronized ((ArrayDeque) this.target) {
            buffer = (B1.b_2) ((ArrayDeque) this.target).poll();
        }
        return buffer == null ? new B1.b_2() : buffer;
    }

    /**
     * Once 10 buffers are pooled, further returned buffers are dropped rather than kept.
     */
    public void recycleBuffer(B1.b_2 buffer) {
        synchronized ((ArrayDeque) this.target) {
            // The pool keeps at most 10 buffers.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(buffer);
            }
        }
    }

    /**
     * The factory argument is unused: kind 5 builds from Resources, and every other kind wraps a
     * Dispatcher target.
     */
    @Override
    public r_2 s(y_2 factory) {
        switch (this.kind) {
            case 5:
                return new D1.b_2((Resources) this.target, D1.B_2.b);
            default:
                return new E1.a_2((Dispatcher) this.target);
        }
    }

    @Override
    public void t() {
        View view = ((IntroScreensActivity) this.target).titleText;
        if (view != null) {
            // The value 8 is View.GONE, so the view gives up its layout space as well as being
            // hidden.
            view.setVisibility(8);
        }
    }

    /**
     * Failure counts down the latch just as success does, so a waiter is released either way.
     */
    @Override
    public void z(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void m(Object obj) {
        switch (this.kind) {
            case 2:
                Void result = (Void) obj;
                ((i) ((S0.l_2) this.target).w).a.m();
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public void b(String adError) {
        // Only the null check runs; the error is not otherwise handled.
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void c(int eventType, long startTime) {
        ((M2.h_2) this.target).C.i(eventType, System.currentTimeMillis() - startTime);
    }

    @Override
    public void d(int eventType, long startTime, String detail) {
        ((M2.h_2) this.target).C.j(eventType, System.currentTimeMillis() - startTime, null, null, detail);
    }

    @Override
    public void x() {
        TexttoVoiceActivity texttoVoiceActivity = (TexttoVoiceActivity) this.target;
        String string = texttoVoiceActivity.getString(2131820578);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Loads an interstitial using an ad unit string read from the activity's resources.
        AdUtils.loadInterstitial(texttoVoiceActivity, string, new Z(21));
    }

    @Override // adflow.AdCloseHandler
    public void onAdClosed() {
        // Closing an ad immediately starts loading the next interstitial through x.
        x();
    }

    public Dispatcher(EditText editText) {
        this.kind = 23;
        // Kind 23 wraps the field in an r2.f_2.
        this.target = new r2.f_2(editText);
    }

    public Dispatcher(int i, byte[] bytes) {
        this.kind = 8;
        // The buffer shares the caller's array rather than copying it. A limit greater than
        // bytes.length makes limit throw IllegalArgumentException, and getShortAt reads only
        // inside this limit.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    public Dispatcher(t4.c_2 owner, m5.a_2 delegate) {
        this.kind = 27;
        this.target = delegate;
        // Registers this instance with owner before the constructor returns, so the callback can
        // already see it.
        owner.c(new n4.b_2(1, this));
    }

    /**
     * Builds the target from the kind; any kind not listed below gets a HashSet.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ArrayDeque();
                return;
            case 4:
                this.target = new D1.o_2(1, 500L);
                return;
            case 7:
                // Kind 7 nests a kind-4 Dispatcher as its target.
                this.target = new Dispatcher(4);
                return;
            case 9:
                F0_2 holder = new F0_2();
                this.target = holder;
                // Seeds d with an entry that putAdapterExtras can later remove.
                holder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // On API 28 and later, an async Handler is created directly.
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    // Before API 28 the async Handler constructor is only reachable through reflection.
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If reflection fails, falls back to an ordinary Handler on the main
                        // looper.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unwraps the constructor's own exception: runtime exceptions and errors
                        // are rethrown as they are, and anything else is wrapped.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            case 19:
                // A count of 1 means a single countDown from l, z or m releases every waiter.
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }
}
