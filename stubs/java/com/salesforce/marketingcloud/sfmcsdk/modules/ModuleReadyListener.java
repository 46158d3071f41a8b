// Stand-in for the SFMC SDK core's listener through which a module hands itself over once started.
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleReadyListener {
    void ready(ModuleInterface module);
}
