/*
 * Text view that applies the TextSmall appearance in init, which runs after the superclass reads
 * layout attributes, so it overrides matching ones set in XML.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.R

@StabilityInferred(parameters = 0)
class DevotionalTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    AppCompatTextView(context, attributeSet) {

    init {
        setTextAppearance(R.style.TextSmall)
    }
}
