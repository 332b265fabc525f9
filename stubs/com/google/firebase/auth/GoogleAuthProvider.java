// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only the members this app calls, written from those callers.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Both tokens are dropped here; the Firebase credential carries them.
        return new AuthCredential(PROVIDER_ID);
    }
}
