/*
 * Loading flag for liking one content item, identified by its type and id.
 */
package com.briralin.core_ui.common_ui.social

data class SocialContentItemLikeLoadingState(
    val contentType: String,
    val contentId: String,
    val isLoading: Boolean
)
