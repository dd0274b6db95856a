/*
 * Builds the body of an onboarding screen laid out with ConstraintLayout: overlapping mustard
 * circles, a cloud image and a heading at the top, a central area that shows a looping Lottie
 * animation while habits is null and an embedded HabitsView once they exist, and either a skip or
 * a continue button at the bottom. Each composition writes the remeasure state, resets the scope,
 * creates six refs and attaches a constraint block to each child. A SideEffect then snapshots the
 * scope's container as a RawConstraintSet, storing it as both start and end on the first pass and
 * sending later ones through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.briralin.app.BriralinActivityViewModel
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.brandMustardColor
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacing9xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor

import kotlinx.coroutines.channels.Channel

/**
 * The MutableState, Ref and Channel fields are written by the body, so their values are shared
 * with whoever created this object.
 */
internal class OnboardingSampleDailyWorshipConstraintContent(
    private val remeasureRequester: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val constraintSetChannel: Channel<RawConstraintSet>,
    private val startConstraintSet: MutableState<Any?>,
    private val endConstraintSet: MutableState<Any?>,
    private val habits: List<com.briralin.core_data.data.entity.UserHabitEntity>?,
    private val showContinueButton: Boolean,
    private val onSkip: () -> Unit,
    private val onContinue: () -> Unit,
    private val habitIndex: Int,
    private val onHabitSelected: (Any?) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val onHabitClick: (Any?) -> Unit,
    private val onHabitCheck: (Any?) -> Unit,
    private val onHabitUncheck: (Any?) -> Unit,
    private val onHabitEdit: (Any?) -> Unit,
    private val onHabitDelete: (Any?) -> Unit,
    private val onHabitReorder: (Any?) -> Unit,
    private val onHabitReminder: (Any?) -> Unit,
    private val viewModel: BriralinActivityViewModel,
    private val habitsTitle: String,
    private val habitsSubtitle: String,
    private val isEdit: Boolean,
    private val onHabitDetails: (Any?) -> Unit,

    private val lottieComposition: LottieCompositionResult
) : Function2<Composer, Int, Unit> {

    // A composable lambda is compiled to a (Composer, Int) -> Unit function, which invoke delegates to.
    private val content: @Composable () -> Unit = {
        remeasureRequester.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            // Only an Unknown source is switched to Content; any other value already set is left
            // as it is.
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val brandSpacingXxxl = spacing5xl()
        val brandSpacingXl = spacingXl()
        val alphaValue = if (habits == null) 0f else 1f
        val (ref1, ref2, ref3, ref4, ref5, ref6) = scope.createRefs()

        Box(
            modifier = with(scope) {
                // Circle anchor ref2 is an 80dp box centred horizontally, spacingXl below the
                // parent top; remembering the constraint lambda keyed on the spacing keeps the
                // same instance until that spacing changes.
                Modifier.size(80.dp).constrainAs(ref2, remember<ConstrainScope.() -> Unit>(brandSpacingXl) {
                    {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top, margin = brandSpacingXl)
                    }
                })
            },
            contentAlignment = Alignment.Center
        ) {
            // The outer ring is a 30% alpha mustard circle filling the 80dp parent, shifted right
            // by spacing11xl; offset moves where it is drawn, not the parent's constraints.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .offset(x = spacing11xl(), y = 0.dp)
                    .background(color = brandMustardColor().copy(alpha = 0.3f), shape = CircleShape)
            )
            // The inner solid circle gets the same offset as the ring, and both start centred by
            // Alignment.Center, so they stay concentric after the shift.
            Box(
                modifier = Modifier
                    .size(spacing9xl())
                    .offset(x = spacing11xl(), y = 0.dp)
                    .background(color = brandMustardColor(), shape = CircleShape)
            )
        }
        val modifier3 = with(scope) {
            // Cloud ref1 has the same anchor as heading ref3 (spacingXl below ref2), so the two
            // overlap; the following offset moves the cloud right by spacing11xl and up by
            // spacingXl without changing its constraints.
            Modifier.constrainAs(
                ref1,
                remember<ConstrainScope.() -> Unit>(ref2, brandSpacingXl) {
                    {
                        centerHorizontallyTo(parent)
                        top.linkTo(ref2.bottom, margin = brandSpacingXl)
                    }
                }
            )
        }
            .offset(x = spacing11xl(), y = -spacingXl())
        Image(
            painter = painterResource(id = com.briralin.app.R.drawable.cloud_white_1_top),
            contentDescription = null,
            modifier = modifier3
        )
        val modifier4 = with(scope) {
            // alphaValue is 0 while habits is null, so the heading is invisible but still measured
            // and placed, and the layout does not move when habits arrive.
            Modifier.constrainAs(
                ref3,
                remember<ConstrainScope.() -> Unit>(ref2, brandSpacingXl) {
                    {
                        centerHorizontallyTo(parent)
                        top.linkTo(ref2.bottom, margin = brandSpacingXl)
                    }
                }
            )
        }
            .alpha(alphaValue)
        Text(
            text = stringResource(com.briralin.app.R.string.onboarding_sample_habits_title),
            modifier = modifier4,
            color = textContentDarkColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading1
        )
        Box(
            modifier = with(scope) {
                // Content area ref4 is linked to ref3's bottom and the parent bottom with
                // spacing5xl margins; with wrapContent height it sits between those anchors, and
                // matchParent gives it the parent's width.
                Modifier.constrainAs(ref4, remember<ConstrainScope.() -> Unit>(ref3, brandSpacingXxxl) {
                    {
                        centerHorizontallyTo(parent)
                        top.linkTo(ref3.bottom, margin = brandSpacingXxxl)
                        bottom.linkTo(parent.bottom, margin = brandSpacingXxxl)
                        width = androidx.constraintlayout.compose.Dimension.matchParent
                        height = androidx.constraintlayout.compose.Dimension.wrapContent
                    }
                })
            },
            contentAlignment = Alignment.Center
        ) {
            // With no habits yet, a loading animation is shown instead; Int.MAX_VALUE iterations
            // keep it repeating.
            if (habits == null) {
                LottieAnimation(
                    composition = lottieComposition.value,
                    modifier = Modifier.size(200.dp),
                    iterations = Int.MAX_VALUE
                )
            } else {
                // Full width with spacingMd above and below and no horizontal padding.
                val habitsModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = spacingMd())
                // Factory that creates the HabitsView in onboarding mode; only habitIndex,
                // onHabitSelected and lifecycleOwner are read inside, and the other keys only
                // cause a new factory lambda when they change.
                val updater = remember(
                    habitIndex, onHabitSelected, lifecycleOwner, habits, onHabitClick, onHabitCheck,
                    onHabitUncheck, onHabitEdit, onHabitDelete, onHabitReorder, onHabitReminder, viewModel,
                    habitsTitle, habitsSubtitle, isEdit, onHabitDetails
                ) {
                    { ctx: android.content.Context ->
                        val habitsView = com.briralin.app.feature.habits.ui.HabitsView(ctx)
                        habitsView.setIsOnboarding(true)
                        habitsView.setOnboardingHabitIndex(habitIndex)
                        // Each habit selected in the view is passed unchanged to onHabitSelected.
                        habitsView.setOnboardingCallbacks { habit ->
                            onHabitSelected(habit)
                        }
                        habitsView.setLifecycleOwner(lifecycleOwner)
                        habitsView
                    }
                }
                // update assigns the current habits list to the view; remember(habits) keeps the
                // same update lambda until habits changes.
                AndroidView(
                    factory = updater,
                    modifier = habitsModifier,
                    update = remember(habits) {
                        { habitsView: com.briralin.app.feature.habits.ui.HabitsView ->
                            habitsView.onboardingHabits = habits
                        }
                    }
                )
            }
        }
        if (!showContinueButton) {
            // Exactly one of the two buttons is composed, this skip button when showContinueButton
            // is false; ref5 wraps its content, sits spacing5xl above the parent bottom and fades
            // with alphaValue like the heading.
            val skipModifier = with(scope) {
                Modifier.constrainAs(ref5, remember<ConstrainScope.() -> Unit>(brandSpacingXxxl) {
                    {
                        centerHorizontallyTo(parent)
                        width = androidx.constraintlayout.compose.Dimension.wrapContent
                        height = androidx.constraintlayout.compose.Dimension.wrapContent
                        bottom.linkTo(parent.bottom, margin = brandSpacingXxxl)
                    }
                }).alpha(alphaValue)
            }
            BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
                text = stringResource(com.briralin.app.R.string.hybrid_sponsorship_gratitude_skip_cta),
                modifier = skipModifier,
                enabled = true,
                color = textContentBrandColor(),
                onClick = onSkip
            )
        }
        if (showContinueButton) {
            // fillToConstraints width with only the parent start and end as horizontal constraints
            // from centerHorizontallyTo, so the continue button stretches across the parent's full
            // width.
            val continueModifier = with(scope) {
                Modifier.constrainAs(ref6, remember<ConstrainScope.() -> Unit>(brandSpacingXxxl) {
                    {
                        centerHorizontallyTo(parent)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        height = androidx.constraintlayout.compose.Dimension.wrapContent
                        bottom.linkTo(parent.bottom, margin = brandSpacingXxxl)
                    }
                }).alpha(alphaValue)
            }
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = stringResource(com.briralin.app.R.string.continue_button_text),
                modifier = continueModifier,
                enabled = true,
                onClick = onContinue
            )
        }
        SideEffect {
            // SideEffect runs after the composition is applied, so every constrainAs call of this
            // pass is already recorded in the scope's container; the set wraps a clone rather than
            // that container, which the next pass resets.
            val constraintSet = RawConstraintSet(
                scope.containerObject.clone()
            )
            // Once both states are set, each later snapshot goes to the channel instead; trySend
            // does not suspend and its result is ignored, so a set that cannot be delivered is
            // dropped.
            if (startConstraintSet.value != null && endConstraintSet.value != null) {
                constraintSetChannel.trySend(constraintSet)
                return@SideEffect
            }
            // On the first pass, the same snapshot becomes both the start and the end set.
            startConstraintSet.value = constraintSet
            endConstraintSet.value = startConstraintSet.value
        }
    }

    /**
     * Passes the Composer and change flags straight to the content lambda through the cast.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(composer, changed)
    }
}
