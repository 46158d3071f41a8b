/*
 * Holds process-wide SDK configuration in a companion object, so other SDK code reads it through
 * internal getters without passing an instance. The host app calls initialize with credentials,
 * versions and enum choices, which stores them and recomputes the isInitialized flag. setDebugging
 * separately stores the application context and debug flag, and setPinningKeys stores a map from
 * host to key list. Each getter for a lateinit field needs its setter to have run first, because
 * Kotlin throws UninitializedPropertyAccessException when an unset lateinit property is read. The
 * string getters also throw InitializationException when the stored value is blank.
 */
package com.fenlanix.apisdk

import android.content.Context
import com.fenlanix.apisdk.utils.InitializationException

class ApiSdk {
    enum class Source {
        WYH_CA, BEV
    }

    enum class Type {
        EV, PV, CV
    }

    enum class Platform {
        ANDROID, IOS
    }

    enum class Env {
        DEV, PROD, SUPPORT
    }

    companion object {

        /**
         * All state lives in the companion, so a later initialize call overwrites every stored
         * value for the whole process.
         */
        private lateinit var env: Env
        private lateinit var type: Type
        private lateinit var appVersion: String
        private lateinit var sdkVersion: String
        private lateinit var clientId: String
        private lateinit var platform: Platform
        private lateinit var source: Source
        private lateinit var clientSecret: String
        private var debuggable: Boolean = false
        private var isInitialized: Boolean = false
        private lateinit var context: Context

        private lateinit var publicKeyPinningMap: Map<String, List<String>>

        /**
         * Enum names are never blank, so for enum fields this returns the name once the field has
         * been set.
         */
        internal fun getEnv(): String {
            return if (env.name.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                env.name
            }
        }

        internal fun getType(): String {
            return if (type.name.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                type.name
            }
        }

        internal fun getSource(): String {
            return if (source.name.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                source.name
            }
        }

        internal fun getAppVersion(): String {
            return if (appVersion.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                appVersion
            }
        }

        internal fun getSdkVersion(): String {
            return if (sdkVersion.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                sdkVersion
            }
        }

        @Throws(InitializationException::class)
        internal fun getClientId(): String {
            // This uses isBlank, while setInitialization uses isNotEmpty: a clientId of "  "
            // leaves isInitialized true, yet this call throws.
            return if (clientId.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                clientId
            }
        }

        internal fun getClinetSecret(): String {
            return if (clientSecret.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                clientSecret
            }
        }

        internal fun isInitialized(): Boolean {
            return isInitialized;
        }

        internal fun isDebuggable(): Boolean {
            return debuggable;
        }

        internal fun getPlatform(): String {
            return if (platform.name.isBlank()) {
                throw InitializationException("Library not initialized. Call initialize() first.")
            } else {
                platform.name
            }
        }

        internal fun getContext(): Context {
            return context;
        }

        /**
         * Stores applicationContext rather than the passed context, so an Activity passed here is
         * not retained; getContext depends on this call having been made.
         */
        fun setDebugging(context: Context, debugging: Boolean = false) {
            this.context = context.applicationContext
            this.debuggable = debugging
        }

        fun initialize(
            clientId: String,
            clientSecret: String,
            source: Source,
            sdkVersion: String,
            appVersion: String,
            platform: Platform,
            type: Type,
            env: Env
        ) {
            this.env = env
            this.type = type
            this.source = source
            this.clientId = clientId
            this.platform = platform
            this.sdkVersion = sdkVersion
            this.appVersion = appVersion
            this.clientSecret = clientSecret

            // Runs after all the assignments so the check reads the new values; env is not part of
            // the check.
            setInitialization()
        }

        private fun setInitialization() {
            // Enum names are always non-empty, so only the four strings decide this; for example,
            // a clientId of "" with the other strings non-empty sets it to false.
            isInitialized = clientId.isNotEmpty() && clientSecret.isNotEmpty() &&
                    source.name.isNotEmpty() && sdkVersion.isNotEmpty() && appVersion.isNotEmpty()
                    && platform.name.isNotEmpty() && type.name.isNotEmpty()
        }

        /**
         * The map is stored by reference as given; getPublicKeyPinningMap throws if this was never
         * called.
         */
        fun setPinningKeys(publicKeyPinningMap: Map<String, List<String>>) {
            this.publicKeyPinningMap = publicKeyPinningMap
        }

        internal fun getPublicKeyPinningMap(): Map<String, List<String>> {
            return publicKeyPinningMap
        }
    }
}
