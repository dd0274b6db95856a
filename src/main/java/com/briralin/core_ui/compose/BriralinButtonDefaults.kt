/*
 * Maps the module's color resources onto Material 3 button colors for three button styles. Each
 * function resolves its colors during composition, so it can only be called from a composable. A
 * caller passes the result as a button's colors, and the button shows the disabled pair when it is
 * not enabled.
 */
package com.briralin.core_ui.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.briralin.core_ui.R

object BriralinButtonDefaults {
    @Composable
    fun primaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.Actions_Active),
            contentColor = colorResource(R.color.TextContent_Light),
            disabledContainerColor = colorResource(R.color.Actions_Inactive),
            disabledContentColor = colorResource(R.color.TextContent_Disabled)
        )
    }

    @Composable
    fun secondaryButtonColors(): ButtonColors {
        // The container stays white whether the button is enabled or not, so only the content
        // color shows the disabled state.
        return ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.Background_White),
            contentColor = colorResource(R.color.Actions_Active),
            disabledContainerColor = colorResource(R.color.Background_White),
            disabledContentColor = colorResource(R.color.Actions_Inactive)
        )
    }

    @Composable
    fun tertiaryButtonColors(): ButtonColors {
        // The container is transparent in both states, so the button draws only its content over
        // what lies behind it.
        return ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = colorResource(R.color.Actions_Active),
            disabledContainerColor = Color.Transparent,
            disabledContentColor = colorResource(R.color.Actions_Inactive)
        )
    }
}
