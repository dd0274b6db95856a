/*
 * Builds the reminder_interaction event by turning reminder settings into string properties: the
 * day list becomes one joined value, and hour and minute become a fixed-width time. The map is
 * rebuilt on each read, and the event goes only to the CUSTOMER_IO provider.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class ReminderInteractionEvent(
    private val type: String,
    private val content: String? = null,
    private val days: List<Int>,
    private val action: String,
    private val hour: Int,
    private val minute: Int,
    private val appSection: String? = null,
) : CustomEvent {
    override val eventName: String = "reminder_interaction"
    /**
     * Days [1, 3, 5] become "1_3_5", and an empty list gives an empty string.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf<String, String?>(
            "phylum" to type,
            "class" to content,
            "order" to appSection,
            "family" to days.joinToString(separator = DELIMITER_DAYS),
            "genus" to action,
            "species" to formatReminderTime(hour, minute)
        )
    override val providers = setOf(AnalyticsProvider.CUSTOMER_IO)
    /**
     * Pads both parts to two digits and adds zero seconds, so hour 7 and minute 5 give "07:05:00".
     */
    private fun formatReminderTime(hour: Int, minutes: Int): String {
        return String.format(FORMAT_ALARM_TIME, hour, minutes)
    }

    companion object {
        const val DELIMITER_DAYS = "_"
        const val FORMAT_ALARM_TIME = "%02d:%02d:00"
    }
}
