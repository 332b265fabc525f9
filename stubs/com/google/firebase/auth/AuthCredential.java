// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only the members this app calls, written from those callers.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
