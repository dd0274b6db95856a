/*
 * Builds a full-screen promotional announcement in Jetpack Compose. It shows a scrollable column
 * of header art, stars, a title, a subtitle, a wave graphic and a white benefits panel, with a
 * primary button laid over the bottom edge. ChristmasStartingAnnouncementContent owns the whole
 * layout and hands each benefit line to BenefitsRow. The only behaviour it takes from outside is
 * onCtaClick, which runs when the button is pressed. Spacing sizes come from core_ui composable
 * functions on each composition.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundTropicalIndigoColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun ChristmasStartingAnnouncementContentPreview() {
    // The preview passes an empty lambda, so tapping the button in the preview does nothing.
    ChristmasStartingAnnouncementContent(
        onCtaClick = {},
    )
}

@Composable
fun ChristmasStartingAnnouncementContent(
    onCtaClick: () -> Unit,
) {
    // These spacing tokens are composable calls read once at the top and reused by the constraints
    // and paddings below.
    val spacing5xl = com.briralin.core_ui.compose.spacing5xl()
    val spacing4xl = com.briralin.core_ui.compose.spacing4xl()
    val spacing2xl = com.briralin.core_ui.compose.spacing2xl()
    val spacingXl = com.briralin.core_ui.compose.spacingXl()
    val spacingMd = com.briralin.core_ui.compose.spacingMd()
    val spacingSm = com.briralin.core_ui.compose.spacingSm()
    val spacingXs = com.briralin.core_ui.compose.spacingXs()

    // The Box stacks its children in order, so the button panel declared after the scroll layer is
    // drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundTropicalIndigoColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Because verticalScroll gives this layout an unbounded height, its height follows its
        // content rather than the screen.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Seven references are destructured here, one for each constrained child below.
            val (header, stars, title, subtitle, wave, benefits, spacer) = createRefs()

            Image(
                modifier = Modifier
                    .constrainAs(header) {
                        // The header is only tied vertically, to the top of the scrolling layout,
                        // and its height is fixed at 241 dp.
                        top.linkTo(parent.top)
                    }
                    .height(241.dp),
                painter = painterResource(R.drawable.christmas_wreath),
                contentDescription = "Header Image",
            )
            Image(
                modifier = Modifier
                    .constrainAs(stars) {
                        // The stars sit spacing5xl below the header, while the title also anchors
                        // to the header's bottom, so the two are placed independently of each
                        // other.
                        top.linkTo(header.bottom, spacing5xl)
                    },
                painter = painterResource(R.drawable.two_stars),
                contentDescription = "Stars",
            )
            Text(
                text = stringResource(R.string.free_week_start_title),
                modifier = Modifier
                    .constrainAs(title) {
                        // The gap below the header comes from the top padding of spacingSm, not
                        // from a constraint margin.
                        top.linkTo(header.bottom)
                    }
                    .padding(horizontal = spacingXl)
                    .padding(top = spacingSm),
                color = textContentDarkColor(),
                style = BrandTypography.heading1,
            )
            Text(
                text = stringResource(R.string.free_week_start_subtitle),
                modifier = Modifier
                    .constrainAs(subtitle) {
                        // The subtitle chains below the title, and its top padding of spacingXs
                        // sets the gap between them.
                        top.linkTo(title.bottom)
                    }
                    .padding(horizontal = spacingXl)
                    .padding(top = spacingXs),
                color = textContentDarkColor(),
                style = BrandTypography.heading3,
            )
            // Wave
            Box(
                modifier = Modifier
                    .constrainAs(wave) {
                        // The wave starts spacingMd below the subtitle; the Box has no size of its
                        // own and takes its size from the image inside it.
                        top.linkTo(subtitle.bottom, spacingMd)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // ContentScale.FillBounds stretches the wave drawable to the Box bounds and
                // ignores its aspect ratio.
                Image(
                    modifier = Modifier
                        .fillMaxSize(),
                    painter = painterResource(R.drawable.view_white_wave),
                    contentDescription = "Header Image",
                    contentScale = ContentScale.FillBounds,
                )
            }
            // Benefits section on white background
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(benefits) {
                        // The benefits panel begins spacing4xl below the wave; the background
                        // comes before the padding, so the white also covers the bottom padding.
                        top.linkTo(wave.bottom, spacing4xl)
                    }
                    .background(backgroundWhiteColor())
                    .padding(bottom = spacingXl),
            ) {
                // The nested ConstraintLayout keeps its own reference scope, separate from the
                // outer one.
                val benefitRow = createRef()
                BenefitsRow(
                    modifier = Modifier
                        .constrainAs(benefitRow) {
                            // The first benefit row is offset spacing2xl from the panel's top edge
                            // and pinned to its start edge.
                            top.linkTo(parent.top, spacing2xl)
                            start.linkTo(parent.start)
                        }
                        .padding(horizontal = spacingXl),
                    text = R.string.free_week_start_first_benefit,
                )
            }
            Spacer(
                modifier = Modifier
                    .constrainAs(spacer) {
                        // The spacer is tied to the bottom of the benefits panel and has no size
                        // modifier of its own.
                        top.linkTo(benefits.bottom)
                    }
                    .background(backgroundWhiteColor()),
            )
        }
        // Call-to-action pinned to the bottom
        ConstraintLayout(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(backgroundWhiteColor())
                .padding(horizontal = spacingXl)
                .padding(bottom = spacing5xl),
        ) {
            val (button) = createRefs()
            // The button is always enabled, and each click is forwarded to onCtaClick.
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = stringResource(id = R.string.lets_go_button),
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(parent.top)
                        // Linking both start and end to the parent centres the button horizontally
                        // within the padded, full-width panel.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                enabled = true,
                onClick = { onCtaClick() },
            )
        }
    }
}

/**
 * Draws one benefit line: a check icon tinted with the brand colour, a gap, then the text
 * resource. The caller's modifier goes on the Row, so the caller decides the row's placement and
 * padding.
 */
@Composable
fun BenefitsRow(
    modifier: Modifier,
    @StringRes text: Int,
) {
    val spacingSm = com.briralin.core_ui.compose.spacingSm()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.bic_circle_check_outline),
            contentDescription = "Benefit Check Image",
            colorFilter = ColorFilter.tint(
                textContentBrandColor(),
                blendMode = BlendMode.SrcIn,
            ),
        )
        // A fixed gap of spacingSm separates the icon from the text.
        Spacer(modifier = Modifier.width(spacingSm))
        Text(
            text = stringResource(id = text),
            color = textContentDarkColor(),
            style = BrandTypography.bodyRegular,
        )
    }
}
