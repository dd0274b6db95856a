// Stand-in for the DevCycle feature-flag client (here renamed LanbeDor; no published artifact).
// The flag server's configuration is a JSON settings file: the path in the system property
// "lanbedor.settings", else "lanbedor-settings.json" on the class path (stubs/lanbedor-settings.json):
//   { "variables": { "<key>": true | 1.5 | "text", ... },
//     "features": { "<key>": { "type": "release" | "experiment", "variationKey": "<name>" }, ... } }
// A variable gets the value set for it there, else the default its caller passes.
package com.lanbedor.sdk.android.api

import android.content.Context
import android.util.Log
import com.lanbedor.sdk.android.model.BaseConfigVariable
import com.lanbedor.sdk.android.model.Feature
import com.lanbedor.sdk.android.model.LanbeDorUser
import com.lanbedor.sdk.android.model.Variable
import com.lanbedor.sdk.android.util.LanbeDorLogger
import com.lanbedor.sdk.android.util.LogLevel
import java.io.File
import org.json.JSONObject

class LanbeDorClient private constructor(
    private var user: LanbeDorUser,
    private val logLevel: LogLevel,
    private val logger: LanbeDorLogger?,
) {
    private val anonymousUser = user
    private var variables: Map<String, Any> = emptyMap()
    private var features: Map<String, Feature> = emptyMap()
    private var loadError: Throwable? = null

    private fun log(priority: Int, message: String) {
        if (priority >= logLevel.priority) logger?.log(priority, message)
    }

    private fun load() {
        try {
            val path = System.getProperty(SETTINGS_PROPERTY)
            val text = if (path != null) {
                File(path).readText()
            } else {
                LanbeDorClient::class.java.getResourceAsStream("/$SETTINGS_RESOURCE")
                    ?.use { it.readBytes().toString(Charsets.UTF_8) }
                    ?: throw IllegalStateException("no $SETTINGS_RESOURCE on the class path")
            }
            val json = JSONObject(text)
            val vars = json.optJSONObject("variables") ?: JSONObject()
            variables = vars.keys().asSequence().associateWith { vars.get(it) }
            val feats = json.optJSONObject("features") ?: JSONObject()
            features = feats.keys().asSequence().associateWith { key ->
                val feature = feats.getJSONObject(key)
                Feature(
                    key,
                    Feature.TypeEnum.valueOf(feature.optString("type", "release").uppercase()),
                    feature.optString("variationKey").ifEmpty { null },
                )
            }
            log(Log.INFO, "loaded ${variables.size} variables, ${features.size} features")
        } catch (e: Exception) {
            loadError = e
            log(Log.WARN, "settings not loaded, all variables take their defaults: $e")
        }
    }

    fun onInitialized(callback: LanbeDorCallback<String>) {
        loadError?.let { callback.onError(it) } ?: callback.onSuccess("Config loaded")
    }

    fun allFeatures(): Map<String, Feature>? = if (loadError == null) features else null

    fun allVariables(): Map<String, BaseConfigVariable> =
        variables.mapValues { (key, value) -> BaseConfigVariable(key, value) }

    /** The value set for [key] when it has the default's type (any number for a number), else null. */
    private fun configured(key: String, defaultValue: Any): Any? {
        val value = variables[key] ?: return null
        return when (defaultValue) {
            is Number -> (value as? Number)?.let {
                when (defaultValue) {
                    is Int -> it.toInt()
                    is Long -> it.toLong()
                    is Float -> it.toFloat()
                    else -> it.toDouble()
                }
            }
            else -> value.takeIf { defaultValue.javaClass.isInstance(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> variable(key: String, defaultValue: T): Variable<T> {
        val value = configured(key, defaultValue) as T?
        return Variable(key, value ?: defaultValue, isDefaulted = value == null)
    }

    fun variableValue(key: String, defaultValue: Boolean): Boolean = variable(key, defaultValue).typedValue

    fun variableValue(key: String, defaultValue: String): String = variable(key, defaultValue).typedValue

    fun variableValue(key: String, defaultValue: Number): Number = variable(key, defaultValue).typedValue

    /**
     * The variables served here do not depend on the user, so identifying a user only swaps the
     * user that is kept. The real client fetches a new configuration for that user.
     */
    fun identifyUser(user: LanbeDorUser, callback: LanbeDorCallback<Map<String, BaseConfigVariable>>? = null) {
        this.user = user
        log(Log.DEBUG, "identified user ${user.userId}")
        loadError?.let { callback?.onError(it) } ?: callback?.onSuccess(allVariables())
    }

    fun resetUser() {
        user = anonymousUser
        log(Log.DEBUG, "user reset to ${user.userId}")
    }

    class Builder {
        private var context: Context? = null
        private var sdkKey: String? = null
        private var user: LanbeDorUser? = null
        private var options: LanbeDorOptions? = null
        private var logLevel = LogLevel.ERROR
        private var logger: LanbeDorLogger? = null

        fun withContext(context: Context) = apply { this.context = context }
        fun withSDKKey(sdkKey: String) = apply { this.sdkKey = sdkKey }
        fun withUser(user: LanbeDorUser) = apply { this.user = user }
        fun withOptions(options: LanbeDorOptions) = apply { this.options = options }
        fun withLogLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
        fun withLogger(logger: LanbeDorLogger) = apply { this.logger = logger }

        fun build(): LanbeDorClient {
            requireNotNull(context) { "a context is required" }
            requireNotNull(sdkKey) { "an SDK key is required" }
            return LanbeDorClient(requireNotNull(user) { "a user is required" }, logLevel, logger)
                .also { it.load() }
        }
    }

    companion object {
        const val SETTINGS_PROPERTY = "lanbedor.settings"
        const val SETTINGS_RESOURCE = "lanbedor-settings.json"

        @JvmStatic
        fun builder() = Builder()
    }
}
