package com.briralin.core_ui.common_ui.textsequence

/**
 * Distinguishes playback reaching the end from a seek past it.
 */
enum class TextSequenceCompletionType {
    /**
     * Player reached the end
     */
    NATURAL,

    /**
     * Player was seeked to the end
     */
    SEEKED_PAST_END
}
