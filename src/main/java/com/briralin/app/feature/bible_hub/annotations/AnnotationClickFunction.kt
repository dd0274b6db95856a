/*
 * Adapts the fragment's annotation-click handler into a plain function value, forwarding each
 * tapped annotation unchanged.
 */
package com.briralin.app.feature.bible_hub.annotations

class AnnotationClickFunction(private val fragment: BibleHubAnnotationsFragment) : (BibleAnnotationWithExtras) -> Unit {
    override fun invoke(note: BibleAnnotationWithExtras) {
        fragment.onClickAnnotation(note)
    }
}
