/*
 * Shows the onboarding screen that previews a sample daily worship list, with a back button, a
 * skip action, a progress ring, a looping animation, a title and description, the habit cards, a
 * continue button and an optional sign-in link. It keeps no state of its own beyond scrolling:
 * active habit, pending habit, auto-listen flag, scroll offset and list height all come in as
 * parameters and go back out through their change callbacks. The caller's items are wrapped into
 * habit items once per list. The wrapped list is passed down to SampleDailyWorshipHabitCards.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textGreyColor
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import kotlinx.coroutines.flow.collectLatest

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3. Most values here
 * are hoisted: the caller holds each one and passes it back after the matching on...Change
 * callback fires, so a caller that ignores a callback leaves that value fixed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingSampleDailyWorshipContent(
    activityViewModel: BriralinActivityViewModel,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    items: List<CardDailyWorshipItem>? = null,
    onDevotionalRead: (String) -> Unit = {},
    onPassageRead: (String) -> Unit = {},
    onDevotionalListen: (String) -> Unit = { _ -> },
    onPassageListen: (String) -> Unit = { _ -> },
    completedHabitIds: Set<String> = emptySet(),
    activeHabitId: String? = null,
    onActiveHabitChange: (String?) -> Unit = {},
    pendingNextHabitId: String? = null,
    onPendingNextHabitChange: (String?) -> Unit = {},
    shouldAutoListen: Boolean = false,
    onShouldAutoListenChange: (Boolean) -> Unit = {},
    onAutoListen: (String) -> Unit = {},
    scrollPosition: Int = 0,
    onScrollPositionChange: (Int) -> Unit = {},
    listHeight: Int = 0,
    onListHeightChange: (Int) -> Unit = {},
    showSignIn: Boolean,
    onSignInClick: () -> Unit = {},
    showContinueButton: Boolean = true,
) {
    // The habit items get the host's lifecycleScope, so work they start there is tied to the
    // lifecycle owner rather than to this composition.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Only the first value of scrollPosition is used as the starting scroll offset in pixels. Later
    // changes to scrollPosition do not move the scroll.
    val scrollState = rememberScrollState(scrollPosition)
    // The delegated composition stays null until the raw resource has loaded, and the animation
    // shows once it is available.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.briralin_loader))
    // This is rebuilt only when items changes, and completedHabitIds is read at that moment. Habits
    // whose id is in completedHabitIds start out complete. A null items gives a null list.
    val converted = remember(items) {
        // onEach returns the list it was given, so converted holds the wrapped habit items, with
        // matching ones already marked complete.
        items?.map { item ->
            DailyWorshipListItem.DailyWorshipHabitItem(lifecycleOwner.lifecycleScope, item)
        }?.onEach { habitItem ->
            if (habitItem.dailyWorshipItem.habit.id in completedHabitIds) habitItem.setComplete()
        }
    }
    // Keyed on Unit, so a single collector runs for as long as this stays composed. snapshotFlow
    // emits the current offset first and then each new one, which keeps the caller's scrollPosition
    // in step with scrolling.
    LaunchedEffect(Unit) {
        // Reading scrollState.value inside the block is what makes snapshotFlow emit again
        // whenever the offset changes.
        snapshotFlow {
            scrollState.value
        }.collectLatest { value ->
            onScrollPositionChange(value)
        }
    }

    // The top bar and the scrolling body sit inside one Scaffold, whose content lambda receives
    // the insets that keep the body clear of the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {

                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The auto-mirrored arrow flips to point the other way in right-to-left
                        // layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "",
                        )
                    }
                },
                actions = {
                    TextButton(onClick = onSkipClick) {
                        // Skip calls onSkipClick, which does nothing unless the caller supplies
                        // it.
                        Text(
                            text = stringResource(R.string.onboarding_main_sample_daily_worship_action_skip),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundFloralWhiteColor(),
                ),
            )
        },
        content = { paddings ->
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = backgroundFloralWhiteColor())
                    .verticalScroll(scrollState)
                    .padding(horizontal = spacingMd())
                    .padding(paddings),
            ) {
                // Each of the seven references is attached below with constrainAs. signInText is
                // attached only while showSignIn is true.
                val (progressIndicator, lumoAnim, proceedButton, titleText, descriptionText,
                    habitCards, signInText) = createRefs()

                // Constraint blocks are not composable, so the dimensions are read here
                val spacingXlValue = spacingXl()
                val spacingMdValue = spacingMd()
                val spacingSmValue = spacingSm()
                val spacingXsValue = spacingXs()

                // The indicator takes a fraction from 0 to 1. A listHeight of 0 draws an empty ring
                // and a listHeight of 1 draws a full one.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(120.dp)
                        .constrainAs(progressIndicator) {
                            // Only its bottom edge is linked, to the top of the animation, so the
                            // ring sits directly above the animation.
                            bottom.linkTo(lumoAnim.top)
                        },
                    progress = { listHeight.toFloat() },
                )

                // scale(2f) enlarges only the drawing, not the measured size, so the constraints
                // below place the animation by its unscaled bounds.
                LottieAnimation(
                    modifier = Modifier
                        .scale(2f)
                        .constrainAs(lumoAnim) {
                            // Each element from here down links its top to the one above and its
                            // bottom to the one below. These two-way links form one vertical chain
                            // from the parent's top to the parent's bottom.
                            top.linkTo(parent.top)
                            // The margin on this link keeps at least spacingXl between the
                            // animation and the title.
                            bottom.linkTo(titleText.top, spacingXlValue)
                        },
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                )

                // The title's top follows the animation and its bottom leads to the description
                // with a spacingMd gap.
                Text(
                    modifier = Modifier
                        .constrainAs(titleText) {
                            top.linkTo(lumoAnim.bottom)
                            bottom.linkTo(descriptionText.top, spacingMdValue)
                        },
                    text = stringResource(R.string.onboarding_main_sample_daily_worship_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.W300,
                    color = textGreyColor()
                )

                // The description sits between the title and the habit cards, with a spacingSm gap
                // to the cards.
                Text(
                    modifier = Modifier
                        .constrainAs(descriptionText) {
                            top.linkTo(titleText.bottom)
                            bottom.linkTo(habitCards.top, spacingSmValue)
                        },
                    text = stringResource(R.string.onboarding_main_sample_daily_worship_desc),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = textGreyColor()
                )

                // The habit cards show activeHabitId as the active habit and select
                // pendingNextHabitId a second after they show. Changes come back through
                // onActiveHabitChange and onPendingNextHabitChange. The habits list is the
                // converted one built above, so it may be null.
                SampleDailyWorshipHabitCards(
                    modifier = Modifier
                        .constrainAs(habitCards) {
                            // The cards fill the middle of the chain, so a change in their height
                            // moves the button and the sign-in text.
                            top.linkTo(descriptionText.bottom)
                            // A spacingMd margin here keeps the cards clear of the continue
                            // button.
                            bottom.linkTo(proceedButton.top, spacingMdValue)
                        },
                    viewModel = activityViewModel,
                    habits = converted,
                    activeHabitId = activeHabitId,
                    pendingNextHabitId = pendingNextHabitId,
                    shouldAutoListen = shouldAutoListen,
                    onActiveHabitChange = onActiveHabitChange,
                    onPendingNextHabitChange = onPendingNextHabitChange,
                    onShouldAutoListenChange = onShouldAutoListenChange,
                    onPassageRead = onPassageRead,
                    onPassageListen = onPassageListen,
                    onDevotionalRead = onDevotionalRead,
                    onDevotionalListen = onDevotionalListen,
                    onAutoListen = onAutoListen,
                    listHeight = listHeight,
                    onListHeightChange = onListHeightChange,
                )

                // The button links above to the habit cards and below to the sign-in text, or to
                // the bottom of the parent when that text is not shown. While showContinueButton is
                // false it is gone, and the links to it collapse to where it would stand.
                Button(
                    modifier = Modifier
                        .semantics {
                            // The fixed description "nextButton" is what accessibility services
                            // and semantics lookups see for this button, not its visible text.
                            this.contentDescription = "nextButton"
                        }
                        .constrainAs(proceedButton) {
                            // The top link uses spacingSm, so the button always keeps that gap
                            // below the last card.
                            top.linkTo(habitCards.bottom, spacingSmValue)
                            // Example: with showSignIn true the bottom links to the sign-in text's
                            // top with a spacingXs gap. With showSignIn false it links to the
                            // parent's bottom with the same gap. The parent is chosen in that case
                            // because signInText is then never attached.
                            bottom.linkTo(if (showSignIn) signInText.top else parent.bottom, spacingXsValue)
                            // Gone rather than hidden means the button takes no space, so the
                            // chain closes up around it.
                            visibility = if (showContinueButton) Visibility.Visible else Visibility.Gone
                        },
                    onClick = onNextClick,
                ) {
                    // The label text comes from the proceed string resource and uses the
                    // bodyMedium style.
                    Text(
                        text = stringResource(R.string.onboarding_main_sample_daily_worship_action_proceed),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The sign-in text is composed only when showSignIn is true, which matches the
                // branch in the button's bottom link.
                if (showSignIn) {
                    // ClickableText passes the tapped character offset to onClick. That offset is
                    // ignored, so a tap anywhere on the text calls onSignInClick.
                    ClickableText(
                        modifier = Modifier
                            .constrainAs(signInText) {
                                // The sign-in text's top links to the button's bottom, closing the
                                // chain. A spacingSm margin keeps the text off the parent's bottom
                                // edge.
                                top.linkTo(proceedButton.bottom)
                                bottom.linkTo(parent.bottom, spacingSmValue)
                            },
                        text = AnnotatedString(stringResource(R.string.onboarding_main_sample_daily_worship_action_sign_in)),
                        style = MaterialTheme.typography.bodyMedium,
                        onClick = { onSignInClick() }
                    )
                }
            }
        },
    )

}
