/*
 * Lays out a single primary button inside a caller-supplied ConstraintLayout scope. It follows the
 * same steps as the text block: mark the shared states, reset the scope, create a ref, and then
 * seed or send a constraint snapshot after each successful composition.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.briralin.app.R
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import kotlinx.coroutines.channels.Channel

@Composable
internal fun ChristmasStartingAnnouncementButtonLayout(
    composed: MutableState<Unit>,
    compositionSource: Ref<CompositionSource?>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    onClick: () -> Unit
) {
    composed.value = Unit
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // The reset must come before createRefs; otherwise refs and constraints from earlier passes
    // would stay in the scope.
    scope.reset()

    val (buttonRef) = scope.createRefs()

    BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
        label = stringResource(R.string.lets_go_button),
        modifier = with(scope) {
            Modifier.constrainAs(buttonRef, LetsGoButtonConstraints)
        },
        enabled = true,
        onClick = LetsGoButtonClick(onClick)
    )

    // Seeds both states on the first pass, afterwards hands new sets to the channel.
    SideEffect {
        val currentSet = scope.containerObject
        val newSet = RawConstraintSet(currentSet.clone())

        val first = firstSet.value
        val second = secondSet.value

        // The first pass fills both states with the same snapshot. From then on, each
        // recomposition hands its fresh snapshot to the channel instead.
        if (first != null && second != null) {
            channel.trySend(newSet)
        } else {
            firstSet.value = newSet
            secondSet.value = firstSet.value
        }
    }
}
