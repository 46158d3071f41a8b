// Stand-in for the SFMC SDK core's interface of the CDP module (implemented by the cdp module's CdpSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp

import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface

abstract class CdpModuleInterface : ModuleInterface {
    abstract var consent: Consent

    abstract fun setLocation(coordinates: Coordinates, duration: Long)

    abstract fun track(event: Event)
}
