/*
 * Draws an upgrade offer screen inside a ConstraintLayout scope, with a title, a subtitle, a
 * current-plan price card beside a bordered first-year special card with a tag on it, a hint row
 * with an arrow, and an upgrade button. The class is itself a composable lambda. Each time it
 * composes, invoke writes the shared state, saves the scope's helper hash, resets the scope and
 * creates seven fresh refs. Each element is placed with constrainAs and a constraint-block builder
 * that names its neighbouring refs. Last, it compares the helper hash and reports a change through
 * onHelpersChanged.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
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
 * Constraint layout content for prompt upgrade offer screen
 *
 * @param state State of the content
 * @param scope Constraint layout scope
 * @param onHelpersChanged Function to be called when helpers are changed
 * @param planName Name of the plan
 * @param horizontalPadding Horizontal padding for various elements
 * @param offset Offset for various elements
 * @param cornerRadius Corner radius for various elements
 * @param buttonOffset Offset for the button
 * @param onUpgradeClick Click listener for the upgrade button
 * @param currentYearlyPrice Current yearly price of the plan
 * @param monthlyPrice Monthly price of the plan
 * @param specialYearlyPrice Special yearly price offer
 * @param spacerWidth Width of the spacer between the bottom text and the arrow icon
 * @param arrowSize Size of the arrow icon
 */
