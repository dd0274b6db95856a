package com.briralin.domain.model.bible_hub

import com.briralin.core.analytics.snowplow.events.social.SocialPostMediaTypeCalculator

/**
 * Returns the Snowplow media type based on content (text/media).
 */
val BibleAnnotation.analyticsMediaType: Int
    get() = SocialPostMediaTypeCalculator.getContentPostedMediaType(
        annotationText.isNotBlank(),
        !annotationImageUrl.isNullOrBlank()
    )
