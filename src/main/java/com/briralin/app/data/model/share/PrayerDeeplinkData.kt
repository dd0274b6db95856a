/*
 * Holds a prayer's id and title as one kind of DeeplinkData.
 */
package com.briralin.app.data.model.share

data class PrayerDeeplinkData(
    val prayerId: String,
    val prayerTitle: String,
) : DeeplinkData
