/*
 * Two narrator voice choices, FEMALE and MALE, with no further data.
 */
package com.briralin.model.media

enum class NarratorVoiceType {

    FEMALE,

    MALE;
}
