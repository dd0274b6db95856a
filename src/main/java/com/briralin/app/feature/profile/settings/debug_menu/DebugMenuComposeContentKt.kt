/*
 * Keeps the debug menu's title and back icon as top-level composable lambdas, so they can be
 * passed where composable slot content is expected. The title uses a string resource, the stroke
 * colour and the brand eyebrow style.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.strokesMediumDarkColor

internal val debugMenuTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.debug_settings_debug_menu),
        color = strokesMediumDarkColor(),
        style = BrandTypography.eyebrow,
    )
}

internal val debugMenuBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.bic_arrow_left),
        contentDescription = "Back",
    )
}