internal class HybridPromptUpgradeOfferConstraintContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,

    private val planName: String,
    private val horizontalPadding: Dp,
    private val offset: Dp,
    private val cornerRadius: Dp,
    private val buttonOffset: Dp,
    private val onUpgradeClick: () -> Unit,
    private val currentYearlyPrice: String,
    private val monthlyPrice: String,
    private val specialYearlyPrice: String,
    private val spacerWidth: Dp,
    private val arrowSize: Dp
) : @Composable () -> Unit {
    /**
     * Runs on every composition of the layout content. The order of steps matters: the helper hash
     * must be read before reset, and reset must come before createRefs.
     */
    @Composable
    override fun invoke() {
        // Assigns the shared state on each composition. Only the write matters here, since Unit
        // carries no data.
        state.value = Unit
        // Saves the helper hash from the previous pass, so the check at the end can tell whether
        // this pass built a different set of helpers.
        val helperRevision = this.scope.helpersHashCode
        // Clears the refs and helpers left by the previous composition. Without this, each
        // recomposition would add to the old set rather than replace it.
        this.scope.reset()
        // Destructures exactly seven refs. Adding a UI element means adding a name here, because
        // each element needs its own ref.
        val (titleRef, subtitleRef, currentPlanRef, specialOfferRef,

            bottomDiscountRef, upgradeButtonRef, specialOfferTagRef
        ) = this.scope.createRefs()
        // constrainAs is only available on the constraint layout scope
        with(this.scope) {
            // Puts planName into the HTML-formatted title resource, so the plan name appears
            // inside the heading text.
            val formattedString = getFormattedHtmlString(
                R.string.prompt_upgrade_offer_title,
                planName
            )
            // Turns the formatted string into styled text and passes the brand background color to
            // that conversion.
            val title =
                formattedString.toAnnotatedString(
                        backgroundBrandColor()
                )

            val tint = textContentDarkColor()

            val styleHeading2 = BrandTypography.heading2
            // The modifier order matters: padding comes after constrainAs, so the horizontal inset
            // sits inside the constrained bounds and does not move the anchors.
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(
                        ref = titleRef,
                        constrainBlock = titleConstraints()
                    )
                    .padding(horizontal = horizontalPadding),
                color =tint,
                textAlign = TextAlign.Center,
                style = styleHeading2
            )
            // The subtitle is constrained below titleRef. Its builder also gets horizontalPadding,
            // the same value used for the inner padding just below.
            val text = stringResource(R.string.prompt_upgrade_offer_subtitle)

            val color = textContentMediumColor()

            val textAlign = TextAlign.Center

            val style = BrandTypography.subheading2
            Text(
                text = text,
                modifier = Modifier
                    .constrainAs(
                        ref = subtitleRef,
                        constrainBlock = subtitleConstraints(titleRef = titleRef, horizontalPadding = horizontalPadding)
                    )
                    .padding(horizontal = horizontalPadding),
                color = color,
                textAlign = textAlign,
                style = style
            )
            val brush = backgroundFloralWhiteColor()

            val shape = RoundedCornerShape(horizontalPadding)
            // The current-plan card's constraints reference both the subtitle and specialOfferRef.
            // This ties the two cards' positions to each other, so changing one card's constraints
            // affects the other.
            Column(
                modifier = Modifier
                    .constrainAs(
                        ref = currentPlanRef,
                        constrainBlock = currentPlanConstraints(subtitleRef = subtitleRef, offset = offset, specialOfferRef = specialOfferRef)
                    )
                    .background(color = brush, shape = shape)
                    .padding(spacingMd()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = stringResource(R.string.current_plan),
                        color = textContentDarkColor(),
                        style = BrandTypography.subheading2
                    )
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_yearly_price, currentYearlyPrice),
                        color = textContentDarkColor(),
                        style = BrandTypography.heading2
                    )
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_monthly_price, monthlyPrice),
                        color = textContentMediumColor(),
                        style = BrandTypography.captionRegular
                    )
                }
            )
            val brush1 = backgroundFloralWhiteColor()

            val shape1 = RoundedCornerShape(horizontalPadding)
            // The special-offer card mirrors the current-plan card in background and corner
            // radius, and its constraints point back at currentPlanRef. It adds a 1 dp
            // brand-colored border.
            Column(
                modifier =
                Modifier
                    .constrainAs(
                        ref = specialOfferRef,
                        constrainBlock = specialOfferConstraints(subtitleRef = subtitleRef, offset = offset, currentPlanRef = currentPlanRef)
                    )
                    .background(color =brush1, shape =shape1)
                    .border(
                        width = 1.dp,
                        color = backgroundBrandColor(),
                        shape = RoundedCornerShape(horizontalPadding)
                    )
                    .padding(spacingMd()),
                verticalArrangement = Arrangement.Top,
                content = {
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_first_year_special),
                        color = textContentDarkColor(),
                        style = BrandTypography.subheading2
                    )
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_yearly_price, specialYearlyPrice),
                        color = textContentDarkColor(),
                        style = BrandTypography.heading2
                    )
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_year_special_bottom_text),
                        color = textContentMediumColor(),
                        style = BrandTypography.captionRegular
                    )
                },
                horizontalAlignment = Alignment.CenterHorizontally
            )
            val brush2 = backgroundDelightfulPeachColor()

            val shape2 = RoundedCornerShape(cornerRadius)
            // The tag is constrained only against specialOfferRef. Moving the special card
            // therefore moves the tag with it.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = specialOfferTagRef,
                        constrainBlock = tagConstraints(specialOfferRef = specialOfferRef)
                    )
                    .background(color =brush2, shape =shape2)
                    .padding(
                        horizontal = spacingXs(),
                        vertical = cornerRadius
                    ),
                contentAlignment = Alignment.TopStart,
                content = { Text(
                    text = stringResource(R.string.prompt_upgrade_offer_year_special_tag).uppercase(),
                    color = textContentBrandColor(),
                    style = BrandTypography.captionBold
                ) }
            )
            // The row's constraints use specialOfferRef and horizontalPadding, which places the
            // hint below the offer cards. Its content is centered on both axes.
            Row(
                modifier =
                Modifier.constrainAs(
                    ref = bottomDiscountRef,
                    constrainBlock = bottomRowConstraints(specialOfferRef = specialOfferRef, horizontalPadding)
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = stringResource(R.string.prompt_upgrade_offer_bottom_text),
                        modifier = Modifier.weight(1f, fill = false),
                        color = textContentMediumColor(),
                        textAlign = TextAlign.Center,
                        style = BrandTypography.subheading2
                    )
                    Spacer(Modifier.width(spacerWidth))
                    Image(
                        painter = painterResource(R.drawable.bic_reply_outline),
                        contentDescription = null,
                        modifier = Modifier.height(arrowSize).width(arrowSize).rotate(270f),
                        colorFilter = ColorFilter.tint(textContentMediumColor())
                    )
                }
            )
            // The button is constrained against bottomDiscountRef, with buttonOffset passed to its
            // constraint builder, so its placement follows the hint row.
            val upgradeAndSave = stringResource(R.string.upgrade_and_save)
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                upgradeAndSave,
                Modifier
                    .constrainAs(
                        ref = upgradeButtonRef,
                        constrainBlock = buttonConstraints(bottomDiscountRef = bottomDiscountRef, buttonOffset = buttonOffset)
                    ),
                true,
                {},
                { onUpgradeClick() }
            )
        }
        // The hash can only differ from the saved value if this pass produced a different helper
        // set from the previous one.
        if (helperRevision != this.scope.helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so
            // onHelpersChanged is never called during composition itself.
            SideEffect { onHelpersChanged() }
        }
    }
}
