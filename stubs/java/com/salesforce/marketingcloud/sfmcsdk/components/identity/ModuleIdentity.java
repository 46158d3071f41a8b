// Stand-in for the SFMC SDK core's per-module identity: the module, its application id, and how it
// writes its custom properties (profile attributes) as JSON (see Identity).
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleIdentity {
    private final ModuleIdentifier moduleIdentifier;
    private final String applicationId;

    public ModuleIdentity(ModuleIdentifier moduleIdentifier, String applicationId) {
        this.moduleIdentifier = moduleIdentifier;
        this.applicationId = applicationId;
    }

    public ModuleIdentifier getModuleIdentifier() {
        return moduleIdentifier;
    }

    public JSONObject customPropertiesToJson(Map<String, Object> customProperties) {
        return new JSONObject(customProperties);
    }

    JSONObject toJson(Map<String, Object> customProperties) throws JSONException {
        return new JSONObject()
                .put("applicationId", applicationId)
                .put("customProperties", customPropertiesToJson(customProperties));
    }
}
