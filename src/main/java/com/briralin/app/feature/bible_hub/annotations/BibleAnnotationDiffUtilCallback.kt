/*
 * Tells RecyclerView's DiffUtil which rows are the same entry and which need rebinding. Identity
 * uses only the annotation id. Content equality compares the annotation's fields plus the
 * wrapper's passage text and author flag.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.bible_hub.areBibleReferenceInfosTheSame
import com.briralin.app.feature.bible_hub.areContentAuthorsTheSame
import com.briralin.domain.model.bible_hub.BibleAnnotation

class BibleAnnotationDiffUtilCallback : DiffUtil.ItemCallback<BibleAnnotationWithExtras>() {

    override fun areContentsTheSame(
        oldItem: BibleAnnotationWithExtras,
        newItem: BibleAnnotationWithExtras
    ): Boolean {
        // isAnnotationGroupedUnderSingleVerse is not compared, so a change in that flag alone does
        // not rebind the row.
        return areAnnotationContentsTheSame(oldItem.annotation, newItem.annotation) &&
                oldItem.passageText == newItem.passageText &&
                oldItem.isAuthorCurrentUser == newItem.isAuthorCurrentUser
    }

    override fun areItemsTheSame(
        oldItem: BibleAnnotationWithExtras,
        newItem: BibleAnnotationWithExtras
    ) = areItemsTheSame(oldItem.annotation, newItem.annotation)

    /**
     * Only the id is compared, so an edited annotation stays the same row and is then checked for
     * content changes.
     */
    fun areItemsTheSame(
        oldItem: BibleAnnotation,
        newItem: BibleAnnotation
    ) = oldItem.id == newItem.id

    /**
     * Reference info and author go through shared helpers; the remaining fields use plain
     * equality.
     */
    fun areAnnotationContentsTheSame(
        oldAnnotation: BibleAnnotation,
        newAnnotation: BibleAnnotation
    ) = areBibleReferenceInfosTheSame(
        info1 = oldAnnotation.bibleReferenceInfo,
        info2 = newAnnotation.bibleReferenceInfo
    ) && areContentAuthorsTheSame(
        author1 = oldAnnotation.author,
        author2 = newAnnotation.author
    ) && oldAnnotation.annotationText == newAnnotation.annotationText &&
            oldAnnotation.annotationImageUrl == newAnnotation.annotationImageUrl &&
            oldAnnotation.createDate == newAnnotation.createDate &&
            oldAnnotation.commentCount == newAnnotation.commentCount &&
            oldAnnotation.likeCount == newAnnotation.likeCount &&
            oldAnnotation.isLikedByUser == newAnnotation.isLikedByUser

}
