// Stand-in for the Marketing Cloud push SDK's configuration (MarketingCloudConfig, not served by Maven
// Central). Given to SFMCSdkModuleConfig.Builder.setPushModuleConfig, it makes SFMCSdk.configure start
// the push module; the stand-in needs no settings of its own.
package com.salesforce.marketingcloud;

public final class MarketingCloudConfig {
}
