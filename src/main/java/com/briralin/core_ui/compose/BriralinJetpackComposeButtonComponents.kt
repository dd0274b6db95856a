/*
 * Each public brand button passes its own colour set to one private builder, which fixes a pill
 * shape, an optional shadow, a default minimum size and the subheading text style. The two answer
 * buttons share a second builder with 8 dp corners, white content and whatever container colour
 * their caller picks. Callers can only add to these through modifier; shape, type and sizing are
 * set here.
 */
package com.briralin.core_ui.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briralin.core_ui.R

/**
 * The three button levels of the brand, drawn with the colours of [BriralinButtonDefaults].
 */
object BriralinJetpackComposeButtonComponents {

    @Composable
    fun BriralinPrimaryButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        withShadow: Boolean = false,
        onClick: () -> Unit
    ) {
        BriralinButton(text, modifier, enabled, withShadow, BriralinButtonDefaults.primaryButtonColors(), onClick)
    }

    @Composable
    fun BriralinSecondaryButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        withShadow: Boolean = false,
        onClick: () -> Unit
    ) {
        BriralinButton(text, modifier, enabled, withShadow, BriralinButtonDefaults.secondaryButtonColors(), onClick)
    }

    @Composable
    fun BriralinTertiaryButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        withShadow: Boolean = false,
        onClick: () -> Unit
    ) {
        BriralinButton(text, modifier, enabled, withShadow, BriralinButtonDefaults.tertiaryButtonColors(), onClick)
    }

    @Composable
    private fun BriralinButton(
        text: String,
        modifier: Modifier,
        enabled: Boolean,
        withShadow: Boolean,
        colors: ButtonColors,
        onClick: () -> Unit
    ) {
        // A 50 percent corner gives each corner half of the shorter side, so any size gets round
        // ends, e.g. a 48 dp tall button gets a 24 dp radius.
        val shape = RoundedCornerShape(percent = 50)
        Button(
            onClick = onClick,
            modifier = (if (withShadow) modifier.shadow(4.dp, shape) else modifier)
                .defaultMinSize(minWidth = buttonMinWidth(), minHeight = buttonMinHeight()),
            enabled = enabled,
            shape = shape,
            colors = colors
        ) {
            Text(text = text, style = BrandTypography.subheading1, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Small filled answer buttons: blue for a yes, red for a no.
 */
@Composable
fun BriralinBlueButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The colour is read from resources during composition.
    BriralinColouredButton(label, modifier, colorResource(R.color.Brand_TropicalIndigo), onClick)
}

@Composable
fun BriralinRedButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    BriralinColouredButton(label, modifier, colorResource(R.color.red), onClick)
}

@Composable
private fun BriralinColouredButton(
    label: String,
    modifier: Modifier,
    containerColor: Color,
    onClick: () -> Unit
) {
    // No enabled flag is passed, so these buttons are always enabled, and unlike the brand buttons
    // they get no shadow and no minimum size.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = colorResource(R.color.white)
        )
    ) {
        Text(text = label, style = BrandTypography.bodyBold)
    }
}
