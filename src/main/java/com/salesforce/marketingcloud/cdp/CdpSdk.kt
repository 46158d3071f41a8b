/*
 * Provides the singleton entry point for the CDP module: configure builds one instance on a
 * background thread, and requestSdk hands it to callers, either at once when ready or from a queue
 * drained after construction. The constructor wires storage, consent, location, authentication,
 * session and event managers in dependency order, then reports device attributes to the shared
 * identity asynchronously. Module state, the instance, the pending config and the request queue
 * are shared static fields guarded by two separate locks. A tenant deprovisioning callback tears
 * the instance down and leaves the module in a state where further requests are ignored.
 */
package com.salesforce.marketingcloud.cdp

import android.annotation.SuppressLint
import android.os.Build
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.consent.ConsentManager
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.events.EventManager
import com.salesforce.marketingcloud.cdp.http.CdpAuthenticator
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.cdp.location.LocationManager
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.session.SessionManager
import com.salesforce.marketingcloud.cdp.storage.CdpStorageManager
import com.salesforce.marketingcloud.cdp.storage.managers.QueueEventManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * Built only inside configure's background thread through the private constructor. It also acts as
 * the authenticator's listener, so a deprovisioned tenant reaches onTenantDeprovisioned.
 */
class CdpSdk private constructor(
    internal val config: CdpConfig,
    val components: SFMCSdkComponents
) : CdpModuleInterface(), CdpAuthenticator.CdpAuthenticatorListener {
    /**
     * These managers are assigned once in init; a failure there aborts construction, so a live
     * instance always has all of them.
     */
    private val sessionManager: SessionManager
    private var locationManager: LocationManager
    private val eventManager: EventManager
    private val consentManager: ConsentManager
    private var cdpStorageManager: CdpStorageManager

    /**
     * Snapshot taken at the end of init and not rebuilt in this class. When built from configure,
     * moduleState is still INITIALIZING here, because READY is set only after the constructor
     * returns.
     */
    override var state: JSONObject

    private fun tearDown() {
        sessionManager.tearDown()
        eventManager.tearDown()
        cdpStorageManager.tearDown()
    }

    /**
     * Runs asynchronously twice over: once when the shared SDK is delivered and again when the
     * advertising id callback fires. Any exception while building or saving the attributes is only
     * logged.
     */
    private fun trackDeviceIdentity() {
        SFMCSdk.requestSdk {
            CdpLogger.d(TAG) { "Checking advertiser id." }

            Event.getAdvertisingId(config.context) { advertiserId ->

                CdpLogger.d(TAG) { "advertiserId: $advertiserId" }
                try {
                    // Kept mutable so advertiserId can be added conditionally below;
                    // registrationId fills both the registration and application id fields.
                    val deviceAttributes = mutableMapOf<String, Any>(
                        "registrationId" to it.identity.registrationId,
                        "softwareApplicationId" to it.identity.registrationId,
                        "softwareApplicationName" to config.appName,
                        "softwareApplicationVersion" to config.appVersionName,
                        "osName" to "Android",
                        "osVersion" to Build.VERSION.RELEASE,
                        "deviceType" to it.identity.platform
                    )
                    // An all-zero id means no advertising id is available
                    if (advertiserId != "00000000-0000-0000-0000-000000000000") {
                        deviceAttributes["advertiserId"] = advertiserId
                    }

                    it.identity.setProfileAttributes(deviceAttributes, ModuleIdentifier.CDP)
                } catch (e: Exception) {
                    CdpLogger.w(TAG) { "Failed to track device identity" }
                }
            }
        }
    }

    /**
     * Order matters: storage comes first because every other manager takes its preferences.
     * Consent must exist before location and the authenticator, and session before events. Any
     * failure is logged and rethrown as a bare IllegalStateException, which configure's thread
     * catches.
     */
    init {
        try {
            cdpStorageManager = CdpStorageManager(components)
            consentManager = ConsentManager(cdpStorageManager.consentPreferences)
            locationManager = LocationManager(
                cdpStorageManager.locationPreferences,
                consentManager
            )
            // The inner network manager is used by the authenticator itself, while the outer one
            // wraps that authenticator and is what EventManager sends through.
            val networkManager = components.createNetworkManager(
                CdpAuthenticator(
                    config,
                    components.createNetworkManager(),
                    cdpStorageManager.authPreferences,
                    consentManager,
                    this
                )
            )
            sessionManager = SessionManager(
                timeoutSeconds = config.sessionTimeoutInSeconds,
                behaviorManager = components.behaviorManager,
                sessionPreferences = cdpStorageManager.sessionPreferences
            )
            eventManager = EventManager(
                config = config,
                queueEventManager = QueueEventManager(
                    cdpStorageManager.queueEventDao,
                    components.executors,
                ),
                consentManager = consentManager,
                sessionManager = sessionManager,
                locationManager = locationManager,
                networkManager = networkManager,
                behaviorManager = components.behaviorManager,
                sfmcSdkEventManager = components.eventManager,
            )
            // Called last so the identity work starts only after every manager it might race with
            // exists.
            trackDeviceIdentity()
        } catch (e: Exception) {
            CdpLogger.e(TAG) { "Failed to initialize: ${e.message}" }
            throw IllegalStateException()
        }
        state = JSONObject().apply {
            put("name", ModuleIdentifier.CDP)
            put("config", config.state)
            put("moduleState", moduleState.name)
            put("consentManager", consentManager.getState())
            put("sessionManager", sessionManager.getState())
            put("eventManager", eventManager.getState())
            put("locationManager", locationManager.getState())
        }
    }

    companion object {
        private const val TAG = "~!CdpSdk"

        /**
         * Volatile because the init thread writes it while callers read it under either lock.
         * Moves NONE to INITIALIZING to READY, or back to NONE or TENANT_DEPROVISIONED on
         * teardown.
         */
        @Volatile
        private var moduleState: ModuleState = ModuleState.NONE
        /**
         * Holds the config, which carries a Context, hence the lint suppression.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CdpSdk? = null
        /**
         * The config currently being built, compared instead of instance's config while
         * INITIALIZING.
         */
        @Volatile
        private var pendingConfig: CdpConfig? = null
        /**
         * Handlers waiting for an instance; access is synchronized on the list itself, not on
         * SDK_LOCK.
         */
        internal val SDK_INSTANCE_REQUESTS = mutableListOf<WhenReadyHandler>()
        /**
         * Serializes only configure's decision to start, skip or answer initialization.
         */
        private val SDK_LOCK = Any()

        @JvmStatic
        @JvmOverloads
        fun configure(
            config: CdpConfig,
            components: SFMCSdkComponents,
            listener: Function1<CdpSdkInitializationStatus, Unit>? = null
        ) {
            // Set before any logging so the app id and endpoint are masked in all later log lines.
            CdpLogger.setRedactedValues(listOf(config.appId, config.endpoint))

            synchronized(SDK_LOCK) {
                // Initialization restarts when the module is neither READY nor INITIALIZING, or
                // when the stored instance's config (or, while INITIALIZING, the config being
                // initialized) differs from this one. A call with the same
                // config while INITIALIZING falls to else, so its listener is never invoked.
                when {
                    (moduleState != ModuleState.READY && moduleState != ModuleState.INITIALIZING) || (if (moduleState == ModuleState.INITIALIZING) pendingConfig else instance?.config) != config -> {
                        moduleState = ModuleState.INITIALIZING
                        pendingConfig = config
                        CdpLogger.d(TAG) { "~~ CdpSdk Initialization Started ~~" }
                        // Construction happens off the calling thread; configure returns as soon
                        // as the thread starts.
                        Thread {
                            val origName = Thread.currentThread().name
                            Thread.currentThread().name = "CdpSdk_Init"
                            try {
                                // Any previous instance is torn down before the replacement is
                                // built, so two instances never coexist.
                                if (instance != null) {
                                    staticTearDown()
                                }

                                instance = CdpSdk(config, components)
                                // READY is set before the drain, so a requestSdk arriving now
                                // delivers directly instead of joining a list that is about to be
                                // cleared.
                                moduleState = ModuleState.READY
                                synchronized(SDK_INSTANCE_REQUESTS) {
                                    // Loop through each request for an instance
                                    for (request in SDK_INSTANCE_REQUESTS) {
                                        try {
                                            // Deliver the newly constructed SDK instance to each waiting request.
                                            instance?.let { request.deliverSdk(it) }
                                        } catch (e: Exception) {
                                            CdpLogger.e(
                                                TAG,
                                                e
                                            ) { "Failure during requestSdk() delivery for $request." }
                                        }
                                    }
                                    SDK_INSTANCE_REQUESTS.clear()
                                    // The listener hears about success only after every queued
                                    // request has been served.
                                    notifyInitializationStatusListener(listener, true)
                                }
                            } catch (e: IllegalStateException) {
                                staticTearDown()
                                SDK_INSTANCE_REQUESTS.clear()
                                notifyInitializationStatusListener(listener, false)
                                CdpLogger.e(TAG, e) { "An error occurred during SDK initialization." }
                            } finally {
                                Thread.currentThread().name = origName
                                CdpLogger.d(TAG) { "~~ CdpSdk Initialization Complete ~~" }
                            }
                        }.start()
                        (SDK_LOCK as Object).notifyAll()
                    }
                    // Answered synchronously on the caller's thread while SDK_LOCK is held.
                    moduleState == ModuleState.READY && listener != null -> {
                        CdpLogger.d(TAG) { "SDK already initialized for config $config" }
                        listener.invoke(CdpSdkInitializationStatus(true))
                    }
                    else -> {
                        CdpLogger.d(TAG) { "SDK already initialized for config $config" }
                    }
                }
            }
        }

        /**
         * Exceptions thrown by the listener are logged, so they cannot escape the init thread.
         */
        private fun notifyInitializationStatusListener(
            listener: ((CdpSdkInitializationStatus) -> Unit)?,
            initializedSuccessfully: Boolean
        ) {
            if (listener != null) {
                try {
                    listener.invoke(CdpSdkInitializationStatus(initializedSuccessfully))
                } catch (e: Exception) {
                    CdpLogger.e(TAG, e) { "Failed to delivery initialization state to listener $listener." }
                }
            }
        }

        /**
         * Applies to all logging in this module; the listener is passed through as given, null
         * included.
         */
        @JvmStatic
        fun logLevel(logLevel: LogLevel, listener: LogListener?) {
            CdpLogger.setLogLevel(logLevel)
            CdpLogger.setListener(listener)
        }

        /**
         * Three outcomes: when deprovisioned the request is dropped and never answered. When READY
         * it is delivered at once on the caller's thread. Otherwise, in NONE or INITIALIZING, it
         * waits for a successful configure.
         */
        @JvmStatic
        fun requestSdk(listener: CdpReadyListener) {
            val cdpRequest = WhenReadyHandler(listener)
            synchronized(SDK_INSTANCE_REQUESTS) {
                when (moduleState) {
                    ModuleState.TENANT_DEPROVISIONED -> {
                        CdpLogger.e(TAG) { "Call to requestSdk ignored. App Id has been deprovisioned" }
                    }
                    ModuleState.READY -> {
                        try {
                            instance?.let {
                                cdpRequest.deliverSdk(it)
                            }
                        } catch (e: Exception) {
                            CdpLogger.e(TAG, e) { "Failure during requestSdk() delivery for $cdpRequest." }
                        }
                    }
                    else -> {
                        SDK_INSTANCE_REQUESTS.add(cdpRequest)
                    }
                }
            }
        }

        /**
         * The deprovisioned flag is read before tearDown, then picks the final state. Example:
         * after onTenantDeprovisioned the state becomes TENANT_DEPROVISIONED, so later requestSdk
         * calls are ignored, yet configure would restart since that state is neither READY nor
         * INITIALIZING. Queued requests are cleared only when an instance existed.
         */
        internal fun staticTearDown() {
            var isTenantDeprovisioned = false
            instance?.let {
                isTenantDeprovisioned = it.cdpStorageManager.isTenantDeprovisioned
                it.tearDown()
                SDK_INSTANCE_REQUESTS.clear()
            }
            instance = null
            moduleState =
                if (isTenantDeprovisioned) ModuleState.TENANT_DEPROVISIONED else ModuleState.NONE
        }

        /**
         * Removes every queued handler whose listener equals the given one; a null listener does
         * nothing, and already delivered requests are unaffected.
         */
        @JvmStatic
        fun unregisterWhenReadyListener(listener: CdpReadyListener?) {
            listener?.let { listener ->
                synchronized(SDK_INSTANCE_REQUESTS) {
                    SDK_INSTANCE_REQUESTS.removeAll {
                        it.listener == listener
                    }
                }
            }
        }
    }

    /**
     * PENDING cannot be set from outside; setting the current value again only logs.
     */
    override var consent: Consent
        get() = consentManager.consent
        set(value) {
            if (value == Consent.PENDING) {
                CdpLogger.w(TAG) { "Consent may not be set to $value." }
                return
            }
            if (value != consentManager.consent) {
                CdpLogger.d(TAG) { "Consent set to $value." }
                consentManager.consent = value
            } else {
                CdpLogger.d(TAG) { "Consent already set to $value" }
            }
        }

    /**
     * A new identity object is created on each read from the config's identifier and application
     * id.
     */
    override val moduleIdentity: ModuleIdentity
        get() = object : ModuleIdentity(config.moduleIdentifier, config.moduleApplicationId) {
            // A map that cannot be converted yields an empty object instead of an exception.
            override fun customPropertiesToJson(customProperties: Map<String, Any>): JSONObject {
                return try {
                    JSONObject(customProperties)
                } catch (e: Exception) {
                    CdpLogger.e(TAG) { "Could not convert custom identity properties to json: ${e.message}" }
                    JSONObject()
                }
            }
        }

    /**
     * Any JSONException from saving the location propagates to the caller.
     */
    @Throws(JSONException::class)
    override fun setLocation(coordinates: Coordinates, duration: Long) {
        locationManager.saveLocationWithDuration(coordinates, duration)
    }

    /**
     * Consent, session and queueing are handled inside EventManager.
     */
    override fun track(event: Event) {
        eventManager.track(event)
    }

    /**
     * Storage is deprovisioned first so staticTearDown sees the flag and leaves the module in
     * TENANT_DEPROVISIONED rather than NONE.
     */
    override fun onTenantDeprovisioned() {
        cdpStorageManager.deprovision()
        staticTearDown()
    }
}
