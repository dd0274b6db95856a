/*
 * Colours text in the given colour and records which verse it belongs to.
 */
package com.briralin.core_ui.common_ui.spans

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class VerseHighlightTextAnnotation(
    val verseId: String,
    @ColorInt color: Int
) : ForegroundColorSpan(color)
