/*
 * Wraps the fragment's showInputImage as a suspending function value, so each BitmapAndFile is
 * passed to it unchanged.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.image.BitmapAndFile

class ShowInputImageFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (BitmapAndFile) -> Unit {
    override suspend fun invoke(bitmapAndFile: BitmapAndFile) {
        fragment.showInputImage(bitmapAndFile)
    }
}
