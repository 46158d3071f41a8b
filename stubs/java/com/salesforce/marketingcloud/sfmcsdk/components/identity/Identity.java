// Stand-in for the SFMC SDK core's identity: a registration id kept for the installation, and the
// profile attributes set per module. Each change is published on the event bus as an IDENTITY event
// whose "moduleIdentities" attribute holds, per ready module, its identity JSON with the module's
// attributes under customProperties.attributes.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import android.content.SharedPreferences;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Identity {
    private final SFMCSdkComponents components;
    private final List<ModuleInterface> modules;
    private final Map<ModuleIdentifier, Map<String, Object>> profileAttributes = new EnumMap<>(ModuleIdentifier.class);
    private String registrationId;

    public Identity(SFMCSdkComponents components, List<ModuleInterface> modules) {
        this.components = components;
        this.modules = modules;
    }

    public synchronized String getRegistrationId() {
        if (registrationId == null) {
            SharedPreferences prefs = components.getStorageManager().getSecurePrefs("identity");
            registrationId = prefs.getString("registrationId", null);
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString();
                prefs.edit().putString("registrationId", registrationId).apply();
            }
        }
        return registrationId;
    }

    public String getPlatform() {
        return "Android";
    }

    public void setProfileAttributes(Map<String, ?> attributes, ModuleIdentifier... moduleIdentifiers) {
        JSONObject moduleIdentities = new JSONObject();
        synchronized (this) {
            for (ModuleIdentifier identifier : moduleIdentifiers) {
                Map<String, Object> current = profileAttributes.get(identifier);
                if (current == null) {
                    current = new LinkedHashMap<>();
                    profileAttributes.put(identifier, current);
                }
                current.putAll(attributes);
            }
            List<ModuleInterface> ready;
            synchronized (modules) {
                ready = new ArrayList<>(modules);
            }
            try {
                for (ModuleInterface module : ready) {
                    ModuleIdentity identity = module.getModuleIdentity();
                    Map<String, Object> moduleAttributes = profileAttributes.get(identity.getModuleIdentifier());
                    Map<String, Object> custom = new LinkedHashMap<>();
                    custom.put("attributes", moduleAttributes == null ? Collections.emptyMap() : moduleAttributes);
                    moduleIdentities.put(identity.getModuleIdentifier().name().toLowerCase(Locale.ROOT), identity.toJson(custom));
                }
            } catch (JSONException e) {
                SFMCSdk.log(LogLevel.ERROR, "~$Identity", "Could not write the module identities", e);
                return;
            }
        }
        Map<String, Object> eventAttributes = new LinkedHashMap<>();
        eventAttributes.put("moduleIdentities", moduleIdentities);
        components.getEventManager().track(new Event("identity", eventAttributes, Event.Category.IDENTITY));
    }
}
