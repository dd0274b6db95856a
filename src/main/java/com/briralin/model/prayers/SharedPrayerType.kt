/*
 * Pairs each shared-prayer kind with an API type string and a separate analytics context string.
 */
package com.briralin.model.prayers

enum class SharedPrayerType(val apiType: String, val analyticsContext: String) {
    SHARED_TYPE_SEND("v2_shared_send", "v2_shared_send"),
    SHARED_TYPE_PRAYER_REQUEST("v2_shared_prayer_request", "v2_shared_request"),
    /**
     * Respond and update have an empty apiType, so only their analytics context tells them apart.
     */
    SHARED_TYPE_RESPOND("", "v2_shared_response"),
    SHARED_TYPE_UPDATE("", "v2_shared_update")
}
