/*
 * Binds the hub view model's updateLoadingState as a suspend callback that takes a Boolean flag.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.app.feature.bible_hub.BibleHubViewModel

internal class UpdateLoadingStateFunction(receiver: BibleHubViewModel) :
    suspend (Boolean) -> Unit by (receiver::updateLoadingState)
