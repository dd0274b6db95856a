/*
 * Draws the left-arrow back icon, tinted with the shared dark text content color; private, so
 * callable only within this file.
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
