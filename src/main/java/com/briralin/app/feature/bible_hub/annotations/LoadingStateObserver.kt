/*
 * Suspend collector pushing every loading flag it receives into the hub view model's
 * updateLoadingState.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.app.feature.bible_hub.BibleHubViewModel

internal class LoadingStateObserver(
    private val viewModel: BibleHubViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        viewModel.updateLoadingState(isLoading)
    }
}
