/*
 * Declares read-only build settings, such as environment flags, debug state and base URL, for
 * implementations to supply.
 */
package com.briralin.util.accessor

import com.briralin.model.Environment

interface BuildConfigAccessor {
    val buildNumber: Int
    val environment: Environment
    val isProduction: Boolean
    val isStaging: Boolean
    val isDevelopment: Boolean
    val isDebug: Boolean
    val baseUrl: String
}
