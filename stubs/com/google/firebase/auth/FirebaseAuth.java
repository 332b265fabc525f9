// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only the members this app calls, written from those callers. No sign-in service is
// reachable from this build, so every sign-in task fails and no user is ever signed in.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private FirebaseAuth() {
    }

    /**
     * A sign-in left running by an earlier activity; none is ever started here.
     */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return unavailable(provider.getProviderId());
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable(credential.getProvider());
    }

    /**
     * Nobody is signed in, so there is nothing to sign out.
     */
    public void signOut() {
    }

    private static Task<AuthResult> unavailable(String provider) {
        // The task fails with UnsupportedOperationException, which no FirebaseAuthException
        // handler catches.
        return Tasks.forException(new UnsupportedOperationException(
                "Firebase Auth is not available in this build: cannot sign in with " + provider));
    }
}
