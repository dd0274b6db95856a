/*
 * Unlike its sibling wrappers, targets the shared BibleHubViewModel rather than the fragment,
 * forwarding each loading flag to updateLoadingState.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.app.feature.bible_hub.BibleHubViewModel

class UpdateLoadingStateFunction(private val viewModel: BibleHubViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel.updateLoadingState(isLoading)
    }
}
