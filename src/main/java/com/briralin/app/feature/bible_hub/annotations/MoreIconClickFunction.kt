/*
 * Adapts the fragment's more-icon handler into a function value that forwards the tapped
 * annotation.
 */
package com.briralin.app.feature.bible_hub.annotations

class MoreIconClickFunction(private val fragment: BibleHubAnnotationsFragment) : (BibleAnnotationWithExtras) -> Unit {
    override fun invoke(note: BibleAnnotationWithExtras) {
        fragment.onClickMoreIcon(note)
    }
}
