// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only the members this app calls, written from those callers.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OAuthProvider {

    private final String providerId;

    private OAuthProvider(Builder builder) {
        providerId = builder.providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    /**
     * Scopes and custom parameters would go to the provider's sign-in page, which this build has
     * not; they are kept on the builder only.
     */
    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();
        private final Map<String, String> customParameters = new HashMap<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public Builder addCustomParameter(String paramKey, String paramValue) {
            customParameters.put(paramKey, paramValue);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(this);
        }
    }
}
