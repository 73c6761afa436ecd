/*
 * Stand-in for OpenInstall's Configuration (not served by the registry).
 */
package com.fm.openinstall;

public class Configuration {
    /**
     * Nothing in the stubs reads these, because the stubbed initWithPermission ignores its
     * configuration, which the SDK applies.
     */
    final boolean adEnabled;
    final String oaid;

    Configuration(boolean adEnabled, String oaid) {
        this.adEnabled = adEnabled;
        this.oaid = oaid;
    }

    public static class Builder {
        private boolean adEnabled;
        private String oaid;

        public Builder adEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Configuration build() {
            return new Configuration(adEnabled, oaid);
        }
    }
}
