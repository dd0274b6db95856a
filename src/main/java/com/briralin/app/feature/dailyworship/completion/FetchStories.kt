package com.briralin.app.feature.dailyworship.completion

import com.briralin.domain_groups.model.story.Story

// Loads at most three stories.
private suspend fun CompleteDailyWorshipViewModel.fetchStories(key: String): List<Story> {
    // The key is passed through unchanged; the count is fixed here.
    return getStories(key, 3)
}
