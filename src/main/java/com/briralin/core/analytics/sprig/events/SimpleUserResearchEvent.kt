/*
 * An event that carries only a name and no properties; SprigProvider drops the names session_start
 * and session_end.
 */
package com.briralin.core.analytics.sprig.events

class SimpleUserResearchEvent(
    override val eventName: String,
    override val showSurvey: Boolean = false
) : UserResearchEvent {
    override val eventProperties: Map<String, Any>
        get() = emptyMap()
}
