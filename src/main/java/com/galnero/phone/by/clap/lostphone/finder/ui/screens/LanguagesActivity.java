/*
 * Lets the user pick the app language from five radio buttons, pre-checking the one that matches
 * the saved locale. It wires the next and back buttons and shows a banner whose size depends on a
 * saved flag. onCreate validates and binds the layout, then onBindingReady runs the setup in
 * order: read the language, possibly advance the shared interstitial counter, set listeners, then
 * load the banner. Three AppPrefs instances are built from different constructors and read
 * different preference keys. The lazy ads helper is shared by showBanner and the lifecycle
 * overrides.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import dialogs.LockDialogCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Z;

import app.ads.AdEventCallback;
import app.listeners.MultiActionClickListener;
import app.listeners.ScreenFactory;
import navigation.NavigationClickListener;
import app.ui.AppPrefs;
import app.ui.LocaleActivity;

import ads.AdsHelper;

import banner.BannerAdSize;

import interstitial.AdHandler;

import ads.AdUtils;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import bindings.LanguagesBinding;

import androidx.viewbinding.ViewBindings;

public final class LanguagesActivity extends LocaleActivity {
   public static int defaultIndex;
   public LanguagesBinding binding;
   public AppPrefs prefsHelper;
   public AppPrefs lockPrefsHelper;
   public AppPrefs bannerPrefsHelper;
   public final Locale spanishLocale;
   public final Locale hindiLocale;
   public final Lazy adLoader;

   public LanguagesActivity() {
      super();
      this.spanishLocale = new Locale("es");
      this.hindiLocale = new Locale("hi");
      Lazy adLoader$delegate = LazyKt.lazy(new ScreenFactory(2));
      this.adLoader = adLoader$delegate;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131492896, null, false);
      // The id is reassigned before each lookup so the final throw names the missing child.
      int id = 2131296355;
      ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, 2131296355);
      if (backButton != null) {
         id = 2131296510;
         FrameLayout bannerContainer = (FrameLayout)ViewBindings.findChildViewById(view, 2131296510);
         if (bannerContainer != null) {
            id = 2131296539;
            if ((TextView)ViewBindings.findChildViewById(view, 2131296539) != null) {
               id = 2131296724;
               RadioButton englishButton = (RadioButton)ViewBindings.findChildViewById(view, 2131296724);
               if (englishButton != null) {
                  id = 2131296726;
                  RadioButton hindiButton = (RadioButton)ViewBindings.findChildViewById(view, 2131296726);
                  if (hindiButton != null) {
                     id = 2131296728;
                     RadioButton japaneseButton = (RadioButton)ViewBindings.findChildViewById(view, 2131296728);
                     if (japaneseButton != null) {
                        id = 2131296730;
                        RadioButton koreanButton = (RadioButton)ViewBindings.findChildViewById(view, 2131296730);
                        if (koreanButton != null) {
                           id = 2131296732;
                           RadioButton spanishButton = (RadioButton)ViewBindings.findChildViewById(view, 2131296732);
                           if (spanishButton != null) {
                              id = 2131296734;
                              // The radio group, the relative layout and the later text view are
                              // checked for presence only and are not bound.
                              if ((RadioGroup)ViewBindings.findChildViewById(view, 2131296734) != null) {
                                 id = 2131296757;
                                 if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131296757) != null) {
                                    id = 2131296790;
                                    ImageView nextButton = (ImageView)ViewBindings.findChildViewById(view, 2131296790);
                                    if (nextButton != null) {
                                       id = 2131296913;
                                       if ((TextView)ViewBindings.findChildViewById(view, 2131296913) != null) {
                                          ConstraintLayout rootView = (ConstraintLayout)view;
                                          this.binding = new LanguagesBinding(rootView, backButton, bannerContainer,
                                                  englishButton, hindiButton, japaneseButton, koreanButton,
                                                  spanishButton, nextButton);
                                          this.setContentView(rootView);
                                          // This runs only after the binding is assigned and the
                                          // content is set, because every step in it reads
                                          // this.binding.
                                          this.onBindingReady();
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   // Sets up the screen once the layout is bound.
   private void onBindingReady() {
      // lang stays null if prefsHelper is null, which skips all pre-selection.
      String lang = null;
      this.prefsHelper = new AppPrefs(this);
      this.lockPrefsHelper = new AppPrefs(this, 0);
      AppPrefs sharedPreferencesHelperClass = this.prefsHelper;
      if (sharedPreferencesHelperClass != null) {
         lang = sharedPreferencesHelperClass.getAppLanguage().getLanguage();
      }

      LanguagesBinding languagesBinding;
      if (lang != null) {
         // The switch is on the string hash and then confirmed with equals; for example, "en"
         // hashes to 101*31+110 = 3241. A language outside these five codes leaves every button
         // unchecked.
         switch(lang.hashCode()) {
         case 3241:
            if (lang.equals("en")) {
               languagesBinding = this.binding;
               if (languagesBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               languagesBinding.englishButton.setChecked(true);
            }
            break;
         case 3246:
            if (lang.equals("es")) {
               languagesBinding = this.binding;
               if (languagesBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               languagesBinding.spanishButton.setChecked(true);
            }
            break;
         case 3329:
            if (lang.equals("hi")) {
               languagesBinding = this.binding;
               if (languagesBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               languagesBinding.hindiButton.setChecked(true);
            }
            break;
         case 3383:
            if (lang.equals("ja")) {
               languagesBinding = this.binding;
               if (languagesBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               languagesBinding.japaneseButton.setChecked(true);
            }
            break;
         case 3428:
            if (lang.equals("ko")) {
               languagesBinding = this.binding;
               if (languagesBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               languagesBinding.koreanButton.setChecked(true);
            }
         }
      }

      AppPrefs lockPrefs = this.lockPrefsHelper;
      Boolean lockDialogSeen;
      if (lockPrefs != null) {
         SharedPreferences sharedPreferences = (SharedPreferences)lockPrefs.prefs;
         // The flag defaults to false when the key was never written.
         lockDialogSeen = sharedPreferences.getBoolean("lockDialogSeen", false);
      } else {
         lockDialogSeen = null;
      }

      // lockDialogSeen is null only if lockPrefsHelper was null, in which case checkNotNull throws
      // before the boolean is unboxed.
      Intrinsics.checkNotNull(lockDialogSeen);
      // The interstitial counter advances only when this flag is true. For example, counter 5 with
      // threshold 6 gives count 6, which matches, and the threshold becomes 9.
      if (lockDialogSeen) {
         LockDialogCallback callback = new LockDialogCallback(22, this);
         int count = ++AdUtils.counter;
         int threshold = AdUtils.threshold;
         if (count == threshold) {
            threshold += 3;
            AdUtils.threshold = threshold;
            AdHandler adHandler = AdUtils.adHandler;
            if (adHandler != null) {
               adHandler.setCallback(new AdEventCallback(2, callback));
               AdHandler currentHandler = AdUtils.adHandler;
               if (currentHandler != null) {
                  currentHandler.show(this);
               }
            } else {
               String adUnitId = this.getString(2131820578);
               Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
               AdUtils.loadInterstitial(this, adUnitId, new Z(6));
            }
         }
      }

      // The cast picks the AppPrefs constructor that takes an AppCompatActivity. This instance
      // must exist before the banner flag is read below.
      this.bannerPrefsHelper = new AppPrefs((AppCompatActivity)this);
      AppPrefs lngPrefs = new AppPrefs(this, 1);
      languagesBinding = this.binding;
      if (languagesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The next listener receives the AppPrefs built with argument 1 together with this activity,
      // with index 1 selecting its action.
      languagesBinding.nextButton.setOnClickListener(new MultiActionClickListener(1, lngPrefs, this));
      languagesBinding = this.binding;
      if (languagesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      languagesBinding.backButton.setOnClickListener(new NavigationClickListener(6, this));
      AppPrefs bannerPrefs = this.bannerPrefsHelper;
      if (bannerPrefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHelper");
         throw null;
      }

      // An unset flag reads as false and gives the adaptive banner; only a stored true gives the
      // collapsible bottom one.
      if (((SharedPreferences)bannerPrefs.prefs).getBoolean("lng_banner_collap", false)) {
         this.showBanner(BannerAdSize.COLLAPSIBLE_BOTTOM);
      } else {
         this.showBanner(BannerAdSize.ADAPTIVE_BANNER);
      }

   }

   @Override
   public final void onResume() {
      ((AdsHelper)this.adLoader.getValue()).getClass();
      super.onResume();
   }

   @Override
   public final void onPause() {
      ((AdsHelper)this.adLoader.getValue()).getClass();
      super.onPause();
   }

   @Override
   public final void onDestroy() {
      ((AdsHelper)this.adLoader.getValue()).getClass();
      super.onDestroy();
   }

   /**
    * Loads a banner of the given size into the bound container using a unit id from resources. It
    * reads this.binding, so it throws if called before onCreate has bound the layout.
    */
   public final void showBanner(BannerAdSize size) {
      AdsHelper helper = (AdsHelper)this.adLoader.getValue();
      LanguagesBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      FrameLayout container = binding.bannerContainer;
      String adUnitId = this.getResources().getString(2131820576);
      Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
      helper.loadBanner(this, this, container, adUnitId, size, new Z(16));
   }

}
