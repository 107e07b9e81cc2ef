// Stand-in for the Ondato KYC SDK's configuration (com.kyc.ondato, a closed vendor SDK not on any registry):
// the builder members the SDK's OndatoAdapter calls.
package com.kyc.ondato;

import com.kyc.ondato.enums.Language;

public final class OndatoConfig {
    public enum Mode { TEST, LIVE }

    final String username;
    final String password;
    final Mode mode;
    final Language language;

    private OndatoConfig(Builder b) {
        this.username = b.username;
        this.password = b.password;
        this.mode = b.mode;
        this.language = b.language;
    }

    public static final class Builder {
        private String username;
        private String password;
        private Mode mode = Mode.TEST;
        private Language language = Language.English;

        public Builder showSplashScreen(boolean show) { return this; }
        public Builder recordProcess(boolean record) { return this; }
        public Builder ignoreLivenessError(boolean ignore) { return this; }
        public Builder ignoreVerificationErrors(boolean ignore) { return this; }
        public Builder setMode(Mode mode) { this.mode = mode; return this; }
        public Builder setLanguage(Language language) { this.language = language; return this; }
        public Builder setCredentials(String username, String password) {
            this.username = username;
            this.password = password;
            return this;
        }
        public OndatoConfig build() { return new OndatoConfig(this); }
    }
}
