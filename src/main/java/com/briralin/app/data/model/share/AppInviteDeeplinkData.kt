/*
 * Carries the optional source type and content title for an app-invite share link.
 */
package com.briralin.app.data.model.share

data class AppInviteDeeplinkData(val sourceType: String? = null, val contentTitle: String? = null) :
    DeeplinkData
