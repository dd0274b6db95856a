/*
 * Holds one bottom-menu entry's navigation id, icon and title resources, priority and
 * show-as-action flag.
 */
package com.briralin.core_ui.bottom_nav_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItemConfig(
    val navigationId: Int,
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    val priority: Int,
    val isShowAsAction: Boolean = true,
)
