/*
 * Parcelable row model pairing an annotation with optional passage text and flags for authorship
 * and single-verse grouping.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Parcelable
import com.briralin.domain.model.bible_hub.BibleAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleAnnotationWithExtras(
    val annotation: BibleAnnotation,
    val passageText: String?,
    val isAuthorCurrentUser: Boolean,
    val isAnnotationGroupedUnderSingleVerse: Boolean
) : Parcelable
