// Stand-in for the SFMC SDK core's configuration of the CDP module: SFMCSdk.configure calls init,
// and the module reports itself ready through the listener.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp;

import android.content.Context;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public abstract class CdpModuleConfig {
    private final String moduleApplicationId;

    protected CdpModuleConfig(String moduleApplicationId) {
        this.moduleApplicationId = moduleApplicationId;
    }

    public ModuleIdentifier getModuleIdentifier() {
        return ModuleIdentifier.CDP;
    }

    public String getModuleApplicationId() {
        return moduleApplicationId;
    }

    public abstract void init(Context context, SFMCSdkComponents components, ModuleReadyListener listener);
}
