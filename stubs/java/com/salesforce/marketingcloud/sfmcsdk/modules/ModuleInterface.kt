// Stand-in for the SFMC SDK core's module interface: a started module's identity and a snapshot of
// its state.
package com.salesforce.marketingcloud.sfmcsdk.modules

import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import org.json.JSONObject

interface ModuleInterface {
    val moduleIdentity: ModuleIdentity
    val state: JSONObject
}
