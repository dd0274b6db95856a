/*
 * Renders the upgrade offer as a single ConstraintLayout in which every element is placed relative
 * to the parent or to a sibling, not stacked in a column. Title and subtitle sit at the top, the
 * two price cards sit side by side below them, and the tag straddles the top edge of the offer
 * card. The hint row comes under the cards, with the button between that row and the parent
 * bottom. All text, prices and sizes come from the parameters and resources, no state is held, and
 * the only output is the accept callback fired by the button.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.briralin.app.R
import com.briralin.app.util.compose.getFormattedHtmlString
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundBrandColor
import com.briralin.core_ui.compose.backgroundDelightfulPeachColor
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor

/**
 * Constraint layout content of the prompt upgrade offer screen: title, subtitle,
 * the current plan and special offer cards, the offer tag, the bottom hint row and
 * the upgrade button.
 */
@Composable
internal fun HybridPromptUpgradeOfferConstraintLayoutContent(
    titleTrophyEmoji: String,
    yearlyPlanPrice: String,
    monthlyPlanPrice: String,
    yearSpecialPrice: String,
    contentHorizontalPadding: Dp,
    columnSpacing: Dp,
    badgeBoxVerticalPadding: Dp,
    buttonVerticalMinimumOffset: Dp,
    titleSpacerWidth: Dp,
    titleIcon: Dp,
    onUpgradeOfferAccept: () -> Unit
) {
    // Constraint blocks may name refs whose composables appear later, as the current plan card
    // does with the special offer card, because all refs exist before any constrainAs runs.
    ConstraintLayout {
        // The destructuring order has no effect on layout. Only the constrainAs call that binds
        // each ref to a composable places it.
        val (
            title, subtitle, currentPlan, specialOffer,
            bottomTextRow, upgradeButton, yearSpecialTag
        ) = createRefs()

        // The title resource is formatted with the trophy emoji as its only argument, and the
        // brand color is handed to the conversion into an AnnotatedString.
        val htmlTitle = getFormattedHtmlString(R.string.prompt_upgrade_offer_title, arrayOf(titleTrophyEmoji))
            .toAnnotatedString(backgroundBrandColor())
        Text(
            text = htmlTitle,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                    // Linking both sides to the parent with fillToConstraints makes the title
                    // exactly as wide as the parent. The padding applied after constrainAs then
                    // insets the centered text, so long titles wrap inside the horizontal margins.
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = contentHorizontalPadding),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading2,
            color = textContentDarkColor()
        )
        Text(
            text = stringResource(R.string.prompt_upgrade_offer_subtitle),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // The horizontal padding value is reused here as the vertical gap below the
                    // title.
                    top.linkTo(title.bottom, margin = contentHorizontalPadding)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = contentHorizontalPadding),
            textAlign = TextAlign.Center,
            style = BrandTypography.subheading2,
            color = textContentMediumColor()
        )

        // Background is applied before padding, so the rounded fill also covers the padded area
        // around the three texts.
        Column(
            modifier = Modifier
                .constrainAs(currentPlan) {
                    top.linkTo(subtitle.bottom, margin = columnSpacing)
                    start.linkTo(parent.start)
                    // The start of this card is linked to the parent and its end to the offer
                    // card, while the offer card links back to this end. This forms a horizontal
                    // chain of two fillToConstraints widths that share the space equally: in a
                    // 360dp parent with 16dp columnSpacing, each card gets (360 − 16) / 2 = 172dp.
                    end.linkTo(specialOffer.start, margin = columnSpacing)
                    bottom.linkTo(specialOffer.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(backgroundFloralWhiteColor(), RoundedCornerShape(contentHorizontalPadding))
                .padding(spacingMd()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.current_plan),
                color = textContentDarkColor(),
                style = BrandTypography.subheading2
            )
            // The same yearly price template is used here with the current price and in the offer
            // card with the special price.
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_yearly_price, yearlyPlanPrice),
                color = textContentDarkColor(),
                style = BrandTypography.heading2
            )
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_monthly_price, monthlyPlanPrice),
                color = textContentMediumColor(),
                style = BrandTypography.captionRegular
            )
        }

        // This card differs from the current plan card only by its 1dp brand-colored border, drawn
        // with the same corner radius so it follows the rounded background.
        Column(
            modifier = Modifier
                .constrainAs(specialOffer) {
                    top.linkTo(subtitle.bottom, margin = columnSpacing)
                    start.linkTo(currentPlan.end, margin = columnSpacing)
                    end.linkTo(parent.end)
                    bottom.linkTo(currentPlan.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(backgroundFloralWhiteColor(), RoundedCornerShape(contentHorizontalPadding))
                .border(1.dp, backgroundBrandColor(), RoundedCornerShape(contentHorizontalPadding))
                .padding(spacingMd()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_first_year_special),
                color = textContentDarkColor(),
                style = BrandTypography.subheading2
            )
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_yearly_price, yearSpecialPrice),
                color = textContentDarkColor(),
                style = BrandTypography.heading2
            )
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_year_special_bottom_text),
                color = textContentMediumColor(),
                style = BrandTypography.captionRegular
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(yearSpecialTag) {
                    // Linking both top and bottom to the offer card's top edge centers the tag
                    // vertically on that edge, so half of it sits above the card. Because it is
                    // declared after the card, it is drawn over the border.
                    top.linkTo(specialOffer.top)
                    bottom.linkTo(specialOffer.top)
                    end.linkTo(specialOffer.end)
                    // The tag's end is aligned with the card's end, and wrapContent keeps it only
                    // as wide as its uppercased label plus padding.
                    width = Dimension.wrapContent
                }
                .background(backgroundDelightfulPeachColor(), RoundedCornerShape(badgeBoxVerticalPadding))
                .padding(horizontal = spacingXs(), vertical = badgeBoxVerticalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Kotlin's uppercase() uses invariant rules, so the casing does not follow the device
            // locale.
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_year_special_tag).uppercase(),
                color = textContentBrandColor(),
                style = BrandTypography.captionBold
            )
        }

        Row(
            modifier = Modifier
                .constrainAs(bottomTextRow) {
                    top.linkTo(specialOffer.bottom, margin = contentHorizontalPadding)
                    // No width Dimension is given, so the row measures to its content and is then
                    // centered between the parent edges.
                    linkTo(parent.start, parent.end)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight with fill = false lets the text shrink below its natural width, so a long
            // hint wraps onto more lines instead of pushing the spacer and icon out of the row.
            Text(
                text = stringResource(R.string.prompt_upgrade_offer_bottom_text),
                modifier = Modifier.weight(1f, fill = false),
                color = textContentMediumColor(),
                textAlign = TextAlign.Center,
                style = BrandTypography.subheading2
            )
            Spacer(Modifier.width(titleSpacerWidth))
            // Rotation by 270 degrees only affects drawing, and the icon still measures as a
            // titleIcon square. A null contentDescription leaves it out of accessibility, and the
            // tint matches the hint text color.
            Image(
                painter = painterResource(R.drawable.bic_reply_outline),
                modifier = Modifier
                    .height(titleIcon)
                    .width(titleIcon)
                    .rotate(270f),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textContentMediumColor())
            )
        }

        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            text = stringResource(R.string.upgrade_and_save),
            modifier = Modifier.constrainAs(upgradeButton) {
                // The margins keep at least the minimum offset from the bottom text row and the
                // parent bottom. With both vertical sides linked, the button is centered
                // between the bottom text row and the parent bottom.
                top.linkTo(bottomTextRow.bottom, margin = buttonVerticalMinimumOffset)
                bottom.linkTo(parent.bottom, margin = buttonVerticalMinimumOffset)
                // Linking both horizontal sides to the parent centers the button. With no width
                // Dimension set, it keeps the width it measures itself.
                linkTo(parent.start, parent.end)
            },
            enabled = true,
            onClick = { onUpgradeOfferAccept() }
        )
    }
}
