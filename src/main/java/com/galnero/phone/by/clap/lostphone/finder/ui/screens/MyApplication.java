/*
 * Wraps the contexts it hands out through LocaleWrapper and starts the Koin dependency container.
 * It installs a default uncaught-exception handler that gets Firebase Crashlytics, starts a
 * LatencyWorker thread, and creates an AppOpenManager. The module graph is built in the
 * constructor, before onCreate runs the Koin start callback. Any throwable raised in onCreate
 * propagates unchanged through the generic rethrow helper.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import modules.OnBackCallback;

import latency.LatencyConfig;
import latency.LatencyWorker;

import app.ads.AppOpenManager;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Z;

import com.bumptech.glide.d_2;
import dicontext.KoinAppAlreadyStartedException;
import kotlin.ranges.RangesKt;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crash.CrashHandler;

import diapp.KoinAppBuilder;

import dicontext.KoinRegistry;

import app.listeners.KoinStartCallback;

import locale.LocaleWrapper;

import dimodules.ModulesBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application {
   public static int classMarker;
   public final Z contextHelper;
   public final ModulesBuilder dependencyGraph;

   public MyApplication() {
      super();
      this.contextHelper = new Z(13);
      // OnBackCallback(1) adds its modules to the builder here, in the constructor, so the graph
      // is complete before onCreate.
      OnBackCallback appComponent = new OnBackCallback(1);
      ModulesBuilder builder = new ModulesBuilder();
      appComponent.addModules(builder);
      this.dependencyGraph = builder;
   }

   @Override
   public final void attachBaseContext(Context base) {
      Intrinsics.checkNotNullParameter(base, "base");
      this.contextHelper.getClass();
      // The base context is wrapped before being attached, so the application's own resources come
      // from the wrapped context.
      super.attachBaseContext(LocaleWrapper.wrap(base));
   }

   @Override
   public final Context getApplicationContext() {
      Context context = super.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "super.getApplicationContext()");
      this.contextHelper.getClass();
      // Callers get the result of LocaleWrapper.wrap rather than the plain application context.
      return LocaleWrapper.wrap(context);
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      this.contextHelper.getClass();
      LocaleWrapper.wrap(this);
   }

   @Override
   public final void onCreate() {
      try {
         super.onCreate();
         KoinRegistry startKoin = KoinRegistry.INSTANCE;
         KoinStartCallback startCallback = new KoinStartCallback(0, this);
         // The null check and the assignment run under the registry lock, so a second start, even
         // from another thread, throws KoinAppAlreadyStartedException.
         synchronized(startKoin) {
            KoinAppBuilder koinApplication = new KoinAppBuilder();
            if (KoinRegistry.app != null) {
               throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }

            // The app is stored before the callback runs and before createContext.
            KoinRegistry.app = koinApplication.koinApp;
            startCallback.invoke(koinApplication);
            koinApplication.koinApp.createContext();
         }

         FirebaseCrashlytics crashlytics = (FirebaseCrashlytics)FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
         if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
         }

         // 200 already lies in 1..500, so it is kept; 4700 exceeds the 1000..4500 range, so
         // maxDelay becomes 4500.
         d_2.f = RangesKt.coerceIn(200L, 1L, 500L);
         long maxDelay = RangesKt.coerceIn(4700L, 1000L, 4500L);
         long initialDelay = d_2.f;
         LatencyConfig config = new LatencyConfig();
         config.initialDelay = initialDelay;
         config.maxDelay = maxDelay;
         Looper mainLooper = Looper.getMainLooper();
         // The config's handler is bound to the main looper, so anything the worker posts through
         // it runs on the UI thread.
         config.handler = new Handler(mainLooper);
         Thread.getDefaultUncaughtExceptionHandler();
         // The process-wide default handler is replaced with a CrashHandler given this application
         // and the Crashlytics instance.
         Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, crashlytics));
         LatencyWorker latencyWorker = new LatencyWorker(config, 0);
         // The worker runs on its own new thread, not on the main thread.
         new Thread(latencyWorker).start();
         new AppOpenManager(this);
      } catch (Throwable thrown) {
         // The caught throwable leaves as the same object, without being wrapped in another
         // exception.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
