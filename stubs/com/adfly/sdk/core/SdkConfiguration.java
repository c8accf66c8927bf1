// Stand-in for the AdFly SDK's configuration.
package com.adfly.sdk.core;

public class SdkConfiguration {
    final String appKey;

    private SdkConfiguration(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {
        private String appKey;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * The secret is ignored here, unlike the real AdFly builder.
         */
        public Builder appSecret(String appSecret) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(appKey);
        }
    }
}
