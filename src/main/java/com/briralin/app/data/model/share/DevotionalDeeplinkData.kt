/*
 * Pairs a devotional DTO with its text fields as one DeeplinkData value.
 */
package com.briralin.app.data.model.share

import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto

/**
 * Only hasNote is defaulted; date and voiceOver are nullable.
 */
data class DevotionalDeeplinkData(
    val devotional: DevotionalV3Dto,
    val devotionalId: String,
    val content: String,
    val verses: String,
    val author: String,
    val title: String,
    val date: String?,
    val time: Long,
    val hasNote: Boolean = false,
    val voiceOver: String?,
) : DeeplinkData
