package com.briralin.app.feature.evangelism_center

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briralin.app.R
import com.briralin.core_ui.compose.neutralGray100Color

/**
 * Private top-level functions are file-scoped, so other renderBackIcon definitions in this package
 * don't clash.
 */
@Composable
private fun renderBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.bic_arrow_left),
        contentDescription = null,
        tint = neutralGray100Color(),
    )
}
