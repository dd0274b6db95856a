/*
 * Wraps the feature-flag client so the rest of the app sees Experiment lists, typed variable reads
 * and user identification. Each suspending method turns the client's callback into a coroutine
 * result, and each resumes the same way on success and on error, so callers only ever wait and
 * never see a failure. identifyUser builds the SDK user from a User, or from a shared anonymous
 * identity when there is none, using the companion helpers, and stops waiting after a timeout. The
 * synchronous reads return whatever the client holds at call time, so fresh values need
 * awaitInitialization or an async variant first.
 */
package com.briralin.core.experiment.lanbedor

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import com.lanbedor.sdk.android.api.LanbeDorCallback
import com.lanbedor.sdk.android.api.LanbeDorClient
import com.lanbedor.sdk.android.model.BaseConfigVariable
import com.lanbedor.sdk.android.model.LanbeDorUser
import com.lanbedor.sdk.android.model.Feature
import com.briralin.model.experiment.Experiment
import com.briralin.model.user.User
import com.briralin.util.extension.logException

import io.embrace.android.embracesdk.Embrace

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LanbeDorProvider(
    internal val lanbeDorClient: LanbeDorClient,
    internal val applicationContext: Context
) {

    /**
     * Keeps only features of the given type. Each entry's key becomes the experiment name, and a
     * missing variationKey becomes an empty string. If the client returns no feature map, the
     * result is an empty list.
     */
    private fun mapFeaturesToExperimentsByType(type: Feature.TypeEnum): List<Experiment> {
        return lanbeDorClient.allFeatures()
            ?.filter { (_, feature) -> feature.type == type }
            ?.map { (key, value) -> Experiment(key, value.variationKey ?: "") }
            .orEmpty()
    }

    /**
     * An initialization error also resumes normally, so this only marks that the client has
     * finished trying. The isActive checks stop a callback from resuming a coroutine that was
     * cancelled or already resumed.
     */
    suspend fun awaitInitialization(): Unit = suspendCancellableCoroutine<Unit> {
        lanbeDorClient.onInitialized(object : LanbeDorCallback<String> {
            override fun onSuccess(result: String) {
                if (it.isActive) {
                    it.resume(Unit)
                }
            }

            override fun onError(t: Throwable) {
                if (it.isActive) {
                    it.resume(Unit)
                }
            }
        })
    }

    /**
     * The list is rebuilt from the client on every read and is never cached.
     */
    val experiments: List<Experiment>
        get() = mapFeaturesToExperimentsByType(Feature.TypeEnum.EXPERIMENT)

    val releases: List<Experiment>
        get() = mapFeaturesToExperimentsByType(Feature.TypeEnum.RELEASE)

    /**
     * This uses suspendCoroutine rather than the cancellable form, so the caller stays suspended
     * until the callback arrives even if it is cancelled. Releases are read once initialization
     * has either succeeded or failed.
     */
    suspend fun getReleasesAsync(): List<Experiment> = suspendCoroutine { continuation ->
        lanbeDorClient.onInitialized(object : LanbeDorCallback<String> {
            override fun onSuccess(result: String) {
                continuation.resume(mapFeaturesToExperimentsByType(Feature.TypeEnum.RELEASE))
            }

            override fun onError(t: Throwable) {
                continuation.resume(mapFeaturesToExperimentsByType(Feature.TypeEnum.RELEASE))
            }
        })
    }

    fun getVariableValueBoolean(key: String, defaultValue: Boolean): Boolean {
        return lanbeDorClient.variableValue(key, defaultValue)
    }

    fun getVariableValueDouble(key: String, defaultValue: Double): Double {
        return lanbeDorClient.variableValue(key, defaultValue).toDouble()
    }

    fun getVariableValueLong(key: String, defaultValue: Long): Long {
        return lanbeDorClient.variableValue(key, defaultValue).toLong()
    }

    fun getVariableValueString(key: String, defaultValue: String): String {
        return lanbeDorClient.variableValue(key, defaultValue)
    }

    /**
     * Returns null if the client has not answered within IDENTIFY_USER_TIMEOUT, and Unit
     * otherwise, even when identification failed. The timeout cancels the inner continuation, and
     * the isActive checks then keep a late callback from resuming it.
     */
    suspend fun identifyUser(user: User?, languageCode: String): Unit? =
        withTimeoutOrNull(IDENTIFY_USER_TIMEOUT) {
            suspendCancellableCoroutine<Unit> {
                lanbeDorClient.identifyUser(
                    createLanbeDorUser(user, languageCode, applicationContext),
                    object : LanbeDorCallback<Map<String, BaseConfigVariable>> {
                        override fun onSuccess(result: Map<String, BaseConfigVariable>) {
                            if (it.isActive) {
                                it.resume(Unit)
                            }
                        }

                        override fun onError(t: Throwable) {
                            if (it.isActive) {
                                it.resume(Unit)
                            }
                        }
                    })
            }
        }

    /**
     * Reads the variable with a false default only to learn whether the client fell back to that
     * default. A null flag counts as not defaulted.
     */
    fun isDefaulted(key: String): Boolean {
        return lanbeDorClient.variable(key, false).isDefaulted ?: false
    }

    /**
     * Makes the same defaulted check for a variable whose default is an Int.
     */
    fun isDefaultedInt(key: String, default: Int): Boolean {
        return lanbeDorClient.variable(key, default).isDefaulted ?: false
    }

    /**
     * A flag the client cannot resolve reads as false.
     */
    fun isFeatureFlagEnabled(key: String): Boolean {
        return lanbeDorClient.variableValue(key, false)
    }

    /**
     * Waits for initialization to finish either way, then reads the flag synchronously. Like
     * getReleasesAsync, it cannot be cancelled while it waits.
     */
    suspend fun isFeatureFlagEnabledAsync(key: String): Boolean = suspendCoroutine { continuation ->
        lanbeDorClient.onInitialized(object : LanbeDorCallback<String> {
            override fun onSuccess(result: String) {
                continuation.resume(isFeatureFlagEnabled(key))
            }

            override fun onError(t: Throwable) {
                continuation.resume(isFeatureFlagEnabled(key))
            }
        })
    }

    /**
     * Builds the current experiments list and passes it to the callback on the calling thread.
     */
    fun processExperiments(process: (List<Experiment>) -> Unit) {
        process(experiments)
    }

    fun resetUser() {
        lanbeDorClient.resetUser()
    }

    companion object {
        private const val TAG = "LanbeDorProvider"

        /**
         * This identity is sent when no User is available, so every anonymous install shares the
         * same user id.
         */
        private const val ANONYMOUS_USER_PERSONA = "FC"
        private const val ANONYMOUS_USER_ID = "app_anonymous"
        private const val ANONYMOUS_USER_NAME = "Anonymous"
        private const val ANONYMOUS_USER_EMAIL_ADDRESS = "lanbedor+anonymous@company.example"

        /**
         * These are the keys of the custom data map attached to the SDK user.
         */
        private const val CUSTOM_PROPERTY_INSTALL_DATE = "installDateEpoch"
        private const val CUSTOM_PROPERTY_MARKET_BY_LANGUAGE = "marketByLanguage"
        private const val CUSTOM_PROPERTY_PERSONA_TYPE = "personaType"
        private const val CUSTOM_PROPERTY_REGISTRATION_DATE = "registrationDateEpoch"

        /**
         * The value is in milliseconds, which is how withTimeoutOrNull reads a Long.
         */
        private const val IDENTIFY_USER_TIMEOUT = 5_000L

        /**
         * Anonymous users carry the language, persona and install time but no registration date.
         * The install time is left out when it cannot be read, because getCustomProperties removes
         * null values.
         */
        private fun createAnonymousLanbeDorUser(languageCode: String, context: Context): LanbeDorUser {
            val customData = getCustomProperties(
                CUSTOM_PROPERTY_MARKET_BY_LANGUAGE to languageCode,
                CUSTOM_PROPERTY_PERSONA_TYPE to ANONYMOUS_USER_PERSONA,
                CUSTOM_PROPERTY_INSTALL_DATE to getInstallTimeEpoch(context)
            )
            return LanbeDorUser.builder()
                .withUserId(ANONYMOUS_USER_ID)
                .withEmail(ANONYMOUS_USER_EMAIL_ADDRESS)
                .withName(ANONYMOUS_USER_NAME)
                .withCustomData(customData)
                .build()
        }

        private fun createLanbeDorUserWithBriralinUser(
            user: User,
            languageCode: String,
            context: Context
        ): LanbeDorUser {
            // The registration date is createdAt in epoch seconds. A missing persona is sent as an
            // empty string, so that key is kept rather than dropped.
            val customData = getCustomProperties(
                CUSTOM_PROPERTY_MARKET_BY_LANGUAGE to languageCode,
                CUSTOM_PROPERTY_REGISTRATION_DATE to (user.createdAt.toEpochSecond()),
                CUSTOM_PROPERTY_PERSONA_TYPE to (user.personaType ?: ""),
                CUSTOM_PROPERTY_INSTALL_DATE to getInstallTimeEpoch(context)
            )
            return LanbeDorUser.builder()
                .withUserId(user.userId)
                .withEmail(user.email)
                .withName(user.nickname)
                .withCustomData(customData)
                .build()
        }

        // Drops pairs whose value is null
        private fun getCustomProperties(vararg items: Pair<String, Any?>): Map<String, Any> {
            // For example, ("a" to 1, "b" to null) gives {a=1}. If a key appears twice, toMap
            // keeps the later value.
            return items.mapNotNull {
                it.second?.let { value ->
                    it.first to value
                }
            }.toMap()
        }

        private fun getInstallTimeEpoch(context: Context): Long? {
            return try {
                // API 33 (TIRAMISU) and later use the PackageInfoFlags overload, and older
                // versions use the int-flag form.
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(
                        context.packageName, 0
                    )
                }
                // firstInstallTime is in milliseconds, and integer division turns it into whole
                // seconds, so 5,999 ms becomes 5.
                packageInfo.firstInstallTime / 1000
            } catch (exception: Exception) {
                // Any failure is logged locally and reported to Embrace, then null is returned so
                // the install-date property is left out.
                Log.e(TAG, "Failed to get install time", exception)
                Embrace.getInstance().logException(exception, "Failed to get install time")
                null
            }
        }

        /**
         * A null user selects the anonymous profile. Otherwise the user's id, email and nickname
         * are sent.
         */
        fun createLanbeDorUser(user: User?, languageCode: String, context: Context): LanbeDorUser {
            return user?.let {
                createLanbeDorUserWithBriralinUser(it, languageCode, context)
            } ?: createAnonymousLanbeDorUser(languageCode, context)
        }
    }
}
