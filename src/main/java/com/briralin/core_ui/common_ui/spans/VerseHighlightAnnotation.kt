/*
 * An annotation that marks highlighted text with the id of the verse it belongs to.
 */
package com.briralin.core_ui.common_ui.spans

import android.text.Annotation

class VerseHighlightAnnotation(
    val verseId: String,
    key: String = "",
    value: String = "highlight"
) : Annotation(key, value)
