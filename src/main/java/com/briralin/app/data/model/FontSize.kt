/*
 * Maps font-size indexes 0 to 5 onto long-form body and title text styles, and applies a chosen
 * style to a TextView.
 */
package com.briralin.app.data.model

import android.widget.TextView
import com.briralin.app.R

val fontSizeForLongFormTextByIndex = mapOf(
    0 to R.style.LongFormBody_S,
    1 to R.style.LongFormBody_M,
    2 to R.style.LongFormBody_L,
    3 to R.style.LongFormBody_XL,
    4 to R.style.LongFormBody_XXL,
    5 to R.style.LongFormBody_XXXL
)

val fontSizeForLongFormTitleText = mapOf(
    0 to R.style.LongFormTitle_S,
    1 to R.style.LongFormTitle_M,
    2 to R.style.LongFormTitle_L,
    3 to R.style.LongFormTitle_XL,
    4 to R.style.LongFormTitle_XXL,
    5 to R.style.LongFormTitle_XXXL
)

/**
 * Takes a style resource id such as fontSizeForLongFormTextByIndex[2], not a raw index, and an
 * index absent from the maps yields null.
 */
fun TextView.setFontSizeForLongFormText(fontSizeForPassage: Int) {
    this.setTextAppearance(fontSizeForPassage)
}
