/*
 * State of one tab: title string resource, selection, and badge visibility.
 */
package com.briralin.core_ui.common_ui.tabs

import androidx.annotation.StringRes

data class TabItem(
    @StringRes val title: Int,
    val isSelected: Boolean,
    val shouldShowBadge: Boolean = false,
)
