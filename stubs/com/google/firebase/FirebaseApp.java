// Stand-in for Firebase's com.google.firebase.FirebaseApp (also named app.core.ServiceRegistry): get(Class) hands out the Crashlytics and Remote Config stand-ins.
package com.google.firebase;

import app.remoteconfig.RemoteConfigProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    public static FirebaseApp instance;

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public Object get(Class type) {
        if (type == FirebaseCrashlytics.class) {
            return FirebaseCrashlytics.getInstance();
        }
        if (type == RemoteConfigProvider.class) {
            return RemoteConfigProvider.getInstance();
        }
        return null;
    }
}
