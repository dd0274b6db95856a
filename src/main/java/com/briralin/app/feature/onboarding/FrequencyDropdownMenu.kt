/*
 * Draws the reminder-frequency dropdown from shared MutableState holders for expansion, the chosen
 * frequency and the day lists. Each ReminderFrequency entry becomes one row with its
 * string-resource label. Picking a row stores the frequency, passes both day lists and that
 * frequency to updateDaysForFrequency, then closes the menu. A check icon marks the row matching
 * the current frequency.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.textContentDarkColor

/**
 * Keeps no state of its own; every read and write goes through the MutableState objects passed in,
 * so the caller owns them and sees each change.
 */
class FrequencyDropdownMenu(
    private val dropdownExpanded: MutableState<Boolean>,
    private val selectedFrequency: MutableState<ReminderFrequency>,
    private val selectedDays: MutableState<List<String>>,
    private val defaultDays: MutableState<List<String>>,
    private val iconSize: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A dismiss request only collapses the menu, leaving the frequency and the days as they
        // were.
        DropdownMenu(
            expanded = isDropdownExpanded(dropdownExpanded),
            onDismissRequest = { setDropdownExpanded(dropdownExpanded, false) },
            modifier = Modifier.background(backgroundWhiteColor()),
        ) {
            // Rows follow the enum's declaration order; a new entry adds a row, and the exhaustive
            // when below must then give it a label or compilation fails.
            ReminderFrequency.entries.forEach { freq ->
                val freqText = when (freq) {
                    ReminderFrequency.DAILY -> stringResource(R.string.reminder_frequency_daily)
                    ReminderFrequency.EVERY_WEEKDAY -> stringResource(R.string.reminder_frequency_every_weekday)
                    ReminderFrequency.CUSTOM -> stringResource(R.string.reminder_frequency_custom)
                }
                DropdownMenuItem(
                    text = {
                        Text(
                            text = freqText,
                            color = textContentDarkColor(),
                            style = BrandTypography.bodyRegular,
                        )
                    },
                    onClick = {
                        setFrequency(selectedFrequency, freq)
                        updateDaysForFrequency(selectedDays, defaultDays, freq)
                        setDropdownExpanded(dropdownExpanded, false)
                    },
                    leadingIcon = {
                        if (currentFrequency(selectedFrequency) == freq) {
                            // Only the row equal to the current frequency shows this icon, other
                            // rows leave the slot empty; it is decorative, so contentDescription
                            // is null.
                            Icon(
                                painter = painterResource(R.drawable.bic_circle_check_fill),
                                contentDescription = null,
                                modifier = Modifier.size(iconSize),
                                tint = textContentDarkColor(),
                            )
                        }
                    },
                )
            }
        }
    }
}
