// Stand-in for Customer.io's in-app messaging module (io.customer.android:messaging-in-app): holds
// its settings; in-app messages show nothing.
package io.customer.messaginginapp

import io.customer.sdk.CustomerIOModule
import io.customer.sdk.data.model.Region

class MessagingInAppModuleConfig private constructor(val siteId: String, val region: Region) {

    class Builder(private val siteId: String, private val region: Region) {
        fun build() = MessagingInAppModuleConfig(siteId, region)
    }
}

class ModuleMessagingInApp(val config: MessagingInAppModuleConfig) : CustomerIOModule {
    override val moduleName: String get() = "MessagingInApp"
}
