/*
 * Listens for deletion of a Firebase app and reacts by setting the lifecycle client of the stored
 * SessionsActivityLifecycleCallbacks to null. The callbacks object is captured once in the
 * constructor. The app name and options passed to onDeleted are ignored, so every deletion event
 * clears the client in the same way.
 */
package com.quadator.connatixplayersdk.com.google.firebase.sessions;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;

public final /* synthetic */ class FirebaseSessions$1$$ExternalSyntheticLambda0 implements FirebaseAppLifecycleListener {
    public final /* synthetic */ SessionsActivityLifecycleCallbacks f$0;

    public /* synthetic */ FirebaseSessions$1$$ExternalSyntheticLambda0(SessionsActivityLifecycleCallbacks sessionsActivityLifecycleCallbacks) {
        this.f$0 = sessionsActivityLifecycleCallbacks;
    }

    @Override
    public final /* synthetic */ void onDeleted(String str, FirebaseOptions firebaseOptions) {
        this.f$0.setLifecycleClient(null);
    }
}
