/*
 * Composes the Christmas announcement content inside a ConstraintLayout scope and hands the
 * resulting constraints back to the layout. Each call marks the trigger state and records that the
 * composition comes from content. It then resets the scope, declares seven references and places a
 * wreath header, stars, title, subtitle, wave image, a nested ConstraintLayout section and a
 * trailing spacer. After composition is applied, a ConstraintSetSender stores or sends the
 * constraints through the shared states and channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.textContentDarkColor

import kotlinx.coroutines.channels.Channel

class ChristmasConstraintLayoutContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val constraintSetChannel: Channel<RawConstraintSet>,
    private val setState: MutableState<RawConstraintSet?>,
    private val otherSetState: MutableState<RawConstraintSet?>,
    private val starsOffset: Float,
    private val horizontalPadding: Float,
    private val titleTopPadding: Float,
    private val subtitleTopPadding: Float,
    private val subtitleOffset: Float,
    private val boxOffset: Float,
    private val layoutOffset: Float
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // Writing the trigger state lets the measure policy observe each content recomposition.
        recomposeTrigger.value = Unit
        // Only an Unknown source is changed to Content, so a source already set elsewhere stays as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared first so that createRefs below starts from a fresh set of
        // references on each recomposition instead of adding to the earlier ones.
        scope.reset()
        with(scope) {
            // There is one reference per child below, and each constraint object is given the
            // reference of the element it is anchored to.
            val (header, stars, title, subtitle, imageBox, background, spacer) = scope.createRefs()

            // Only the header links straight to the parent, at its top, with a fixed 241 dp
            // height; every other element gets an anchor ref instead.
            Image(
                modifier = Modifier
                    .constrainAs(header) { top.linkTo(parent.top) }
                    .height(241.dp),
                painter = painterResource(id = R.drawable.christmas_wreath),
                contentDescription = "Header Image"
            )

            Image(
                modifier = Modifier.constrainAs(stars, StarsConstraint(header, starsOffset)),
                painter = painterResource(id = R.drawable.two_stars),
                contentDescription = "Stars"
            )

            // Padding is applied after constrainAs, so it insets the text inside its constrained
            // bounds; a horizontalPadding of 16 gives 16 dp on each side.
            Text(
                modifier = Modifier
                    .constrainAs(title, TitleConstraint(header))
                    .padding(horizontal = horizontalPadding.dp)
                    .padding(top = titleTopPadding.dp),
                text = stringResource(id = R.string.free_week_start_title),
                style = BrandTypography.heading1,
                color = textContentDarkColor())

            Text(
                modifier = Modifier
                    .constrainAs(subtitle, SubtitleConstraint(title))
                    .padding(horizontal = horizontalPadding.dp)
                    .padding(top = subtitleTopPadding.dp),
                text = stringResource(id = R.string.free_week_start_subtitle),
                style = BrandTypography.heading3,
                color = textContentDarkColor())

            // The wave image fills whatever size ImageBoxConstraint gives the box, and FillBounds
            // stretches it without keeping its aspect ratio.
            Box(modifier = Modifier
                .constrainAs(imageBox, ImageBoxConstraint(subtitle, subtitleOffset)),
                contentAlignment = Alignment.TopStart) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.view_white_wave),
                    contentDescription = "Header Image",
                    contentScale = ContentScale.FillBounds)
            }

            // This nested ConstraintLayout on a white background holds the lower section, and its
            // bottom padding reuses horizontalPadding.
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(background, BackgroundConstraint(imageBox, boxOffset))
                    .background(backgroundWhiteColor())
                    .padding(bottom = horizontalPadding.dp),
            ) {
                ChristmasConstraintLayoutSection(
                    scope = this,
                    horizontalPadding = horizontalPadding,
                    subtitleTopPadding = subtitleTopPadding,
                    layoutOffset = layoutOffset,
                    titleTopPadding = titleTopPadding,
                    starsOffset = starsOffset)
            }

            // The spacer is anchored to the nested layout and painted the same white.
            Spacer(modifier = Modifier
                .constrainAs(spacer, SpacerConstraint(background))
                .background(backgroundWhiteColor())
            )
        }

        // Publishes the constraint set built during this composition.
        SideEffect(ConstraintSetSender(scope, setState, otherSetState, constraintSetChannel))
    }
}
