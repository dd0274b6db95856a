/*
 * Composes a demo screen inside a ConstraintLayout scope. Each pass resets the scope, creates
 * fifteen references and a horizontal chain, and places text, buttons, a switch, a checkbox,
 * blurrable radio buttons, a color swatch, a text field with a submit button, Lottie animations
 * and a mini player, each anchored by its own constraints. Remembered local flags drive the flow:
 * the switch enables the buttons, the primary button shows confetti, and a correct answer shows a
 * looping loader, then a single confetti, and toggles the mini player. Each flag that starts an
 * animation is cleared again from a LaunchedEffect. A helper hash taken before and after the pass
 * tells the caller, through a SideEffect, when the chain changed.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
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
import kotlinx.coroutines.launch

/**
 * Content of the ConstraintLayout shown by JetpackComposeContent. It resets [scope], lays out the
 * demo components with their constraints and calls [onHelpersChanged] when the helpers of the
 * scope changed during this composition.
 */
@Composable
fun JetpackComposeConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    whichColor: MutableState<Color>,
) {
    // Writes to the tracker on every pass so the caller can observe that this content composed;
    // whether readers are notified depends on the policy the caller created the state with.
    contentTracker.value = Unit
    // The hash is read before reset so it can be compared at the end of the function with the
    // value left after this pass rebuilds the chain.
    val currentHashCode = scope.helpersHashCode
    // Resetting first lets the references and chain created below replace those of the previous
    // pass instead of adding to them.
    scope.reset()

    with(scope) {
        // Fifteen references are destructured in order. Each constrainAs below uses its own
        // reference, except confetti, which both celebration animations share.
        val (
            chainHorizontalTopText,
            chainHorizontalBottomText,
            primaryButton,
            secondaryButton,
            tertiaryButton,
            confetti,
            avatar,
            checkBox,
            blurRadiusLabel,
            blurRadioButtons,
            color,
            textField,
            textSubmitButton,
            loader,
            miniPlayer,
        ) = createRefs()

        // These flags are remembered across recompositions of this content and stay local;
        // whichColor is the only state shared with the caller.
        val showSwitch = remember { mutableStateOf(false) }
        val isChecked = remember { mutableStateOf(false) }
        val blurRadioButtonsChecked = remember { mutableStateOf(false) }
        val showConfetti = remember { mutableStateOf(false) }
        val celebrateButtonClickShort = remember { mutableStateOf(false) }
        // Kept apart from showSwitch so the primary button can be disabled while its confetti
        // runs, even with the switch on.
        val primaryButtonEnabled = remember { mutableStateOf(true) }
        val inputValue = remember { mutableStateOf("") }
        val isInputError = remember { mutableStateOf(false) }
        val submitButtonClickShort = remember { mutableStateOf(false) }
        val showMiniPlayer = remember { mutableStateOf(false) }
        val isPlaying = remember { mutableStateOf(false) }
        // Position shown by the mini player; only its change callback updates it.
        val current = remember { mutableStateOf(0f) }

        /**
         * These are the references for the Chain
         */
        createHorizontalChain(
            chainHorizontalTopText, chainHorizontalBottomText,
            chainStyle = ChainStyle.Spread
        )

        /**
         * Text in the chain
         */
        Text(
            text = "I am a Text(  ) in a horizontal chain " +
                    "with a long sentence that will ellipsize",
            modifier = Modifier.constrainAs(chainHorizontalTopText) {
                // Only the vertical edge is set here; horizontal placement comes from the spread
                // chain above.
                top.linkTo(parent.top)
            },
            color = textContentDarkColor(),
            overflow = TextOverflow.Ellipsis,
            style = BrandTypography.subheading1,
            maxLines = 2,
        )

        /**
         * This is the Button Switch Layout
         */
        Row(modifier = Modifier
            .constrainAs(chainHorizontalBottomText) {
                // Linking both top and bottom to the first text centers this row vertically on it,
                // so the two chain members line up even when the text wraps to two lines.
                top.linkTo(chainHorizontalTopText.top)
                bottom.linkTo(chainHorizontalTopText.bottom)
            }
            .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        )   {
            Text(
                text = "Buttons:",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth(Alignment.Start),
                color = textContentDarkColor(),
                style = BrandTypography.subheading1,
                textAlign = TextAlign.Center,
            )
            /**
             * Switch
             */
            SwitchExample(showSwitch)
        }

        /**
         * Primary, secondary and tertiary buttons
         */
        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            "Primary button",
            Modifier.constrainAs(primaryButton) {
                top.linkTo(chainHorizontalTopText.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            showSwitch.value && primaryButtonEnabled.value,
        ) {
            /**
             * This is for showing Confetti Animation
             */
            showConfetti.value = true
            // Disabling the button stops a second click from restarting the confetti before the
            // effect below enables it again.
            primaryButtonEnabled.value = false
        }

        // The secondary and tertiary buttons depend only on the switch and do nothing when
        // clicked.
        BriralinJetpackComposeButtonComponents.BriralinSecondaryButton(
            "Secondary button",
            Modifier.constrainAs(secondaryButton) {
                top.linkTo(primaryButton.bottom, 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            showSwitch.value,
        ) {
        }

        BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
            "Tertiary button",
            Modifier.constrainAs(tertiaryButton) {
                top.linkTo(secondaryButton.bottom, 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            showSwitch.value,
        ) {
        }

        Image(
            painter = painterResource(R.drawable.bic_avatar_1),
            contentDescription = "Avatar",
            modifier = Modifier.constrainAs(avatar) {
                top.linkTo(tertiaryButton.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // Receives both the checked flag and blurRadioButtonsChecked, which sets the blur radius
        // and the flag passed to the radio buttons below.
        CheckBoxExample(
            Modifier.constrainAs(checkBox) {
                top.linkTo(avatar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            isChecked,
            blurRadioButtonsChecked
        )

        Text(
            text = "Blur Radio Buttons?",
            modifier = Modifier.constrainAs(blurRadiusLabel) {
                top.linkTo(checkBox.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = BrandTypography.bodyRegular,
        )

        // Example: with the blur box checked, the radio buttons get a 3dp blur; unchecked gives
        // 0dp.
        val radiusSize = if (blurRadioButtonsChecked.value) 3.dp else 0.dp
        // Receives the inverse of the blur flag and the shared whichColor state, which the swatch
        // below reads for its background.
        RadioButtonExample(
            Modifier
                .constrainAs(blurRadioButtons) {
                    top.linkTo(blurRadiusLabel.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .blur(radiusSize),
            blurRadioButtonsChecked.value.not(),
            whichColor
        )
        // The background is read from whichColor on each pass, so any write to that state recolors
        // the swatch.
        Box(modifier = Modifier
            .constrainAs(color) {
                top.linkTo(blurRadioButtons.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .clip(RoundedCornerShape(16.dp))
            .background(whichColor.value))

        // Text field start
        BriralinJetpackComposeFormFieldsComponents.BriralinFormTextField(
            "look here",
            inputValue.value,
            {
                // Each edit clears the error, so the error text stays visible only until the user
                // types again after a wrong submit.
                inputValue.value = it
                isInputError.value = false
            },
            Modifier.constrainAs(textField) {
                // Anchored to the same edge as the color swatch above, the bottom of the radio
                // buttons.
                top.linkTo(blurRadioButtons.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            "type robin",
            isInputError.value,
            "Wrong answer...",
        )

        /**
         * Submit button of the text field
         */
        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            "Submit",
            Modifier.constrainAs(textSubmitButton) {
                // Linking top to the field and bottom to the parent centers the button in the
                // space below the field. The 16dp end margin is repeated as goneMargin, which
                // applies when the end target is gone.
                top.linkTo(textField.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end) {
                    margin = 16.dp
                    goneMargin = 16.dp
                }
            },
            inputValue.value.isNotEmpty(),
        ) {
            // Only the exact, case-sensitive text robin passes; Robin or robin with a trailing
            // space sets the error instead. Clearing the celebration first removes a single
            // confetti that is still showing, so the loader's effect can raise that flag again as
            // a fresh change.
            if (inputValue.value == "robin") {
                celebrateButtonClickShort.value = false
                submitButtonClickShort.value = true
            } else {
                isInputError.value = true
            }
        }

        /**
         * Lottie Animation. Confetti shown after the primary button is clicked.
         */
        val confettiComposition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.candle_confetti_animation)
        )
        // Plays once, linked to the top and bottom of the primary button.
        if (showConfetti.value) {
            LottieAnimation(
                composition = confettiComposition,
                modifier = Modifier
                    .constrainAs(confetti) {
                        top.linkTo(primaryButton.top)
                        bottom.linkTo(primaryButton.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                iterations = 1
            )

            // Keyed on the flag, so the effect starts when the animation enters composition. It
            // clears the flag and re-enables the button as soon as it runs, which removes the
            // animation at the next recomposition.
            LaunchedEffect(key1 = showConfetti.value) {
                if (showConfetti.value) {
                    launch {
                        showConfetti.value = false
                        primaryButtonEnabled.value = true
                    }
                }
            }
        }

        // The single confetti is centered in the parent and reuses the confetti reference.
        val singleComposition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.single_confetti_animation)
        )
        // This flag is set only by the loader's effect after a correct submit.
        if (celebrateButtonClickShort.value) {
            LottieAnimation(
                composition = singleComposition,
                modifier = Modifier
                    .constrainAs(confetti) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                iterations = 1
            )

            // Clearing the flag removes this animation at the next recomposition, so a later
            // submit can show it again.
            LaunchedEffect(key1 = celebrateButtonClickShort.value) {
                if (celebrateButtonClickShort.value) {
                    launch {
                        // Reset animation state
                        celebrateButtonClickShort.value = false
                    }
                }
            }
        }

        /**
         * Text Submit Loading
         */
        val loadingComposition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.briralin_loader)
        )
        // The loader loops without end, so it is on screen only while submitButtonClickShort stays
        // true.
        if (submitButtonClickShort.value) {
            LottieAnimation(
                composition = loadingComposition,
                modifier = Modifier
                    .constrainAs(loader) {
                        top.linkTo(textSubmitButton.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                iterations = LottieConstants.IterateForever
            )

            // One run hands over from loader to celebration: it toggles the mini player, clears
            // the loader flag and raises the celebration flag. Example: the first correct submit
            // shows the player and a second one hides it.
            LaunchedEffect(key1 = submitButtonClickShort.value) {
                if (submitButtonClickShort.value) {
                    launch {
                        /**
                         * show mini player to go through chapter
                         */
                        showMiniPlayer.value = !showMiniPlayer.value
                        submitButtonClickShort.value = false
                        celebrateButtonClickShort.value = true
                    }
                }
            }
        }

        // Uses the same constraints as the loader: below the submit button and down to the parent
        // bottom.
        if (showMiniPlayer.value) {
            // Passes the play flag with a toggle, the current position and two fixed numbers.
            // Moving the control writes the new position back into current.
            BriralinJetpackComposePlayerControlComponents.PlayerControl(
                Modifier
                    .constrainAs(miniPlayer) {
                        top.linkTo(textSubmitButton.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                isPlaying.value,
                {
                    isPlaying.value = !isPlaying.value
                },
                current.value,
                225f,
                0f,
            ) {
                current.value = it
            }
        }
    }

    // A different hash means the helpers built in this pass, here the horizontal chain, differ
    // from the previous pass. SideEffect defers the callback until the composition is applied, so
    // a pass that is discarded never notifies the caller.
    if (scope.helpersHashCode != currentHashCode) {
        SideEffect(onHelpersChanged)
    }
}
