// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here): the token
// returned by FirebaseInstallations.getToken.
package com.google.firebase.installations;

public final class InstallationTokenResult {
    private final String token;

    InstallationTokenResult(String token) { this.token = token; }

    public String getToken() { return token; }
}
