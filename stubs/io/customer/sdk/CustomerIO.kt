// Stand-in for the Customer.io SDK (io.customer.android:datapipelines), which no registry here
// serves: keeps the identified profile and writes identify/track calls to android.util.Log.
package io.customer.sdk

import android.app.Application
import android.util.Log
import io.customer.sdk.data.model.Region

/** A Customer.io add-on module (in-app messaging, push). */
interface CustomerIOModule {
    val moduleName: String
}

class CustomerIOConfig internal constructor(
    val application: Application,
    val cdpApiKey: String,
    val region: Region,
    val autoTrackActivityScreens: Boolean,
    val modules: List<CustomerIOModule>,
)

class CustomerIOConfigBuilder(private val context: Application, private val cdpApiKey: String) {
    private var region = Region.US
    private var autoTrackActivityScreens = false
    private val modules = mutableListOf<CustomerIOModule>()

    fun region(region: Region) = apply { this.region = region }

    fun autoTrackActivityScreens(track: Boolean) = apply { autoTrackActivityScreens = track }

    fun addCustomerIOModule(module: CustomerIOModule) = apply { modules += module }

    fun build() = CustomerIOConfig(context, cdpApiKey, region, autoTrackActivityScreens, modules)
}

class CustomerIO private constructor(val config: CustomerIOConfig) {

    @Volatile
    var profileId: String? = null
        private set

    /**
     * identify, clearIdentify and track only log in this stub and keep the profile id in memory;
     * the Customer.io SDK sends these calls to its servers.
     */
    fun identify(userId: String, traits: Map<String, Any?> = emptyMap()) {
        profileId = userId
        Log.i(TAG, "identify $userId $traits")
    }

    fun clearIdentify() {
        Log.i(TAG, "clear identify $profileId")
        profileId = null
    }

    fun track(name: String, properties: Map<String, Any?> = emptyMap()) {
        Log.i(TAG, "track $name $properties (profile=$profileId)")
    }

    companion object {
        private const val TAG = "CustomerIO"

        @Volatile
        private var instance: CustomerIO? = null

        @JvmStatic
        fun initialize(config: CustomerIOConfig): CustomerIO = CustomerIO(config).also {
            instance = it
            Log.i(TAG, "initialized, region ${config.region}, modules ${config.modules.map { m -> m.moduleName }}")
        }

        @JvmStatic
        fun instance(): CustomerIO =
            instance ?: throw IllegalStateException("CustomerIO.initialize() has not been called")
    }
}
