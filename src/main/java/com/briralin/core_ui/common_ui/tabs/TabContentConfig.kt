/*
 * Gives TabViewHolder one shape for every tab layout: a binding, its indicator, title and badge
 * views, and an init hook run after each bind.
 */
package com.briralin.core_ui.common_ui.tabs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

sealed class TabContentConfig(
    open val binding: ViewBinding
) {
    abstract val tabIndicator: ImageView
    abstract val tabTitle: TextView
    abstract val badgeView: View

    open fun init() {}
}
