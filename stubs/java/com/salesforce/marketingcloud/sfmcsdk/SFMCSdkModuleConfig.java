// Stand-in for the SFMC SDK core's module configuration (see SFMCSdk): which modules configure() starts.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleConfig;

public final class SFMCSdkModuleConfig {
    private final CdpModuleConfig cdpModuleConfig;
    private final MarketingCloudConfig pushModuleConfig;

    private SFMCSdkModuleConfig(Builder builder) {
        cdpModuleConfig = builder.cdpModuleConfig;
        pushModuleConfig = builder.pushModuleConfig;
    }

    CdpModuleConfig getCdpModuleConfig() {
        return cdpModuleConfig;
    }

    MarketingCloudConfig getPushModuleConfig() {
        return pushModuleConfig;
    }

    public static final class Builder {
        private CdpModuleConfig cdpModuleConfig;
        private MarketingCloudConfig pushModuleConfig;

        public Builder setCdpModuleConfig(CdpModuleConfig config) {
            cdpModuleConfig = config;
            return this;
        }

        public Builder setPushModuleConfig(MarketingCloudConfig config) {
            pushModuleConfig = config;
            return this;
        }

        public SFMCSdkModuleConfig build() {
            return new SFMCSdkModuleConfig(this);
        }
    }
}
