/*
 * Builds a full-screen announcement that stacks a stretched background image, a translucent scrim,
 * a close button and a centred column of icon, texts and a gift button. Box draws its children in
 * declaration order, so each later layer paints over the earlier ones. Both user actions go
 * straight out through the two callback parameters, and the composable keeps no state of its own.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.brandButtonCornerRadius
import com.briralin.core_ui.compose.neutralGray100Color
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.neutralNightOP20Color
import com.briralin.core_ui.compose.screenHorizontalMargin
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacing7xl
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs

/**
 * Full-screen announcement for the evangelism center with a close button and a gift call to action.
 */
@Composable
internal fun EvangelismCenterAnnouncementContent(
    onCloseClick: () -> Unit,
    onGiftBriralinClick: () -> Unit,
) {
    // FillBounds stretches the drawable to the box's exact width and height without keeping its
    // aspect ratio, so the image covers the whole screen on any shape of device.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.bg_daily_quote_ambience_27),
                    contentScale = ContentScale.FillBounds,
                ),
    ) {
        // Dark scrim over the background image
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(neutralNightOP20Color()),
        )
        // The button is pinned to the top-end corner. statusBarsPadding comes before the extra
        // padding, so the button first clears the status bar and is then inset by spacingXs.
        IconButton(
            onClick = onCloseClick,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(spacingXs()),
        ) {
            // The icon is drawn at spacingXl inside the IconButton and tinted with the same light
            // neutral colour as the rest of the foreground.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(spacingXl()),
                tint = neutralGray100Color(),
            )
        }
        // This column is declared after the close button, so it is drawn above it. It gets the
        // same status bar inset, plus the screen margin on both sides so that text and button line
        // up with other screens.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .padding(horizontal = screenHorizontalMargin()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // This spacer and the one before the button both use weight 1f, so they split the
            // leftover height evenly and centre the icon and text block in the space above the
            // button. For example, with 800 of column height and 500 taken by fixed content, each
            // spacer gets 150.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_evangelism_center),
                contentDescription = null,
                modifier = Modifier.size(spacing11xl()),
                tint = neutralGray100Color(),
            )
            Spacer(modifier = Modifier.height(spacingXl()))
            Text(
                text = stringResource(R.string.evangelism_center_title),
                style = BrandTypography.heading1,
                color = neutralGray100Color(),
                textAlign = TextAlign.Center,
            )
            // The gap between title and subtitle is smaller than the spacingXl gaps elsewhere,
            // which groups the two headings as one unit.
            Spacer(modifier = Modifier.height(spacingXs()))
            Text(
                text = stringResource(R.string.evangelism_center_subtitle),
                style = BrandTypography.subheading1,
                color = neutralGray100Color(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(spacingXl()))
            Text(
                text = stringResource(R.string.evangelism_announcement_body),
                style = BrandTypography.bodyRegular,
                color = neutralGray100Color(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(spacingXl()))
            // Setting the divider to spacing3xl makes it a short rule instead of a full-width
            // line, and the column's horizontal alignment centres it.
            HorizontalDivider(
                modifier = Modifier.width(spacing3xl()),
                color = neutralGray100Color(),
            )
            Spacer(modifier = Modifier.height(spacingXl()))
            Text(
                text = stringResource(R.string.evangelism_announcement_stat),
                style = BrandTypography.bodyRegular,
                color = neutralGray100Color(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            // fillMaxWidth spans the width left inside the horizontal margins. The container and
            // content colours are set explicitly, so the Material theme does not decide how the
            // button looks.
            Button(
                onClick = onGiftBriralinClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(brandButtonCornerRadius()),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = neutralNightColor(),
                        contentColor = neutralGray100Color(),
                    ),
            ) {
                // The label is upper-cased at runtime, so the string resource can stay in normal
                // case. Kotlin's uppercase() does not depend on the device locale.
                Text(
                    text = stringResource(R.string.evangelism_announcement_gift_button).uppercase(),
                    style = BrandTypography.bodyBold,
                    modifier =
                        Modifier.padding(
                            vertical = spacingXxs(),
                        ),
                )
            }
            // A fixed bottom gap keeps the button off the screen's bottom edge, and the weighted
            // spacers above take up any height that remains.
            Spacer(modifier = Modifier.height(spacing7xl()))
        }
    }
}

/**
 * Passes no-op callbacks so the layout can be rendered in the IDE preview with nothing to act on
 * clicks.
 */
@Composable
@Preview
private fun EvangelismCenterAnnouncementContentPreview() {
    EvangelismCenterAnnouncementContent(
        onCloseClick = {},
        onGiftBriralinClick = {},
    )
}
