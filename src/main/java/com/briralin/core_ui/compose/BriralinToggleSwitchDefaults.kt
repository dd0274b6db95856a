package com.briralin.core_ui.compose

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.briralin.core_ui.R

/**
 * Provides centralized color definitions for the BriralinSwitch composable.
 *
 * This object abstracts the Material 3 SwitchColors system to ensure a consistent
 * look and feel based on the application's design tokens.
 */
object BriralinToggleSwitchDefaults {

    /**
     * Creates the default SwitchColors based on the app's theme colors.
     *
     * The color mapping is:
     * - **Checked Track/Border:** `Brand_AerospaceOrange`
     * - **Checked Thumb:** `TextContent_Light`
     * - **Unchecked Track/Border:** `Background_FloralWhiteDark`
     * - **Unchecked Thumb:** `TextContent_Light`
     * - **Icon and Disabled Colors:** Material defaults.
     */
    @Composable
    fun briralinSwitchColors(): SwitchColors {
        // Parameters not passed here, such as icon and disabled colors, keep the Material
        // defaults. Each border matches its track so that it blends in. The thumb is the same in
        // both states, so only the track color shows whether the switch is checked.
        return SwitchDefaults.colors(
            // ---------------------------------------------------------
            // ✅ Active (Checked) State (Orange Track)
            // ---------------------------------------------------------
            checkedThumbColor = colorResource(R.color.TextContent_Light),
            checkedTrackColor = colorResource(R.color.Brand_AerospaceOrange),
            checkedBorderColor = colorResource(R.color.Brand_AerospaceOrange),

            // ---------------------------------------------------------
            // ✅ Inactive (Unchecked) State
            // ---------------------------------------------------------
            uncheckedThumbColor = colorResource(R.color.TextContent_Light),
            uncheckedTrackColor = colorResource(R.color.Background_FloralWhiteDark),
            uncheckedBorderColor = colorResource(R.color.Background_FloralWhiteDark)
        )
    }
}
