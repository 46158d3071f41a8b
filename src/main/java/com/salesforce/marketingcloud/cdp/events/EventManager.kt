/*
 * Turns app behaviors and SFMC SDK events into CDP events, checks consent before queuing them
 * through QueueEventManager, and uploads the queue in batches. The constructor registers this
 * instance as the queue's insert-threshold listener, a consent listener, a behavior listener and
 * an SDK event subscriber. tearDown undoes only the behavior and SDK subscriptions. An upload
 * starts on foreground or background behaviors or when the insert threshold is reached. sendEvents
 * reads rows according to the consent state, EventManagerQueueEventListener sends them as one
 * request tagged with their ids, and onResponse deletes or marks those rows. trackedEvents holds
 * the last event of each type for trackIfChanged.
 */
package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.CdpConfig
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.consent.ConsentGatedComponent
import com.salesforce.marketingcloud.cdp.consent.ConsentManager
import com.salesforce.marketingcloud.cdp.deserializeIds
import com.salesforce.marketingcloud.cdp.serializeAnalyticItemIds
import com.salesforce.marketingcloud.cdp.http.CdpRequestHelper
import com.salesforce.marketingcloud.cdp.location.LocationManager
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.session.SessionManager
import com.salesforce.marketingcloud.cdp.storage.dao.InsertTriggerListener
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import com.salesforce.marketingcloud.cdp.storage.managers.QueueEventManager
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.Behavior
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorListener
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorManager
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorType
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventSubscriber
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event as SfmcEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager as SfmcEventManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Callback
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request
import com.salesforce.marketingcloud.sfmcsdk.components.http.Response
import java.util.EnumSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class EventManager internal constructor(
    private val queueEventManager: QueueEventManager,
    internal val consentManager: ConsentManager,
    private val sessionManager: SessionManager,
    private val locationManager: LocationManager,
    private val networkManager: NetworkManager,
    private val behaviorManager: BehaviorManager,
    private val sfmcSdkEventManager: SfmcEventManager,
    private val config: CdpConfig,
) : ConsentGatedComponent, BehaviorListener, Callback, InsertTriggerListener, EventSubscriber {

    /**
     * Last event tracked for each eventType, read by trackIfChanged to skip repeats. Entries are
     * only ever replaced, never removed.
     */
    private val trackedEvents = mutableMapOf<String, Event?>()

    init {
        // Queue inserts that reach the threshold call back onInsertTriggerThresholdReached, which
        // starts an upload.
        queueEventManager.insertTriggerListener = this
        consentManager.addConsentListener(this)

        // register for core behaviors
        behaviorManager.registerForBehaviors(
            EnumSet.of(
                BehaviorType.APPLICATION_FOREGROUNDED,
                BehaviorType.APPLICATION_BACKGROUNDED,
                BehaviorType.SCREEN_ENTRY,
                BehaviorType.APP_VERSION_CHANGED,
            ),
            this,
        )

        sfmcSdkEventManager.subscribe(this)
    }

    /**
     * Builds an "appEvents" engagement event whose behaviorType attribute names the lifecycle or
     * screen change, copying appVersion and appName when present, and returns null for any other
     * behavior. For example, a ScreenEntry named "Home" gives behaviorType "ScreenView" with
     * screenName "Home".
     */
    fun getEventFromBehavior(behavior: Behavior): Event? {
        val attributes = mutableMapOf<String, Any>()
        behavior.appVersion?.let { attributes["appVersion"] = it }
        behavior.appName?.let { attributes["appName"] = it }

        // AppForegrounded becomes AppFirstLaunch while sessionManager.firstLaunch is true, and
        // AppLaunch otherwise.
        val behaviorType = when (behavior) {
            is Behavior.AppVersionChanged -> {
                behavior.previousVersion?.let { attributes["previousAppVersion"] = it }
                "AppUpdate"
            }
            is Behavior.ScreenEntry -> {
                attributes["screenName"] = behavior.name
                "ScreenView"
            }
            is Behavior.AppForegrounded -> if (sessionManager.firstLaunch) "AppFirstLaunch" else "AppLaunch"
            is Behavior.AppBackgrounded -> "AppBackgrounded"
            else -> null
        }

        return behaviorType?.let {
            attributes["behaviorType"] = it
            EngagementEvent.create("appEvents", attributes, true)
        }
    }

    /**
     * Screen entries are tracked only with trackScreens, and lifecycle behaviors only with
     * trackLifecycle. Pending consent is allowed, so events from before a consent choice are still
     * queued. Foreground and background always start an upload, even when lifecycle tracking is
     * off.
     */
    override fun onBehavior(behavior: Behavior) {
        if ((config.trackScreens && behavior is Behavior.ScreenEntry) ||
            (
                config.trackLifecycle &&
                    (
                        behavior is Behavior.AppForegrounded ||
                            behavior is Behavior.AppBackgrounded ||
                            behavior is Behavior.AppVersionChanged
                        )
                )
        ) {
            getEventFromBehavior(behavior)?.let {
                track(event = it, allowPending = true)
            }
        }
        if (behavior is Behavior.AppForegrounded || behavior is Behavior.AppBackgrounded) {
            sendEvents()
        }
    }

    /**
     * Wraps the queued payloads as {"events":[...]}, adding deviceId into each payload object.
     * JSONObject.put changes that object itself rather than a copy.
     */
    fun getEventRequestBody(queueEvents: List<QueueEvent>, deviceId: String) =
        JSONArray().apply {
            queueEvents.forEach {
                put(it.payload.put("deviceId", deviceId))
            }
        }.let {
            JSONObject()
                .put("events", it)
                .toString()
        }

    /**
     * PENDING is rejected with an error log and changes nothing. OPT_OUT first deletes every
     * queued row except consent rows. Both OPT_IN and OPT_OUT then record a ConsentEvent with the
     * current session and location.
     */
    override fun onConsentChanged(consent: Consent) {
        CdpLogger.d(TAG) { "onConsentChanged($consent)" }

        when (consent) {
            Consent.PENDING -> {
                CdpLogger.e(TAG) { "${consent.name} should not be used.  Please set Consent to either ${Consent.OPT_IN.name} or ${Consent.OPT_OUT.name}." }
                return
            }
            Consent.OPT_OUT -> queueEventManager.deleteAllExceptConsent()
            Consent.OPT_IN -> { /* Nothing */ }
        }
        queueEventManager.updateConsent(
            ConsentEvent(consent),
            sessionManager.sessionId,
            locationManager.location,
        )
    }

    /**
     * Receives the rows read by sendEvents and, if there are any, sends them all in one request.
     * The serialized row ids go into the request and also into its tag.
     */
    inner class EventManagerQueueEventListener(private val deviceId: String) : QueueEventManager.QueueEventListener {

        override fun onGetFinished(queueEvents: List<QueueEvent>) {
            if (queueEvents.isNotEmpty()) {
                val request = CdpRequestHelper.INSTANCE.generateEventRequest(
                    config,
                    getEventRequestBody(queueEvents, deviceId),
                    serializeAnalyticItemIds(queueEvents),
                )
                // The tag is read back in onResponse to find these rows again.
                request.tag = serializeAnalyticItemIds(queueEvents)
                // this@EventManager makes the outer class the callback, so onResponse handles the
                // result.
                networkManager.executeAsync(request, this@EventManager)
            } else {
                CdpLogger.d(TAG) { "Event queue was empty. Request aborted." }
            }
        }
    }

    /**
     * Reports the queue's current row count, for example {"queueSize": 12}.
     */
    fun getState(): JSONObject = JSONObject().put("queueSize", queueEventManager.queueEventDao.getCurrentRows())

    override fun onInsertTriggerThresholdReached() {
        CdpLogger.d(TAG) { "Insert Threshold Reached." }
        sendEvents()
    }

    /**
     * On success the rows named in the tag are deleted. On failure their failed count rises,
     * except for HTTP 429, which returns early and leaves the rows untouched. A null tag or null
     * id list skips both.
     */
    override fun onResponse(request: Request, response: Response) {
        if (response.isSuccessful) {
            request.tag?.deserializeIds()?.let { queueEventManager.deleteById(it) }
            CdpLogger.d(TAG) { "Send Events process completed successfully." }
        } else {
            CdpLogger.e(TAG) { "Failed with code ${response.code}, reason ${response.message}" }

            // If we encounter a 429, simply return here and those items will not
            // have their failed count incremented.
            if (response.code == 429) return

            request.tag?.deserializeIds()?.let { queueEventManager.incrementFailedCount(it) }
        }
    }

    /**
     * Needs a device id from consentManager and network permission for "EVENT" requests, and
     * otherwise does nothing. OPT_IN reads every queued row. OPT_OUT reads through getConsent
     * only, which takes the consent rows that onConsentChanged keeps. PENDING reads nothing. The
     * read is asynchronous and continues in EventManagerQueueEventListener.
     */
    fun sendEvents() {
        CdpLogger.d(TAG) { "Send Events process started." }
        val deviceId = consentManager.getDeviceId()

        if (deviceId == null) {
            CdpLogger.w(TAG) { "sendEvents() called, but deviceId was null. Request aborted." }
            return
        }

        if (networkManager.canMakeRequest("EVENT")) {
            when (consentManager.getConsent()) {
                Consent.OPT_IN -> queueEventManager.getAll(EventManagerQueueEventListener(deviceId))
                Consent.OPT_OUT -> queueEventManager.getConsent(EventManagerQueueEventListener(deviceId))
                else -> CdpLogger.w(TAG) { "Events are currently blocked by consent: ${consentManager.getConsent().name}. Please ${Consent.OPT_IN.name} if you wish to send events." }
            }
        }
    }

    /**
     * The consent listener and insert trigger listener set in init stay in place.
     */
    fun tearDown() {
        behaviorManager.unregisterForAllBehaviors(this)
        sfmcSdkEventManager.unsubscribe(this)
    }

    /**
     * Queues the event with the current sessionId and location when consent is OPT_IN, or when it
     * is PENDING and allowPending is true. Otherwise it only logs a warning. A null event is still
     * passed to sendEventToQueue.
     */
    fun track(event: Event?, allowPending: Boolean = false) {
        if ((allowPending && consentManager.getConsent() == Consent.PENDING) || consentManager.getConsent() == Consent.OPT_IN) {
            CdpLogger.d(TAG) { "${event?.category.toString().uppercase(Locale.ENGLISH)} event tracked." }
            queueEventManager.sendEventToQueue(event, sessionManager.sessionId, locationManager.location)
        } else {
            CdpLogger.w(TAG) { "Can not track event $event because consent was ${consentManager.getConsent()}." }
        }
    }

    /**
     * An event whose attributes equal those of the last tracked event of its type is skipped.
     * "identity" events are merged onto the previous attributes, with new values winning: previous
     * {a:1} plus new {b:2} tracks a ProfileEvent with {a:1,b:2}, and the merge is skipped if it
     * equals the previous attributes. Other types replace the stored event. Null events are
     * ignored.
     */
    fun trackIfChanged(event: Event?, allowPending: Boolean = false) {
        event?.let {
            val previous = trackedEvents[event.eventType]
            if (previous != null && event.attributes == previous.attributes) {
                CdpLogger.d(TAG) { "${event.eventType} event with same attributes already tracked." }
            } else if (event.eventType == "identity") {
                val mergedAttributes = mutableMapOf<String, Any?>()
                trackedEvents[event.eventType]?.attributes?.let { mergedAttributes.putAll(it) }
                event.attributes?.let { mergedAttributes.putAll(it) }
                if (previous != null && mergedAttributes == previous.attributes) {
                    CdpLogger.d(TAG) { "${event.eventType} event with same attributes already tracked." }
                } else {
                    // create returns null if construction fails, and that null is what gets stored
                    // and passed to track.
                    val mergedProfileEvent = ProfileEvent.create(event.eventType, mergedAttributes)
                    trackedEvents[event.eventType] = mergedProfileEvent
                    track(mergedProfileEvent, allowPending)
                }
            } else {
                // The event is stored before track checks consent, so it counts as tracked even
                // when consent blocks it.
                trackedEvents[event.eventType] = event
                track(event, allowPending)
            }
        }
    }

    /**
     * Engagement events go straight to track, identity events go through trackIfChanged so
     * unchanged profile data is not queued again, and both allow pending consent. Other categories
     * are ignored.
     */
    override fun onEventPublished(vararg events: SfmcEvent) {
        events.forEach {
            when (it.category) {
                SfmcEvent.Category.ENGAGEMENT -> {
                    mapToEngagementEvents(it).forEach { event ->
                        track(event, true)
                    }
                }
                SfmcEvent.Category.IDENTITY -> {
                    mapToProfileEvents(it).forEach { event ->
                        trackIfChanged(event, true)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "~!EventManager"
    }
}
