/*
 * Builds a demo screen inside a ConstraintLayout scope supplied by the caller. The screen holds
 * text, a switch row, three buttons, an avatar, a checkbox, radio buttons, a colored box, a text
 * field with a Submit button, Lottie animations and a player control. Each call to invoke first
 * writes the shared recompose state and composition source, then resets the scope and creates
 * fifteen references before any constrainAs call uses them. Remembered local states tie the parts
 * together: the switch gates the buttons, a blur flag disables and blurs the radio buttons, and an
 * accepted answer starts a timed chain of loader, player control and confetti. After every
 * composition a SideEffect either seeds the two scope states or sends the scope through the
 * channel.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.BriralinJetpackComposeFormFieldsComponents
import com.briralin.core_ui.compose.BriralinJetpackComposePlayerControlComponents
import com.briralin.core_ui.compose.textContentDarkColor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * Every state object, the scope and the channel come in from the caller and are written here. The
 * caller can therefore observe the recompose write, the composition source, the box color and the
 * scope hand-off after each pass.
 */
internal class JetpackComposeConstraintLayoutContent(
    private val recomposeCount: MutableState<Unit>,
    private val recomposeTrigger: Ref<CompositionSource>,
    private val trigger: ConstraintLayoutScope,
    private val sideEffect: Channel<ConstraintLayoutScope>,
    private val startScope: MutableState<ConstraintLayoutScope?>,
    private val endScope: MutableState<ConstraintLayoutScope?>,
    private val backgroundColor: MutableState<Color>
) {

    /**
     * Runs as a composable, so every recomposition reruns all the steps below against the same
     * trigger scope held by this instance.
     */
    @Composable
    operator fun invoke() {
        // Writes Unit on every run of this function. The state carries no data beyond the fact
        // that the assignment happened.
        recomposeCount.value = Unit
        // Only an Unknown source is replaced. A source the caller has already set to another value
        // is left untouched, and after the first pass an Unknown source reads Content.
        if (recomposeTrigger.value == CompositionSource.Unknown) {
            recomposeTrigger.value = CompositionSource.Content
        }
        // Every createRefs, createHorizontalChain and constrainAs call below resolves against this
        // single scope.
        with(trigger) {
            // Clears the scope before the references are created again, so each pass builds its
            // reference set from scratch instead of adding to the previous pass.
            reset()
            // Destructures fifteen new references. Each one is bound through constrainAs to
            // exactly one composable, except lottieAnimationRef, which both confetti animations
            // use.
            val (text, buttonsLabel, primaryButton, secondaryButton, tertiaryButton, lottieAnimationRef,
                avatar, checkBox, blurText, radioButton, coloredBox, textField, textFieldSubmitButton,
                preloaderAnimation, playerControl) = createRefs()

            // remember keeps these states across recompositions of this call, so their values
            // survive each pass while reset and createRefs run again.
            val switchState = remember { mutableStateOf(false) }
            val checkBoxState = remember { mutableStateOf(false) }
            val blurRadioButtonsState = remember { mutableStateOf(false) }
            val showConfetti = remember { mutableStateOf(false) }
            val showSingleConfetti = remember { mutableStateOf(false) }
            // Starts true so the primary button is enabled as soon as the switch is turned on. It
            // is false only while the candle confetti is playing.
            val showAnotherAttemptButton = remember { mutableStateOf(true) }
            // While this text is empty, the Submit button is disabled.
            val textFieldData = remember { mutableStateOf("") }
            // Set after a rejected answer and cleared by the next edit or by an accepted answer.
            // The field shows its error text while this is true.
            val isTextFieldDataIncorrect = remember { mutableStateOf(false) }
            // Turning this on starts the five-second loader, which in turn reveals the player
            // control.
            val preloaderAnimationState = remember { mutableStateOf(false) }
            val playerControlState = remember { mutableStateOf(false) }
            val playerControlPlaybackState = remember { mutableStateOf(false) }
            // Starts at zero and changes only through the player control's progress callback.
            val playerControlProgressState = remember { mutableStateOf(0.0f) }

            // Spreads text and buttonsLabel across the width. The row's start is also linked to
            // the text's end, so the two always sit side by side.
            createHorizontalChain(text, buttonsLabel, chainStyle = ChainStyle.Spread)

            // Some text

            Text(
                text = "I am a Text(  ) in a horizontal chain with a long sentence that will ellipsize",
                color = textContentDarkColor(),
                style = BrandTypography.subheading1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.constrainAs(text) {
                    // Linking both top and bottom to the parent centres the text vertically.
                    // preferredWrapContent lets it wrap its content yet shrink to fit its
                    // constraints, and that shrinking is when maxLines and the ellipsis take
                    // effect.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    this.start.linkTo(parent.start)
                    this.width = Dimension.preferredWrapContent
                }
            )

            // Button processing for demonstration

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .constrainAs(buttonsLabel) {
                        // Placed between the text's end and the parent's end, the row takes
                        // whatever width the text leaves.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        this.start.linkTo(text.end)
                        this.end.linkTo(parent.end)
                        this.width = Dimension.preferredWrapContent
                    }
                    .padding(start = 16.dp)
            ) {
                Text(
                    text = "Buttons:",
                    color = textContentDarkColor(),
                    style = BrandTypography.subheading1,
                    textAlign = TextAlign.Center,
                    modifier = (Modifier.padding(end = 8.dp))
                        .wrapContentWidth(Alignment.Start)
                )
                // This switch state is the enabling condition for all three buttons below.
                SwitchExample(switchState)
            }

            // Primary button triggering the candle confetti

            val primaryButtonAvailable = switchState.value && showAnotherAttemptButton.value
            // Enabled only while the switch is on and no candle confetti is running. For example,
            // with the switch on, a click sets showConfetti and clears showAnotherAttemptButton.
            // The button then stays disabled for 2000 ms, until the effect below restores the
            // flag.
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = "Primary button",
                enabled = primaryButtonAvailable,
                onButtonClicked = {
                    showConfetti.value = true
                    showAnotherAttemptButton.value = false
                },
                modifier = Modifier.constrainAs(primaryButton) {
                    // Like most elements here, it is linked to both parent edges vertically, so it
                    // centres in height. Horizontally it sits between the text's end and the
                    // parent's end.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(text.end)
                    this.end.linkTo(parent.end)
                }
            )

            // Secondary button

            BriralinJetpackComposeButtonComponents.BriralinSecondaryButton(
                text = "Secondary button",
                enabled = switchState.value,
                onButtonClicked = { },
                modifier = Modifier.constrainAs(secondaryButton) {
                    // Starts from primaryButton's end. Its click handler does nothing.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(primaryButton.end)
                    this.end.linkTo(parent.end)
                }
            )

            // Tertiary button

            BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
                text = "Tertiary button",
                enabled = switchState.value,
                onButtonClicked = { },
                modifier = Modifier.constrainAs(tertiaryButton) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(secondaryButton.end)
                    this.end.linkTo(parent.end)
                }
            )

            // An Image avatar for demonstration purpose

            Image(
                painter = painterResource(id = R.drawable.bic_avatar_1),
                contentDescription = "Avatar",
                modifier = Modifier.constrainAs(avatar) {
                    // Starts after the tertiary button and ends at the parent's end.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(tertiaryButton.end)
                    this.end.linkTo(parent.end)
                }
            )

            // Check box for blur radio buttons

            CheckBoxExample(
                checkBoxState = checkBoxState,
                blurRadioButtonsState = blurRadioButtonsState,
                modifier = Modifier
                    .constrainAs(checkBox) {
                        // The checkbox starts after the avatar. The blur caption and the radio
                        // button below both start from this checkbox's end.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(avatar.end)
                        this.end.linkTo(parent.end)
                    }
            )

            // Caption placed after the checkbox, sized by wrapContent to its own text.
            Text(
                text = "Blur Radio Buttons?",
                style = BrandTypography.bodyRegular,
                modifier = Modifier
                    .constrainAs(blurText) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(checkBox.end)
                        end.linkTo(parent.end)
                        width = Dimension.wrapContent
                    }
            )

            // Radio button for changing a colored box color

            val radioButtonColor = !blurRadioButtonsState.value
            // With the blur flag on, the radio button gets a 3 dp blur and enabled is false. With
            // the flag off, it gets 0 dp and enabled is true.
            val radioButtonBlur = if (blurRadioButtonsState.value) 3.dp else 0.dp

            // Receives the same backgroundColor state that fills the colored box below.
            RadioButtonExample(
                enabled = radioButtonColor,
                backgroundColor = backgroundColor,
                modifier = Modifier
                    .constrainAs(radioButton) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        this.start.linkTo(checkBox.end)
                        this.end.linkTo(parent.end)
                        width = Dimension.wrapContent
                    }
                    .blur(radioButtonBlur)
            )

            // A colored box changing color state with a Radio Button

            Box(modifier = Modifier
                .constrainAs(coloredBox) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(radioButton.end)
                    this.end.linkTo(parent.end)
                    // Preferred size is 32 dp each way. A 16 dp corner clip on a 32 dp square
                    // turns the box into a circle.
                    height = Dimension.preferredValue(32.dp)
                    width = Dimension.preferredValue(32.dp)
                }
                .clip(RoundedCornerShape(16.dp))
                .background(color = backgroundColor.value))

            // Text field for user input

            BriralinJetpackComposeFormFieldsComponents.BriralinFormTextField(
                label = "look here",
                value = textFieldData.value,
                placeholder = "type abby",
                errorText = "Wrong answer...",
                onValueChange = {
                    textFieldData.value = it
                    if (isTextFieldDataIncorrect.value) isTextFieldDataIncorrect.value = false
                },
                modifier = Modifier
                    .constrainAs(textField) {
                        // Besides the radioButton and parent links, centerHorizontallyTo(parent)
                        // also links start and end to the parent.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        this.start.linkTo(radioButton.end)
                        this.end.linkTo(parent.end)
                        centerHorizontallyTo(parent)
                    },
                isError = isTextFieldDataIncorrect.value
            )

            // Single confetti showing button

            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = "Submit",
                enabled = textFieldData.value.isNotEmpty(),
                onButtonClicked = {
                    if (USER_RESPONSES_FOR_CONFETTI_ANIMATION.contains(textFieldData.value.lowercase())) {
                        // Reached when the lowercased text is in
                        // USER_RESPONSES_FOR_CONFETTI_ANIMATION; for example, "ABBY" is checked as
                        // "abby". A match clears the error and the text, shows the explosion
                        // confetti and starts the loader.
                        isTextFieldDataIncorrect.value = false
                        textFieldData.value = ""
                        showSingleConfetti.value = true
                        preloaderAnimationState.value = true
                    } else {
                        // On a miss the text is also cleared, which disables Submit, and the error
                        // flag stays set until the next edit.
                        textFieldData.value = ""
                        isTextFieldDataIncorrect.value = true
                    }
                },
                modifier = Modifier.constrainAs(textFieldSubmitButton) {
                    // Placed below the text field and above the parent's bottom, centred
                    // horizontally between the parent edges.
                    top.linkTo(textField.bottom)
                    bottom.linkTo(parent.bottom)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                }
            )

            // Pop up confetti with a candle, anchored to the primary button

            val confettiComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.candle_confetti_animation))

            // Composed only while showConfetti is true. Leaving composition also cancels the
            // LaunchedEffect inside this block.
            if (showConfetti.value) {
                LottieAnimation(
                    composition = confettiComposition.value,
                    iterations = 1,
                    modifier = Modifier
                        .constrainAs(lottieAnimationRef) {
                            // Anchored above the primary button, between its end and the parent's
                            // end.
                            bottom.linkTo(primaryButton.top)
                            start.linkTo(primaryButton.end)
                            end.linkTo(parent.end)
                        }
                )
                // Keyed on the flag, so it starts when the flag becomes true. After 2000 ms it
                // hides the animation and restores showAnotherAttemptButton, which re-enables the
                // primary button if the switch is still on.
                LaunchedEffect(key1 = showConfetti.value) {
                    delay(2000)
                    showConfetti.value = false
                    showAnotherAttemptButton.value = true
                }
            }

            // Confetti explosion

            val explosionConfettiComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.single_confetti_animation))

            // The explosion uses the same reference as the candle confetti but is centred in the
            // parent.
            if (showSingleConfetti.value) {
                LottieAnimation(
                    composition = explosionConfettiComposition.value,
                    iterations = 1,
                    modifier = Modifier
                        .constrainAs(lottieAnimationRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            this.start.linkTo(parent.start)
                            this.end.linkTo(parent.end)
                        }
                )
                // Hides the explosion after 2000 ms, which lets a later true value show it again.
                LaunchedEffect(key1 = showSingleConfetti.value) {
                    delay(2000)
                    showSingleConfetti.value = false
                }
            }

            // Loader animation

            val preloaderAnimationComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.briralin_loader))

            // IterateForever loops the loader for as long as this block stays in composition.
            if (preloaderAnimationState.value) {
                LottieAnimation(
                    composition = preloaderAnimationComposition.value,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier
                        .constrainAs(preloaderAnimation) {
                            top.linkTo(textFieldSubmitButton.bottom)
                            bottom.linkTo(parent.bottom)
                            this.start.linkTo(parent.start)
                            this.end.linkTo(parent.end)
                        }
                )
                // After 5000 ms it hides the loader, shows the player control and sets
                // showSingleConfetti again. Traced from an accepted submit: the first burst shows
                // at 0 ms, is cleared at 2000 ms, and a second burst shows at 5000 ms alongside
                // the player.
                LaunchedEffect(key1 = preloaderAnimationState.value) {
                    delay(5000)
                    preloaderAnimationState.value = false
                    playerControlState.value = true
                    showSingleConfetti.value = true
                }
            }

            // Once true, it stays true, because nothing here sets it back to false.
            if (playerControlState.value) {
                // Duration and volume are fixed values. Each play click flips the playing flag,
                // and progress shows whatever value onProgressChanged last reported.
                BriralinJetpackComposePlayerControlComponents.PlayerControl(
                    playing = playerControlPlaybackState.value,
                    durationMs = 225f,
                    volumeProgress = 0f,
                    progress = playerControlProgressState.value,
                    onPlayClicked = { playerControlPlaybackState.value = !playerControlPlaybackState.value },
                    onProgressChanged = {
                        playerControlProgressState.value = it
                    },
                    modifier = Modifier
                        .constrainAs(playerControl) {
                            // Uses the same slot below Submit as the loader. The two never show
                            // together, because the loader is hidden in the same step that shows
                            // the control.
                            top.linkTo(textFieldSubmitButton.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
            }

            // The first pass seeds both scope states; later passes hand the scope on through the channel.
            SideEffect {
                // If either state is null, both are set to the same scope. So a caller that clears
                // only one of them causes a reseed rather than a send.
                if (startScope.value == null || endScope.value == null) {
                    startScope.value = trigger
                    endScope.value = trigger
                } else {
                    // trySend does not suspend. If the channel cannot take the scope right now, it
                    // returns a failure result, which is not checked here.
                    sideEffect.trySend(trigger)
                }
            }
        }
    }
}
