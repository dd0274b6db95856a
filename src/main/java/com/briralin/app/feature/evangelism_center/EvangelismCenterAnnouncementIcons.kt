/*
 * Draws the x-mark outline close icon, tinted with the shared neutral gray 100 color; private, so
 * callable only here.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briralin.app.R
import com.briralin.core_ui.compose.neutralGray100Color

@Composable
private fun renderCloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.bic_xmark_outline),
        contentDescription = null,
        tint = neutralGray100Color(),
    )
}
