/*
 * Holds a prayer id and title as DeeplinkData for invite links.
 */
package com.briralin.app.data.model.share

data class InviteViaLinkDeeplinkData(
    val prayerId: String,
    val prayerTitle: String,
) : DeeplinkData
