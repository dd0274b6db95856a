/*
 * Holds reusable composable lambdas for the onboarding sample daily-worship screen: a sign-in
 * button body, a back arrow icon and an empty text slot. Because they are values on one object,
 * callers pass the same lambda instances as slot content instead of building new ones each time.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.textContentBrandColor

internal object ComposableSingletonsOnboardingSampleDailyWorshipContentKt {
    /**
     * The RowScope receiver means this must go into a Row-based slot such as button content; the
     * label, spacer and chevron share the brand text color so they read as one control.
     */
    internal val signInButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.sign_in),
                color = textContentBrandColor(),
                style = BrandTypography.bodyBold
            )
            Spacer(Modifier.width(spacingSm()))
            Icon(
                painter = painterResource(id = R.drawable.bic_chevron_outline_right_small),
                contentDescription = null,
                modifier = Modifier,
                tint = textContentBrandColor()
            )
        }
    /**
     * This back arrow has a content description for screen readers, while the sign-in chevron is
     * marked decorative with a null description.
     */
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(painter = painterResource(id = R.drawable.bic_arrow_left), contentDescription = "Back")
        }
    /**
     * Draws a Text with an empty string, for slots that require a composable but should show
     * nothing.
     */
    internal val emptyText: @Composable () -> Unit =
        {
            Text(text = "")
        }
}
