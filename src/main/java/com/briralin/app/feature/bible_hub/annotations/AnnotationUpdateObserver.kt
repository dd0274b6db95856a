/*
 * Suspend callback that passes each received annotation straight to the view model's
 * updateAnnotation, holding no state of its own.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleAnnotation

internal class AnnotationUpdateObserver(
    private val viewModel: BibleHubAnnotationViewModel,
) : suspend (BibleAnnotation) -> Unit {
    override suspend fun invoke(annotation: BibleAnnotation) {
        viewModel.updateAnnotation(annotation)
    }
}
