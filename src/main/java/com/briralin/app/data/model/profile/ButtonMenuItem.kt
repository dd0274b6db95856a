/*
 * A menu entry with an icon, a title, and optional label and subtitle string resources.
 */
package com.briralin.app.data.model.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ButtonMenuItem(
    val type: MenuType,
    @DrawableRes val drawable: Int,
    @StringRes val title: Int,
    @StringRes val label: Int? = null,
    @StringRes val subtitle: Int? = null
): MenuItem()
