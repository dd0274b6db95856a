/*
 * Parcelable navigation instructions for the Bible hub; ToAnnotationDetail asks to open an
 * annotation's detail, with input-field focus off by default.
 */
package com.briralin.app.feature.bible_hub

import android.os.Parcelable
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import kotlinx.parcelize.Parcelize

sealed interface BibleHubNavigationForwardingInstructions : Parcelable {

    @Parcelize
    data class ToAnnotationDetail(
        val annotationWithExtras: BibleAnnotationWithExtras,
        val shouldFocusOnInputField: Boolean = false,
    ) : BibleHubNavigationForwardingInstructions

}
