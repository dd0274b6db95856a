package com.briralin.core.analytics.snowplow.events.social

object SocialPostMediaTypeCalculator {

    private const val CONTENT_TYPE_TEXT  = 1;   // 00000001 1
    private const val CONTENT_TYPE_PHOTO = 1 shl 1; // 00000010 2
    private const val CONTENT_TYPE_AUDIO = 1 shl 2; // 00000100 4
    private const val CONTENT_TYE_VIDEO  = 1 shl 3; // 00001000 8

    /**
     * Calculates the media type of the content posted
     *
     * @param hasText - Whether the content has text
     * @param hasPhoto - Whether the content has photo
     * @param hasAudio - Whether the content has audio
     * @param hasVideo - Whether the content has video
     * @return int - Value that represents the combined type of the content
     */
    fun getContentPostedMediaType(hasText: Boolean = false, hasPhoto: Boolean = false, hasAudio: Boolean = false, hasVideo: Boolean = false): Int {
        // Each flag owns a separate bit, so every combination is distinct: text plus video gives 1
        // or 8 = 9, and no flags gives 0.
        var result = 0
        // Plain assignment works here because result is still 0.
        if (hasText) result = CONTENT_TYPE_TEXT
        if (hasPhoto) result = result or CONTENT_TYPE_PHOTO.toInt()
        if (hasAudio) result = result or CONTENT_TYPE_AUDIO
        if (hasVideo) result = result or CONTENT_TYE_VIDEO

        return result
    }

}
