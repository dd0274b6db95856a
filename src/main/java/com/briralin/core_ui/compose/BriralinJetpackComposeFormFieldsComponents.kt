package com.briralin.core_ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * A collection of reusable Composable components for form fields.
 */
object BriralinJetpackComposeFormFieldsComponents {

    /**
     * Creates an underlined text field.
     *
     * @param label The text to display above the input field.
     * @param value The current text to be shown in the text field.
     * @param onValueChange The callback that is triggered when the input service updates the text.
     * @param modifier The modifier to apply to this layout.
     * @param placeholder The text to be displayed when the text field is empty.
     * @param isError Set to true to show the error state.
     * @param supportingText The text to be displayed below the text field when isError is true.
     * @param keyboardType The keyboard type to be shown when the text field is focused.
     */
    @Composable
    fun BriralinFormTextField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String = "",
        isError: Boolean = false,
        supportingText: String? = null,
        keyboardType: KeyboardType = KeyboardType.Text
    ) {
        // Colors are read here, during composition, so the drawBehind lambda below only captures
        // ready values. That lambda runs in the draw phase, not in composition.
        val errorColor = validationErrorColor()
        val mediumColor = textContentMediumColor()
        val darkColor = textContentDarkColor()
        val strokeColor = strokesDarkColor()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Label
            Text(
                text = label,
                style = BrandTypography.eyebrow,
                color = if (isError)
                    errorColor
                else
                    mediumColor
            )

            // 2. Input Field
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                textStyle = BrandTypography.subheading2.copy(
                    color = darkColor
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                modifier = Modifier
                    .padding(top = 8.dp),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .drawBehind {
                                // This draws the line at the bottom of the text field
                                val strokeWidth = 1.dp.toPx()
                                // drawLine centres the stroke on y, so y is lifted by half the
                                // stroke width to keep the line inside the box. For example, at
                                // density 2 the stroke is 2px; with a box 40px tall, y = 39 and
                                // the stroke covers 38 to 40px.
                                val y = size.height - strokeWidth / 2
                                // drawBehind comes before padding(bottom = 4.dp) and fillMaxWidth
                                // in the chain, so the line spans the full width and sits 4dp
                                // below the text.
                                drawLine(
                                    color = if (isError)
                                        errorColor
                                    else
                                        strokeColor,
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = strokeWidth
                                )
                            }
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                    ) {
                        // Placeholder text
                        if (value.isEmpty() && placeholder.isNotEmpty()) {
                            // The placeholder is drawn under innerTextField in the same Box. It
                            // disappears on the first typed character. With the default empty
                            // placeholder, nothing is shown.
                            Text(
                                text = placeholder,
                                modifier = Modifier,
                                style = BrandTypography.subheading2,
                                color = mediumColor.copy(
                                    alpha = 0.5f
                                )
                            )
                        }
                        // The actual input field
                        innerTextField()
                    }
                }
            )

            // 3. Supporting Text (for Error)
            if (isError && supportingText != null) {
                // This only appears when isError is true and supportingText is non-null. No space
                // is reserved otherwise, so the field's height changes when the error state
                // toggles.
                Text(
                    text = supportingText,
                    style = BrandTypography.captionRegular,
                    color = errorColor,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}
