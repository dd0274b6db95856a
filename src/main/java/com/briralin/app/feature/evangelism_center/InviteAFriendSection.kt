/*
 * Draws a tappable card: a background image with a dim layer, a centered quote with its reference,
 * and below them an invite row with an icon tile, a title, a subtitle and a chevron.
 * InviteAFriendSection stacks the image, the dim layer and a content column in one Box, and that
 * column puts ScriptureQuote above InviteLinkRow. The caller supplies only the onClick for the
 * whole card. The two inner pieces take no parameters and read all their text from string
 * resources.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.neutralGray100OP52Color
import com.briralin.core_ui.compose.neutralGray100OP64Color
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.neutralNightOP15Color
import com.briralin.core_ui.compose.spacing9xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentFloralWhiteColor

@Composable
fun InviteAFriendSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first so its sizing applies to the whole card, and clip comes
    // before clickable so the tap ripple is cut to the same rounded corners as the image.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(spacingMd()))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the Box without adding to its measured size, so the
        // card's height comes only from the content Column; Crop fills that area and trims
        // whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.bg_daily_quote_ambience_7),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        // Dimming overlay so the text stays readable over the background image
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(neutralNightOP15Color()),
        )

        // spacedBy puts one spacingXl gap between the quote and the invite row, and the Column's
        // own padding keeps both away from the card's edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = spacingXl()),
            verticalArrangement = Arrangement.spacedBy(spacingXl()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ScriptureQuote()
            InviteLinkRow()
        }
    }
}

@Composable
private fun ScriptureQuote() {
    // The wide side padding narrows the quote's width, so the centered text wraps into shorter
    // lines than the card itself would allow.
    Column(
        modifier = Modifier.padding(horizontal = spacing9xl()),
        verticalArrangement = Arrangement.spacedBy(spacingXs()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.evangelism_invite_quote),
            color = textContentFloralWhiteColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.pulloutQuote,
        )
        // The reference is upper-cased here at display time, so the string resource can keep its
        // normal casing.
        Text(
            text = stringResource(R.string.evangelism_invite_quote_reference).uppercase(),
            color = textContentFloralWhiteColor(),
            style = BrandTypography.captionRegular,
        )
    }
}

@Composable
private fun InviteLinkRow() {
    // The background is applied before the padding, so the rounded gradient also covers the padded
    // area around the icon, the text and the chevron.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        neutralGray100OP52Color(),
                        neutralGray100OP64Color(),
                    )
                ),
                shape = RoundedCornerShape(spacingMd()),
            )
            .padding(horizontal = spacingMd(), vertical = spacingMd()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXs()),
    ) {
        // The 41dp tile reuses the row's translucent gradient, and because it is drawn on top of
        // that gradient the two layers combine into a denser fill behind the 24dp icon.
        Box(
            modifier = Modifier
                .size(41.dp)
                .background(brush = Brush.verticalGradient(
                    colors = listOf(
                        neutralGray100OP52Color(),
                        neutralGray100OP64Color(),
                    )
                ),
                    shape = RoundedCornerShape(spacingMd())),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.bic_users_outline),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(textContentBrandColor()),
                contentDescription = null,
            )
        }
        // weight(1f) gives the text all the width left after the 41dp tile, the 19dp chevron and
        // the two spacedBy gaps, which pushes the chevron to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.invite_a_friend),
                color = neutralNightColor(),
                style = BrandTypography.bodyBold,
            )
            Text(
                text = stringResource(R.string.evangelism_invite_subtitle),
                color = neutralNightColor(),
                style = BrandTypography.captionRegular,
            )
        }
        // The chevron has no click handler of its own, so a tap anywhere on it or on the row
        // reaches the outer Box's onClick.
        Image(
            painter = painterResource(id = R.drawable.bic_chevron_right_outline),
            modifier = Modifier.size(19.dp),
            colorFilter = ColorFilter.tint(neutralNightColor()),
            contentDescription = null,
        )
    }
}

/**
 * The preview renders the card on a light background with an onClick that does nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F1E5)
@Composable
private fun InviteAFriendSectionPreview() {
    InviteAFriendSection(onClick = { })
}
