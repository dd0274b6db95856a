package com.briralin.app.extensions

import com.briralin.app.R
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.color
import soup.neumorphism.NeumorphFloatingActionButton

fun NeumorphFloatingActionButton.isEnabled(isEnabled: Boolean) = run {
    // As well as the enabled state, reset the color so it appears disabled
    setEnabled(isEnabled)
    // The tint is chosen on every call, so enabling again restores the normal icon color.
    setImageTint(context.color(if (isEnabled) R.color.icon_tint else R.color.disabled_icon_tint))
}
