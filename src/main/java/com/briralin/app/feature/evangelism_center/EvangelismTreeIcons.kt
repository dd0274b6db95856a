/*
 * Renders a file-private back icon from the left-arrow drawable, tinted with the dark text content
 * color used for content text.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briralin.app.R
import com.briralin.core_ui.compose.textContentDarkColor

@Composable
private fun renderBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.bic_arrow_left),
        contentDescription = null,
        tint = textContentDarkColor(),
    )
}
