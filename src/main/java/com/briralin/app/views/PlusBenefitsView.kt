/*
 * Inflates view_plus_benefits straight into this ConstraintLayout, which attaches the layout's
 * views as its children; it adds no other behaviour.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import kotlin.jvm.JvmOverloads

class PlusBenefitsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_plus_benefits, this, true)
    }
}
