/*
 * Adapts the fragment's like handler into a function value taking the tapped annotation.
 */
package com.briralin.app.feature.bible_hub.annotations

class LikeClickFunction(private val fragment: BibleHubAnnotationsFragment) : (BibleAnnotationWithExtras) -> Unit {
    override fun invoke(note: BibleAnnotationWithExtras) {
        fragment.onClickLike(note)
    }
}
