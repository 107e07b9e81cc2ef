// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here; the real one
// registers the install with Firebase's servers). Here one random installation id is made per process; getToken
// fails, since there is no Firebase backend to issue a token.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() { return INSTANCE; }

    public Task<String> getId() { return Task.forResult(id); }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Task.forException(new IllegalStateException("no Firebase backend for installation " + id));
    }
}
