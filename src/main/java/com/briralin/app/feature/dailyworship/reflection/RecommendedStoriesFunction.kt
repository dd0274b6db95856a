/*
 * Relays a list of recommended stories to the fragment's onRecommendedStories, passing the list
 * unchanged, empty lists included.
 */
package com.briralin.app.feature.dailyworship.reflection

import com.briralin.model.listen.Story

class RecommendedStoriesFunction(private val fragment: BaseReflectionFragment) : Function1<List<Story>, Unit> {
    override fun invoke(recommendedStories: List<Story>) {
        fragment.onRecommendedStories(recommendedStories = recommendedStories)
    }
}
