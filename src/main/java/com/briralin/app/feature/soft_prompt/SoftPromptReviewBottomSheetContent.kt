/*
 * Renders a bottom sheet body in two states: a feedback form, where the user toggles issue tags
 * and types free text, and a thank-you view shown after submitting. State lives in three
 * remembered values: the selected tag set, the typed text and a completion flag. Submit passes the
 * tags and text to onSubmit, then sets the flag, so the same composable recomposes into the
 * completed view, whose close button calls onDismiss. The flag is never reset here, so the form
 * returns only if this composable leaves the composition and is created again.
 */
package com.briralin.app.feature.soft_prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundDelightfulPeachColor
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor

/**
 * onSubmit receives the selected labels in the order they were tapped, not display order, because
 * Set plus keeps insertion order; for example, tapping audio, then bugs, gives [audio, bugs], and
 * deselecting and reselecting a tag moves it to the end.
 */
@Composable
fun SoftPromptReviewBottomSheetContent(
    onSubmit: (List<String>, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Tags are the localized label strings themselves, so what reaches onSubmit depends on the
    // device language, and two labels with identical text would share one selection entry.
    val tagBugs = stringResource(id = R.string.soft_prompt_review_bottom_sheet_tag_bugs)
    val tagContent = stringResource(id = R.string.soft_prompt_review_bottom_sheet_tag_missing_content)
    val tagAudio = stringResource(id = R.string.soft_prompt_review_bottom_sheet_tag_audio_issues)
    val tagOther = stringResource(id = R.string.soft_prompt_review_bottom_sheet_tag_other_issues)

    // Rebuilt on every recomposition; its order fixes the order the chips are laid out in.
    val tags = listOf(tagBugs, tagContent, tagAudio, tagOther)
    // Holds an immutable set that is replaced on each toggle rather than mutated, so every change
    // is a new state value that triggers recomposition.
    val selectedTags = remember { mutableStateOf(setOf<String>()) }

    val inputValue = remember { mutableStateOf("") }

    // False shows the form; once true, this composable only shows the completed view.
    val isCompleted = remember { mutableStateOf(false) }

    // Composable theme values are read once into locals so they can be reused below, including
    // inside non-composable lambdas.
    val spacingxxs = spacingXxs()
    val spacingxs = spacingXs()
    val spacingsm = spacingSm()
    val spacingmd = spacingMd()
    val spacingxl = spacingXl()
    val spacing3xl = spacing3xl()
    // Captured for the underline's drawBehind lambda, which runs at draw time where the composable
    // getter cannot be called.
    val textContentDarkColor = textContentDarkColor()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundWhiteColor(),
                    shape = RoundedCornerShape(topStart = spacing3xl, topEnd = spacing3xl),
                ).padding(spacingmd),
    ) {
        // The completed view replaces the whole form, so tag and text state stay in memory but are
        // no longer shown.
        if (isCompleted.value) {
            Spacer(modifier = Modifier.height(spacingxl))
            Text(
                text = stringResource(R.string.soft_prompt_review_completed_bottom_sheet_title),
                color = textContentDarkColor(),
                textAlign = TextAlign.Center,
                style = BrandTypography.heading2,
                modifier =
                    Modifier
                        .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(spacingmd))
            Text(
                text = stringResource(R.string.soft_prompt_review_completed_bottom_sheet_subtitle),
                color = textContentDarkColor(),
                textAlign = TextAlign.Center,
                style = BrandTypography.bodyRegular,
                modifier =
                    Modifier
                        .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(spacingxl))
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = stringResource(R.string.close),
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
            ) {
                // The only way out of the completed view from within this content.
                onDismiss()
            }
        } else {
            Text(
                text = stringResource(id = R.string.soft_prompt_review_bottom_sheet_title),
                color = textContentDarkColor(),
                modifier = Modifier.padding(top = spacingxs),
                style = BrandTypography.bodyLargeBold,
            )

            Spacer(modifier = Modifier.height(spacingxl))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacingsm),
                verticalArrangement = Arrangement.spacedBy(spacingsm),
            ) {
                // isSelected is computed during composition and captured by onClick; each toggle
                // recomposes, so the next click sees the updated value.
                tags.forEach { tag ->
                    val isSelected = selectedTags.value.contains(tag)
                    Button(
                        onClick = {
                            selectedTags.value = if (isSelected) {
                                // Tapping a selected chip removes it, e.g. {bugs, audio} minus
                                // audio gives {bugs}.
                                selectedTags.value - tag
                            } else {
                                // Tapping an unselected chip adds it; since the set holds distinct
                                // values, a tag is never listed twice.
                                selectedTags.value + tag
                            }
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isSelected) {
                                backgroundDelightfulPeachColor()
                            } else {
                                backgroundFloralWhiteColor()
                            },
                            contentColor = if (isSelected) {
                                textContentBrandColor()
                            } else {
                                textContentDarkColor()
                            },
                        ),
                        shape = RoundedCornerShape(spacingxxs),
                        contentPadding = PaddingValues(horizontal = spacingxs),
                    ) {
                        Text(
                            text = tag.uppercase(),
                            style = BrandTypography.captionBold,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(spacingxl))

            BasicTextField(
                value = inputValue.value,
                onValueChange = {
                    inputValue.value = it
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .drawBehind {
                            // Underline along the bottom edge of the field
                            val strokeWidth = 1.dp.toPx()
                            // Placing the line's centre half a stroke above the bottom keeps the
                            // whole stroke inside the field's bounds; with a 40 px tall field and
                            // a 3 px stroke, y is 38.5 and the line covers 37 to 40.
                            val y = size.height - strokeWidth / 2
                            drawLine(
                                color = textContentDarkColor,
                                start = Offset(0f, y),
                                end = Offset(size.width, y),
                                strokeWidth = strokeWidth,
                            )
                        }.padding(bottom = 4.dp),
                textStyle =
                    BrandTypography.subheading2.copy(
                        color = textContentDarkColor(),
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                    ),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The hint shows only while the text is empty and sits at the same
                        // top-start spot as the text, so it disappears on the first typed
                        // character.
                        if (inputValue.value.isEmpty()) {
                            Text(
                                text = stringResource(id = R.string.soft_prompt_review_bottom_sheet_text_hint),
                                color =
                                    textContentMediumColor()
                                        .copy(alpha = 0.4f),
                                style = BrandTypography.subheading2,
                            )
                        }
                        // Called after the hint so the editable text draws on top of it within the
                        // Box.
                        innerTextField()
                    }
                },
            )

            Spacer(modifier = Modifier.height(spacingxl))

            // Enabled when at least one tag is selected or the text has any character;
            // whitespace-only text such as a single space counts, and it is passed to onSubmit
            // unchanged.
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = stringResource(R.string.survery_submit),
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedTags.value.isNotEmpty() || inputValue.value.length > 0,
            ) {
                // The set is copied to a list at this moment, and the callback runs before the
                // flag flips, so onSubmit sees the form values as they were on submit.
                onSubmit(selectedTags.value.toList(), inputValue.value)
                // Triggers recomposition into the completed view, which has no submit button.
                isCompleted.value = true
            }
        }
    }
}
