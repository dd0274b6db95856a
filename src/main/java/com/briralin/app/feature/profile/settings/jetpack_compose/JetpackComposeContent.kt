/*
 * Builds a demo screen of Material 3 controls inside a Scaffold, stacked top to bottom in a
 * scrolling ConstraintLayout. State held in JetpackComposeContent connects the controls. The
 * switch writes isEnabled, which enables or disables every radio row. The radio rows write
 * bgFabColor, which recolors the floating action button and the selected radio dots. The checkbox
 * copies its value into isChecked and isBlurred.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposePlayerControlComponents
import com.briralin.core_ui.compose.BriralinToggleSwitchDefaults
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.brandMelonColor
import com.briralin.core_ui.compose.brandSpringGreenColor
import com.briralin.core_ui.compose.brandTropicalIndigoColor
import com.briralin.core_ui.compose.textContentBrandColor

/**
 * The opt-in is needed because TopAppBar and its defaults are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JetpackComposeContent(
    context: Context,
    onBackClick: () -> Unit
) {
    // The color is read on each composition, but remember keeps the first MutableState, so only
    // the first value seeds bgFabColor.
    val initialFabColor = brandTropicalIndigoColor()
    // Starts as tropical indigo so the button matches the row that RadioButtonExample selects by
    // default.
    val bgFabColor = remember { mutableStateOf(initialFabColor) }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = onBackClick
                    ) {}
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundWhiteColor()
                )
            )
        },
        floatingActionButton = {
            FabExample(context, bgFabColor.value)
        },
        content = { paddingValues ->
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundWhiteColor())
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(paddingValues)
            ) {
                // Three references chain the children vertically: switch, then checkbox, then
                // radio rows.
                val (switchRef, checkBoxRef, radioButtonsRef) = createRefs()
                // Starts false, so the radio rows are disabled until the switch is turned on.
                val isEnabled = remember { mutableStateOf(false) }
                val isChecked = remember { mutableStateOf(false) }
                val isBlurred = remember { mutableStateOf(false) }

                Box(
                    modifier = Modifier.constrainAs(switchRef) {
                        top.linkTo(parent.top)
                    }
                ) {
                    // The Box carries the constraint because SwitchExample takes no modifier.
                    SwitchExample(isEnabled = isEnabled)
                }

                CheckBoxExample(
                    modifier = Modifier.constrainAs(checkBoxRef) {
                        // Anchoring to switchRef.bottom places the checkbox directly under the
                        // switch.
                        top.linkTo(switchRef.bottom)
                    },
                    isChecked = isChecked,
                    isBlurred = isBlurred
                )

                RadioButtonExample(
                    modifier = Modifier.constrainAs(radioButtonsRef) {
                        top.linkTo(checkBoxRef.bottom)
                    },
                    isEnabled = isEnabled.value,
                    boxColor = bgFabColor
                )
            }
        }
    )
}

/**
 * Keeps its own checkedState and, on each change, writes the new value into all three states. For
 * example, tapping an unchecked box sets checkedState, isChecked and isBlurred to true.
 */
@Composable
fun CheckBoxExample(modifier: Modifier, isChecked: MutableState<Boolean>, isBlurred: MutableState<Boolean>) {
    val checkedState = remember { mutableStateOf(false) }
    val isCheckedValue = checkedState.value
    Checkbox(
        checked = isCheckedValue,
        onCheckedChange = { checked ->
            checkedState.value = checked
            isChecked.value = checked
            isBlurred.value = checkedState.value
        },
        modifier = modifier
    )
}

/**
 * The color arrives as a plain value, so the button recomposes with the new color whenever
 * bgFabColor changes in the caller.
 */
@Composable
fun FabExample(
    context: Context,
    color: Color
) {
    FloatingActionButton(
        onClick = {
            Toast.makeText(context, "This does nothing, sorry..", Toast.LENGTH_SHORT).show()
        },
        containerColor = color,
        content = {}
    )
}

