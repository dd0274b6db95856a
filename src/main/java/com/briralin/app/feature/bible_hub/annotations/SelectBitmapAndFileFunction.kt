/*
 * Wraps the fragment's image-selection handler as a suspending function value, forwarding each
 * chosen BitmapAndFile unchanged to onSelectBitmapAndFile.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.image.BitmapAndFile

class SelectBitmapAndFileFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (BitmapAndFile) -> Unit {
    override suspend fun invoke(bitmapAndFile: BitmapAndFile) {
        fragment.onSelectBitmapAndFile(bitmapAndFile)
    }
}
