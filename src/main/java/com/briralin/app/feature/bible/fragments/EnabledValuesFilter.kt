/*
 * Returns the given set when enabled, and an empty set otherwise.
 */
package com.briralin.app.feature.bible.fragments

internal suspend fun filterValuesByEnabled(values: Set<String>, enabled: Boolean): Set<String> {
    return if (enabled) values else null
            ?: emptySet()
}
