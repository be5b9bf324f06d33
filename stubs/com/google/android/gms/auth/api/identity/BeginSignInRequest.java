// Stand-in for the one-tap sign-in request (see Identity): the app only builds one. Own code written from its callers.
package com.google.android.gms.auth.api.identity;

import androidx.annotation.NonNull;

public final class BeginSignInRequest {
    private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

    private BeginSignInRequest(GoogleIdTokenRequestOptions googleIdTokenRequestOptions) {
        this.googleIdTokenRequestOptions = googleIdTokenRequestOptions;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
        return googleIdTokenRequestOptions;
    }

    /**
     * Keeps only the Google ID token options; the real builder also takes password request options
     * and auto-select.
     */
    public static final class Builder {
        private GoogleIdTokenRequestOptions googleIdTokenRequestOptions;

        @NonNull
        public Builder setGoogleIdTokenRequestOptions(@NonNull GoogleIdTokenRequestOptions options) {
            googleIdTokenRequestOptions = options;
            return this;
        }

        @NonNull
        public BeginSignInRequest build() {
            return new BeginSignInRequest(googleIdTokenRequestOptions);
        }
    }

    public static final class GoogleIdTokenRequestOptions {
        private final boolean supported;
        private final String serverClientId;

        private GoogleIdTokenRequestOptions(boolean supported, String serverClientId) {
            this.supported = supported;
            this.serverClientId = serverClientId;
        }

        @NonNull
        public static Builder builder() {
            return new Builder();
        }

        public boolean isSupported() {
            return supported;
        }

        public String getServerClientId() {
            return serverClientId;
        }

        /**
         * Keeps only the supported flag and server client ID; the real builder also takes settings
         * such as filtering by authorized accounts and a nonce.
         */
        public static final class Builder {
            private boolean supported;
            private String serverClientId;

            @NonNull
            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            @NonNull
            public Builder setServerClientId(@NonNull String serverClientId) {
                this.serverClientId = serverClientId;
                return this;
            }

            @NonNull
            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(supported, serverClientId);
            }
        }
    }
}
