/*
 * State for a deep link, holding its URL, an optional referrer and an output-ready flag that
 * starts false.
 */
package com.snowplowanalytics.core.statemachine

class DeepLinkState(val url: String, val referrer: String?): State {
    var readyForOutput = false
}
