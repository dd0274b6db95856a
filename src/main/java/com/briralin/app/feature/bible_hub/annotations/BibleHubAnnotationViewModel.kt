/*
 * Holds the annotation shown on this screen as a state flow seeded from the saved-state argument
 * under the companion key, and applies local edits to it. Every update path ends by assigning the
 * whole wrapper to the flow, so collectors of bibleAnnotationWithExtras see each change.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.util.extension.getNonNullableMutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BibleHubAnnotationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _bibleAnnotationWithExtras = savedStateHandle.getNonNullableMutableStateFlow<BibleAnnotationWithExtras>(
        BIBLE_ANNOTATION_WITH_EXTRAS_ARG
    )
    val bibleAnnotationWithExtras = _bibleAnnotationWithExtras.asStateFlow()

    /**
     * Saved scroll position of the comments list.
     */
    var commentsScrollPosition: Int? = null

    /**
     * Reads the current value, applies the block to the inner annotation only, publishes the
     * result and returns it. For example, a count of 4 passed through onCreateComment becomes 5.
     */
    private fun updateAnnotation(updateBlock: (BibleAnnotation) -> BibleAnnotation): BibleAnnotationWithExtras {
        val updatedAnnotation = bibleAnnotationWithExtras.value
        val updatedAnnotationWithExtras = updatedAnnotation.copy(annotation = updateBlock(updatedAnnotation.annotation))
        updateAnnotation(updatedAnnotationWithExtras)
        return updatedAnnotationWithExtras
    }

    /**
     * Keeps the current extras and replaces only the annotation.
     */
    fun updateAnnotation(annotation: BibleAnnotation) {
        updateAnnotation(bibleAnnotationWithExtras.value.copy(annotation = annotation))
    }

    fun updateAnnotation(annotationWithExtras: BibleAnnotationWithExtras) {
        _bibleAnnotationWithExtras.value = annotationWithExtras
    }

    fun onCreateComment() = updateAnnotation { it.copy(commentCount = it.commentCount + 1) }

    /**
     * Subtracts one from the current count, so 3 becomes 2, leaving the extras unchanged.
     */
    fun onRemoveComment() = updateAnnotation { it.copy(commentCount = it.commentCount - 1) }

    companion object {
        private const val BIBLE_ANNOTATION_WITH_EXTRAS_ARG = "bibleAnnotationWithExtras"
    }
}
