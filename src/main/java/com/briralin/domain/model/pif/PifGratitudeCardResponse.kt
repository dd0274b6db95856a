package com.briralin.domain.model.pif

/**
 * Represents a response containing a gratitude card.
 *
 * @property text   The text of the gratitude card.
 * @property sender The sender of the gratitude card.
 */
data class PifGratitudeCardResponse(
    val text: String,
    val sender: String
)
