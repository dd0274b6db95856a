/*
 * Lays out the announcement's text block inside a ConstraintLayout scope that the caller passes
 * in. The blocks stack top to bottom: a centered description, a bold title, two benefit rows and a
 * bottom description. Each composition marks the shared states, resets the scope and creates fresh
 * refs. After the composition succeeds, a SideEffect takes a snapshot of the scope's constraints.
 * It uses the snapshot to seed firstSet and secondSet, or sends it through the channel once both
 * are set.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.textContentDarkColor
import kotlinx.coroutines.channels.Channel

/**
 * The Dp arguments only feed paddings and constraint objects. startInset pads the description on
 * both sides, verticalGap pads the tops of the description and title, and the three offsets and
 * gaps go to the title, benefit and bottom constraints.
 */
@Composable
internal fun ChristmasStartingAnnouncementBenefitsLayout(
    composed: MutableState<Unit>,
    compositionSource: Ref<CompositionSource?>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    startInset: Dp,
    verticalGap: Dp,
    titleOffset: Dp,
    benefitOffset: Dp,
    benefitGap: Dp
) {
    composed.value = Unit
    // Only an Unknown source is switched to Content; any other value already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints from the previous pass, so constraints do not pile up over
    // recompositions.
    scope.reset()

    // All five refs exist before any constrainAs runs, which lets the title's constraints name
    // benefitRef1 before that row is placed.
    val (descriptionRef, titleRef, benefitRef1, benefitRef2, bottomDescriptionRef) = scope.createRefs()

    Text(
        modifier = with(scope) {
            Modifier.constrainAs(descriptionRef, FreeWeekDescriptionConstraints)
        }.padding(horizontal = startInset)
            .padding(top = verticalGap),
        text = stringResource(R.string.free_week_start_description),
        textAlign = TextAlign.Center,
        style = BrandTypography.subheading2,
        color = textContentDarkColor()
    )

    Text(
        modifier = with(scope) {
            Modifier.constrainAs(
                titleRef,
                BenefitsTitleConstraints(
                    descriptionRef = descriptionRef,
                    textOffset = titleOffset,
                    benefitRef1
                )
            )
        }.padding(top = verticalGap),
        text = stringResource(R.string.free_week_start_benefits_title),
        style = BrandTypography.bodyBold,
        color = textContentDarkColor()
    )

    // Each block below hangs off the one above with the same spacing and gap, forming a chain:
    // title, first benefit, second benefit, bottom description.
    BenefitsRow(
        modifier = with(scope) {
            Modifier.constrainAs(
                benefitRef1,
                FirstBenefitConstraints(
                    titleRef = titleRef,
                    spacing = benefitOffset,
                    gap = benefitGap
                )
            )
        },
        text = R.string.free_week_start_first_benefit
    )

    BenefitsRow(
        modifier = with(scope) {
            Modifier.constrainAs(
                benefitRef2,
                SecondBenefitConstraints(
                    benefitRef1 = benefitRef1,
                    spacing = benefitOffset,
                    gap = benefitGap
                )
            )
        },
        text = R.string.free_week_start_second_benefit
    )

    Text(
        modifier = with(scope) {
            Modifier.constrainAs(
                bottomDescriptionRef,
                BottomDescriptionConstraints(
                    benefitRef2 = benefitRef2,
                    spacing = benefitOffset,
                    gap = benefitGap
                )
            )
        },
        text = stringResource(R.string.free_week_start_bottom_description),
        textAlign = TextAlign.Start,
        style = BrandTypography.bodyBold,
        color = textContentDarkColor()
    )

    // Seeds both states on the first pass, afterwards hands new sets to the channel.
    SideEffect {
        val currentSet = scope.containerObject
        // Wraps a clone rather than the container itself, because the next pass calls reset() on
        // this same scope.
        val newSet = RawConstraintSet(currentSet.clone())

        val first = firstSet.value
        val second = secondSet.value

        // When both states are filled, every later snapshot goes to the channel. trySend never
        // suspends, which suits this plain callback.
        if (first != null && second != null) {
            channel.trySend(newSet)
        } else {
            // If either state is null, both get one snapshot. On the first pass, for example,
            // firstSet and secondSet end up holding the same RawConstraintSet object.
            firstSet.value = newSet
            secondSet.value = firstSet.value
        }
    }
}
