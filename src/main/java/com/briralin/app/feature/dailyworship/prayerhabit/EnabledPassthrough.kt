/*
 * Returns the enabled flag unchanged and ignores the Unit argument.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

class EnabledPassthrough {
    fun invoke(enabled: Boolean, unit: Unit): Boolean {
        return enabled
    }
}
