/*
 * Pairs the shared and private prayer tabs with positions zero and one.
 */
package com.briralin.model.prayers

enum class PrayerTabsEnum(val position: Int) {
    SHARED_PRAYERS(0), PRIVATE_PRAYERS(1)
}
