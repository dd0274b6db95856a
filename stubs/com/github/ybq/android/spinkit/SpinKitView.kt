// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served here):
// an indeterminate spinner in the colour the app sets.
package com.github.ybq.android.spinkit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    fun setColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}