/**
 * Uses LocalContext.current because the screen needs a real Context for its toast.
 */
@Preview(showBackground = true)
@Composable
fun JetpackComposeContentPreview() {
    JetpackComposeContent(
        context = LocalContext.current,
        onBackClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PlayerControlPreview() {
    // The arguments are positional, so their order must match PlayerControl's parameters.
    BriralinJetpackComposePlayerControlComponents.PlayerControl(
        Modifier.fillMaxWidth(),
        false,
        {}
    )
}

/**
 * Selection is tracked by matching label strings. Each row is checked when selectedOption equals
 * its label, and its click handler writes the same string plus the matching color.
 */
@Composable
fun RadioButtonExample(
    modifier: Modifier,
    isEnabled: Boolean = true,
    boxColor: MutableState<Color>
) {
    // Local to this composable, so the selection resets if it leaves composition, while boxColor
    // lives in the caller.
    val selectedOption = remember { mutableStateOf("Tropical Indigo") }

    // The colors are read here during composition because the click lambdas run outside
    // composition and cannot call these functions.
    val tropicalIndigo = brandTropicalIndigoColor()
    val springGreen = brandSpringGreenColor()
    val melon = brandMelonColor()
    val brand = textContentBrandColor()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        RadioButtonRow(
            text = "Tropical Indigo",
            checked = selectedOption.value == "Tropical Indigo",
            enabled = isEnabled,
            boxColor = boxColor
        ) {
            // Tapping Melon instead sets selectedOption to "Melon" and boxColor to melon, which
            // recolors the button and every row's selected dot.
            selectedOption.value = "Tropical Indigo"
            boxColor.value = tropicalIndigo
        }

        RadioButtonRow(
            text = "SpringGreen",
            checked = selectedOption.value == "SpringGreen",
            enabled = isEnabled,
            boxColor = boxColor
        ) {
            selectedOption.value = "SpringGreen"
            boxColor.value = springGreen
        }

        RadioButtonRow(
            text = "Melon",
            checked = selectedOption.value == "Melon",
            enabled = isEnabled,
            boxColor = boxColor
        ) {
            selectedOption.value = "Melon"
            boxColor.value = melon
        }

        RadioButtonRow(
            text = "Brand",
            checked = selectedOption.value == "Brand",
            enabled = isEnabled,
            boxColor = boxColor
        ) {
            selectedOption.value = "Brand"
            boxColor.value = brand
        }
    }
}

/**
 * The button and the label both call onSelected, and enabled gates both, so a disabled row ignores
 * taps on either part.
 */
@Composable
fun RadioButtonRow(
    text: String,
    checked: Boolean,
    enabled: Boolean = true,
    boxColor: MutableState<Color>,
    onSelected: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // selectedColor follows boxColor.value, so the selected dot always shows the same color as
        // the floating action button.
        RadioButton(
            selected = checked,
            onClick = onSelected,
            modifier = Modifier.padding(vertical = 4.dp),
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = boxColor.value
            )
        )

        // Remembered per row so the same source survives recomposition. The clickable below needs
        // an explicit source when it turns off the indication.
        val interactionSource = remember { MutableInteractionSource() }

        Text(
            text = text,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null, // This removes the ripple effect
                onClick = onSelected,
                enabled = enabled
            ),
            style = BrandTypography.captionBold
        )
    }
}

/**
 * Keeps its own checkedState and mirrors each toggle into isEnabled, which the caller passes on to
 * the radio rows.
 */
@Composable
fun SwitchExample(
    isEnabled: MutableState<Boolean>,
) {
    // Starts false, matching isEnabled's initial value in the caller, so the switch and the radio
    // rows begin in agreement.
    val checkedState = remember { mutableStateOf(false) }

    Switch(
        checked = checkedState.value,
        onCheckedChange = { checked ->
            checkedState.value = checked
            isEnabled.value = checkedState.value
        },
        colors = BriralinToggleSwitchDefaults.briralinSwitchColors()
    )
}
