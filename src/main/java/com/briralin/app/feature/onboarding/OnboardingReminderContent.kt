/*
 * Builds the onboarding screen where the user chooses the weekdays and the time a reminder
 * repeats, then either hands that choice to the caller or skips. OnboardingReminderContent owns
 * all screen state: the frequency, the selected day numbers, the remembered custom days, and the
 * hour and minute. It stacks its parts in a ConstraintLayout from the bottom up. WeekDaysRow turns
 * the locale's weekday names into toggle circles drawn by RepeatWeekDayComposable, numbering them
 * 1 for Monday to 7 for Sunday, the same numbers the frequency presets use. TimePickerDialog edits
 * its own copy of the time and reports it back only on confirm, and the two previews render the
 * screen and the dialog with fixed inputs.
 */
package com.briralin.app.feature.onboarding

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.briralin.app.R
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.SwitzerSemiBold
import com.briralin.core_ui.compose.backgroundBrandColor
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundFloralWhiteDarkColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.brandDelightfulPeach200Color
import com.briralin.core_ui.compose.brandMustardColor
import com.briralin.core_ui.compose.brandRussetOrangeColor
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentLightColor
import com.briralin.core_ui.compose.textContentMediumColor
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Continue reports the day numbers in the order they sit in selectedDays, then the hour of day and
 * the minute, while skip reports nothing. locale only changes the weekday initials shown in the
 * row.
 */
@SuppressLint("LocalContextConfigurationRead")
@Composable
fun OnboardingReminderContent(
    locale: Locale = Locale.getDefault(),
    onContinueButtonClicked: (days: List<Int>, hour: Int, minute: Int) -> Unit,
    onSkipButtonClicked: () -> Unit
) {
    // Skip is pinned to the parent bottom, and each element above links its bottom to the top of
    // the one below it, so the whole block hugs the bottom edge and the ornaments sit above the
    // title.
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .background(backgroundFloralWhiteColor())
    ) {
        // One reference per constrained child; the names are only handles for linking and say
        // nothing certain about what each child draws, since both image refs show the same cloud
        // drawable.
        val (ornamentSunGroup, ornamentCloud,
            imageWomanCloud, imageWomanWhiteLining, titleText,
            subtitleText, repeatReminderText, repeatReminderButton, repeatReminderPickTimeText,
            repeatReminderPickTimeButton, repeatReminderWeekDays, continueButton, skipButton) = createRefs()

        // Read once into locals so the constraint blocks and modifiers below share the same colour
        // and spacing values.
        val sunColor = brandMustardColor()
        val cloudColor = brandRussetOrangeColor()
        val space11xl = spacing11xl()
        val space5xl = spacing5xl()
        val spaceXl = spacingXl()
        val spaceMd = spacingMd()
        val spaceXs = spacingXs()

        // A 214 dp translucent halo with a 182 dp solid disc centred inside leaves a 16 dp ring on
        // each side; the group is centred horizontally just above the title.
        Box(
            modifier = Modifier
                .size(214.dp)
                .constrainAs(ornamentSunGroup) {
                    bottom.linkTo(titleText.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(214.dp)
                    .background(sunColor.copy(alpha = 0.3f), CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(182.dp)
                    .background(sunColor, CircleShape)
            )
        }

        // Pinned to the sun group's top-end corner, then shifted right by spaceMd; the offset
        // moves where it is drawn, not the corner it is anchored to.
        Box(
            modifier = Modifier
                .size(86.dp)
                .constrainAs(ornamentCloud) {
                    top.linkTo(ornamentSunGroup.top)
                    end.linkTo(ornamentSunGroup.end)
                }
                .offset(x = spaceMd)
                .background(cloudColor, CircleShape)
        )

        // Anchored to the sun's bottom-start corner and pushed left by space11xl so it overlaps
        // the sun's edge; a null contentDescription keeps it out of accessibility.
        Image(
            modifier = Modifier
                .constrainAs(imageWomanCloud) {
                    bottom.linkTo(ornamentSunGroup.bottom)
                    start.linkTo(ornamentSunGroup.start)
                }
                .offset(x = -space11xl),
            painter = painterResource(id = R.drawable.cloud_white_1_top),
            contentDescription = null
        )

        // Same drawable as above, pinned to the sun's top-end corner, fixed at 120 dp wide and
        // shifted right by spaceXl.
        Image(
            modifier = Modifier
                .constrainAs(imageWomanWhiteLining) {
                    top.linkTo(ornamentSunGroup.top)
                    end.linkTo(ornamentSunGroup.end)
                }
                .width(120.dp)
                .offset(x = spaceXl),
            painter = painterResource(id = R.drawable.cloud_white_1_top),
            contentDescription = null
        )

        // Sits spaceXs above the subtitle; linking both start and end to the parent with spaceMd
        // margins centres it horizontally.
        Text(modifier = Modifier
            .constrainAs(titleText) {
                bottom.linkTo(subtitleText.top, margin = spaceXs)
                start.linkTo(parent.start, margin = spaceMd)
                end.linkTo(parent.end, margin = spaceMd)
            },
            text = stringResource(id = R.string.onboarding_reminder_title),
            style = BrandTypography.heading1,
            color = textContentDarkColor()
        )

        // The space5xl gap below the subtitle is the largest in the header and separates it from
        // the frequency controls.
        Text(
            modifier = Modifier
            .constrainAs(subtitleText) {
                bottom.linkTo(repeatReminderText.top, margin = space5xl)
                start.linkTo(parent.start, margin = spaceMd)
                end.linkTo(parent.end, margin = spaceMd)
            },

            text = stringResource(id = R.string.onboarding_reminder_subtitle),
            style = BrandTypography.subheading2,
            color = textContentMediumColor()
        )

        // Label sits spaceXs above the frequency button, centred like the title.
        Text(modifier = Modifier
            .constrainAs(repeatReminderText) {
                bottom.linkTo(repeatReminderButton.top, margin = spaceXs)
                start.linkTo(parent.start, margin = spaceMd)
                end.linkTo(parent.end, margin = spaceMd)
            },
            text = stringResource(id = R.string.onboarding_reminder_frequency_title),
            style = BrandTypography.bodyBold,
            color = textContentMediumColor()
        )

        // Packs the frequency button, the "at" label and the time button side by side as one tight
        // group; each of the three only sets its bottom link, so the chain alone decides their
        // horizontal placement.
        createHorizontalChain(
            repeatReminderButton,
            repeatReminderPickTimeText,
            repeatReminderPickTimeButton,
            chainStyle = ChainStyle.Packed
        )

        // Open state of the frequency dropdown; the button flips it, and a selection or a
        // dismissal sets it back to false.
        var expandedRepeatReminderButton by remember { mutableStateOf(false) }

        // Starts as DAILY, which matches the all-days default of selectedDays below.
        var selectedFrequency by remember { mutableStateOf(ReminderFrequency.DAILY) }

        // The day numbers reported on continue, where 1 is Monday and 7 is Sunday, matching the
        // Monday-first order WeekDaysRow builds.
        var selectedDays by remember { mutableStateOf(listOf(1, 2, 3, 4, 5, 6, 7)) }
        // Days last chosen for the custom frequency
        var customDays by remember { mutableStateOf(listOf(1, 2, 3, 4, 5, 6, 7)) }

        // Called only from a dropdown selection. DAILY and EVERY_WEEKDAY overwrite selectedDays
        // with fixed presets (all seven, or 1..5 for Monday to Friday), while CUSTOM restores
        // customDays. So picking weekdays and then custom brings back the earlier custom set
        // instead of keeping the weekday preset. customDays itself is never changed here.
        fun updateDaysForFrequency(frequency: ReminderFrequency) {
            selectedDays = when (frequency) {
                ReminderFrequency.DAILY -> listOf(1, 2, 3, 4, 5, 6, 7)
                ReminderFrequency.EVERY_WEEKDAY -> listOf(1, 2, 3, 4, 5)
                ReminderFrequency.CUSTOM -> customDays
            }
        }

        // Label for the closed button; each menu item repeats this mapping, and because both when
        // blocks are exhaustive, a new ReminderFrequency entry needs a branch in each.
        val reminderText = when (selectedFrequency) {
            ReminderFrequency.DAILY -> stringResource(R.string.reminder_frequency_daily)
            ReminderFrequency.EVERY_WEEKDAY -> stringResource(R.string.reminder_frequency_every_weekday)
            ReminderFrequency.CUSTOM -> stringResource(R.string.reminder_frequency_custom)
        }

        // The Box gives DropdownMenu an anchor so it opens at the button; the button sits spaceXl
        // above the weekday row.
        Box(
            modifier = Modifier.constrainAs(repeatReminderButton) {
                bottom.linkTo(repeatReminderWeekDays.top, margin = spaceXl)
            }
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(spaceXs))
                    .background(backgroundWhiteColor())
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // indication = null removes the ripple; each tap flips the open state
                        // rather than only opening it.
                        expandedRepeatReminderButton = !expandedRepeatReminderButton
                    }
                    .padding(horizontal = spaceMd, vertical = spaceXs),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = reminderText,
                    style = BrandTypography.bodyBold,
                    color = textContentDarkColor()
                )

                Spacer(modifier = Modifier.padding(horizontal = spaceXs))

                Icon(
                    painter = painterResource(R.drawable.bic_chevron_down),
                    contentDescription = null,
                    tint = textContentDarkColor()
                )
            }

            // The local theme replaces the surface colour and the extraSmall shape only for the
            // menu composed inside it.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(surface = backgroundWhiteColor()),
                shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(spaceMd))
            ) {
                DropdownMenu(
                    expanded = expandedRepeatReminderButton,
                    onDismissRequest = { expandedRepeatReminderButton = false }
                ) {
                    // One item per enum entry, in declaration order. Selecting sets the frequency,
                    // applies its day preset and then closes the menu; reselecting the current
                    // frequency reapplies its preset, which for CUSTOM is customDays.
                    ReminderFrequency.entries.forEach { frequency ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = when (frequency) {
                                        ReminderFrequency.DAILY -> stringResource(R.string.reminder_frequency_daily)
                                        ReminderFrequency.EVERY_WEEKDAY -> stringResource(R.string.reminder_frequency_every_weekday)
                                        ReminderFrequency.CUSTOM -> stringResource(R.string.reminder_frequency_custom)
                                    },
                                    style = BrandTypography.bodyBold,
                                    color = textContentDarkColor()
                                )
                            },
                            onClick = {
                                selectedFrequency = frequency
                                updateDaysForFrequency(frequency)
                                expandedRepeatReminderButton = false
                            },
                            contentPadding = PaddingValues(horizontal = spaceMd)
                        )
                    }
                }
            }
        }

        // Like the two buttons beside it, the label only constrains its bottom and takes its
        // horizontal position from the chain.
        Text(
            modifier = Modifier
                .constrainAs(repeatReminderPickTimeText) {
                    bottom.linkTo(repeatReminderWeekDays.top, margin = spaceXl)
                }
                .padding(spaceXs),
            text = stringResource(R.string.reminder_time_at),
            style = BrandTypography.bodyBold,
            color = textContentDarkColor()
        )

        // Whether the time picker dialog is in composition.
        var expanded by remember { mutableStateOf(false) }

        // Default time is 7:00, kept as an hour of day because it is fed to Calendar.HOUR_OF_DAY
        // and to the picker's initial hour.
        var pickedHour by remember { mutableIntStateOf(7) }
        var pickedMinute by remember { mutableIntStateOf(0) }

        val context = LocalContext.current
        // Read from the system's 12/24-hour setting on each recomposition and passed to the picker
        // so its dial matches the device clock format.
        val is24HourFormat = DateFormat.is24HourFormat(context)

        // Sets a Calendar for the current date to the picked hour and minute, then formats it with
        // the system time format, so 19:05 reads like "7:05 PM" in 12-hour mode or "19:05" in
        // 24-hour mode, with exact text depending on the locale. Only hour and minute are keys, so
        // it is rebuilt only when they change.
        val timeText = remember(pickedHour, pickedMinute) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, pickedHour)
            calendar.set(Calendar.MINUTE, pickedMinute)
            DateFormat.getTimeFormat(context).format(calendar.time)
        }

        // Unlike the frequency button, a tap here only opens the dialog; closing is left to the
        // dialog's callbacks.
        Row(
            modifier = Modifier
                .constrainAs(repeatReminderPickTimeButton) {
                    bottom.linkTo(repeatReminderWeekDays.top, margin = spaceXl)
                }
                .clip(RoundedCornerShape(spaceXs))
                .background(backgroundWhiteColor())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { expanded = true }
                .padding(
                    horizontal = spaceMd,
                    vertical = spaceXs
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = timeText,
                color = textContentDarkColor(),
                style = BrandTypography.bodyBold
            )

            Spacer(modifier = Modifier.padding(horizontal = spaceXs))

            Icon(
                painter = painterResource(R.drawable.bic_chevron_down),
                contentDescription = null,
                tint = textContentDarkColor()
            )
        }

        // The dialog exists only while expanded, so its picker state is created fresh from
        // pickedHour and pickedMinute each time it opens. Cancelling leaves the stored time
        // untouched, while confirming writes both values and closes it.
        if (expanded) {
            TimePickerDialog(
                hour = pickedHour, minute = pickedMinute,
                is24Hour = is24HourFormat,
                onDismiss = { expanded = false },
                onConfirm = { h, m ->
                    pickedHour = h
                    pickedMinute = m
                    expanded = false
                }
            )
        }

        // In the two preset modes the week row is fully transparent and disabled but still laid
        // out, so the controls linked to its top keep their place when the frequency changes; its
        // circles still track the preset days, only unseen.
        val isCustomFrequency = selectedFrequency == ReminderFrequency.CUSTOM
        WeekDaysRow(
            modifier = Modifier.constrainAs(repeatReminderWeekDays) {
                bottom.linkTo(continueButton.top, margin = space5xl)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
                .alpha(if (isCustomFrequency) 1f else 0f),
            locale = locale,
            selectedDays = selectedDays,
            enabled = isCustomFrequency,
            onDayToggled = { day, isSelected ->
                selectedDays = if (isSelected) {
                    // A day can only be added while unselected, so no duplicates arise. The day
                    // goes to the end, so the list follows toggle order: removing 3 and adding it
                    // back from all days gives [1, 2, 4, 5, 6, 7, 3]. Every toggle also copies the
                    // result into customDays.
                    selectedDays + day
                } else {
                    // Removes that day's single entry; all seven can be removed, which leaves an
                    // empty list.
                    selectedDays - day
                }
                customDays = selectedDays
            }
        )

        // Disabled while no day is selected, which only custom mode can produce; on click it
        // reports the current list, hour and minute.
        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            modifier = Modifier
                .constrainAs(continueButton) {
                    bottom.linkTo(skipButton.top, margin = spaceMd)
                }
                .padding(horizontal = spaceMd)
                .fillMaxWidth(),
            text = stringResource(id = R.string.continue_button_text),
            enabled = selectedDays.isNotEmpty(),
            onClick = { onContinueButtonClicked(selectedDays,pickedHour, pickedMinute) }
        )

        // Always enabled and anchored space5xl above the parent bottom, so it fixes the base of
        // the whole bottom-up stack.
        BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
            modifier = Modifier
                .constrainAs(skipButton) {
                    bottom.linkTo(parent.bottom, margin = space5xl)
                }
                .padding(horizontal = spaceMd)
                .fillMaxWidth(),
            text = stringResource(id = R.string.hybrid_sponsorship_gratitude_skip_cta),
            enabled = true,
            onClick = { onSkipButtonClicked() }
        )
    }
}

/**
 * Selected shows a brand-coloured disc with light text, and unselected shows a transparent fill
 * with peach text. The 2 dp unselected border is drawn in transparent, so neither state shows a
 * visible border. A tap reports the opposite of selected, and nothing changes on screen unless the
 * caller updates selected.
 */
@Composable
fun RepeatWeekDayComposable(
    day: String,
    selected: Boolean,
    enabled: Boolean = true,
    onToggle: (Boolean) -> Unit
) {
    val selectedColor = backgroundBrandColor()
    val unselectedColor = brandDelightfulPeach200Color()
    val selectedTextColor = textContentLightColor()

    val background = if (selected) selectedColor else Color.Transparent
    val textColor = if (selected) selectedTextColor else unselectedColor
    val borderColor = if (selected) selectedColor else Color.Transparent

    // When disabled, the circle gets no click handling at all, so taps do nothing and give no
    // feedback.
    val clickableModifier = if (enabled) Modifier.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onToggle(!selected)
    }
    else Modifier

    Box(
        modifier = Modifier
            .size(38.dp)
            .background(background, CircleShape)
            .border(
                width = if (selected) 0.dp else 2.dp,
                color = borderColor,
                shape = CircleShape
            )
            .then(clickableModifier),
        contentAlignment = Alignment.Center
    ) {
        // Uppercased so the initials look alike whatever case the locale's short names use.
        Text(
            text = day.uppercase(),
            color = textColor,
            style = BrandTypography.heading3,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The picker keeps its own state, seeded from hour and minute, and edits stay inside it until OK
 * passes the state's hour and minute to onConfirm. Cancel and the dialog's own dismissal (back
 * press or tapping outside) both call onDismiss and drop the edits. Nothing here hides the dialog,
 * so the caller must remove it from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    hour: Int,
    minute: Int,
    is24Hour: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit
) {
    // Seeded only when the dialog first enters composition; later changes to the hour or minute
    // arguments do not reset it.
    val timeState = rememberTimePickerState(
        initialHour = hour,
        initialMinute = minute,
        is24Hour = is24Hour
    )

    Dialog(onDismissRequest = onDismiss) {
        val brandColor = backgroundBrandColor()
        val darkTextColor = textContentDarkColor()
        val lightTextColor = textContentLightColor()
        val floralWhiteColor = backgroundFloralWhiteColor()
        val floralWhiteDarkColor = backgroundFloralWhiteDarkColor()

        // Dialog content
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(spacingMd()))
                .background(floralWhiteColor)
                .padding(spacingMd()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Replaces the display, headline, body and label text styles with brand styles in the
            // SwitzerSemiBold family, so the picker text follows the brand font.
            MaterialTheme(
                typography = Typography(
                    displayLarge = BrandTypography.heading1.copy(fontFamily = SwitzerSemiBold),
                    displayMedium = BrandTypography.heading2.copy(fontFamily = SwitzerSemiBold),
                    displaySmall = BrandTypography.heading3.copy(fontFamily = SwitzerSemiBold),
                    headlineLarge = BrandTypography.heading1.copy(fontFamily = SwitzerSemiBold),
                    headlineMedium = BrandTypography.heading2.copy(fontFamily = SwitzerSemiBold),
                    headlineSmall = BrandTypography.heading3.copy(fontFamily = SwitzerSemiBold),
                    bodyLarge = BrandTypography.bodyBold.copy(fontFamily = SwitzerSemiBold),
                    bodyMedium = BrandTypography.bodyRegular.copy(fontFamily = SwitzerSemiBold),
                    bodySmall = BrandTypography.captionRegular.copy(fontFamily = SwitzerSemiBold),
                    labelLarge = BrandTypography.bodyBold.copy(fontFamily = SwitzerSemiBold),
                    labelMedium = BrandTypography.captionBold.copy(fontFamily = SwitzerSemiBold),
                    labelSmall = BrandTypography.captionRegular.copy(fontFamily = SwitzerSemiBold)
                )
            ) {
                // Selected parts (the hand, the active time field and the active period) use the
                // brand colour with floral-white or light text; unselected parts keep dark text on
                // floral white or transparent.
                TimePicker(
                    state = timeState,
                    colors = TimePickerDefaults.colors(
                        clockDialColor = floralWhiteDarkColor,
                        clockDialSelectedContentColor = lightTextColor,
                        clockDialUnselectedContentColor = darkTextColor,
                        selectorColor = brandColor,
                        containerColor = floralWhiteColor,
                        periodSelectorBorderColor = brandColor,
                        periodSelectorSelectedContainerColor = brandColor,
                        periodSelectorUnselectedContainerColor = Color.Transparent,
                        periodSelectorSelectedContentColor = floralWhiteColor,
                        periodSelectorUnselectedContentColor = darkTextColor,
                        timeSelectorSelectedContainerColor = brandColor,
                        timeSelectorUnselectedContainerColor = floralWhiteColor,
                        timeSelectorSelectedContentColor = floralWhiteColor,
                        timeSelectorUnselectedContentColor = darkTextColor
                    )
                )
            }

            // Buttons are right-aligned, with cancel first and spaced from OK by spacingXs.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
                    modifier = Modifier.padding(end = spacingXs()),
                    text = stringResource(android.R.string.cancel),
                    enabled = true,
                    onClick = { onDismiss() }
                )

                BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                    text = stringResource(android.R.string.ok),
                    enabled = true,
                    onClick = {
                        onConfirm(timeState.hour, timeState.minute)
                    }
                )
            }
        }
    }
}

@Composable
@Preview
fun TimePickerDialogPreview() {
    // Shows a 12-hour dial at 7:09 with no-op callbacks.
    TimePickerDialog(7, 9,
        is24Hour = false,
        onDismiss = {},
        onConfirm = { _, _ -> })
}

/**
 * Each circle reports its position plus one, so the day numbers follow the Monday-first order
 * built below, not Calendar's day constants.
 */
@Composable
fun WeekDaysRow(
    modifier: Modifier = Modifier,
    locale: Locale = Locale.getDefault(),
    selectedDays: List<Int>,
    enabled: Boolean = true,
    onDayToggled: (Int, Boolean) -> Unit
) {

    // The short weekday names come indexed Sunday-first from 1, with an unused blank entry at 0
    // that the filter drops. Each name is cut to its first character, and moving Sunday from the
    // front to the back gives Monday through Sunday. The list is rebuilt only when the locale
    // changes, and initials can repeat, as with the two T days in English.
    val weekDays = remember(locale) {
        DateFormatSymbols(locale).shortWeekdays
            .filter { it.isNotBlank() }
            .map { it.first() }
            .map { it.toString() }
            .toMutableList()
            .let { list ->
                // Start the week on Monday
                list.add(list.removeAt(0))
                list
            }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // selectedDays is checked by membership, so the order of its entries does not affect which
        // circles appear selected.
        weekDays.forEachIndexed { index, day ->
            val dayOfWeek = index + 1
            val isSelected = dayOfWeek in selectedDays
            RepeatWeekDayComposable(day = day,
                selected = isSelected,
                enabled = enabled,
                onToggle = { newState ->
                    onDayToggled(dayOfWeek, newState)
                }
            )

            // Adds a spacer only between circles, never after the last one.
            if (index < weekDays.size - 1) {
                Spacer(Modifier.width(spacingXs()))
            }
        }
    }
}


@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
fun OnboardingReminderContentPreview() {
    // The trailing lambda is the skip handler; both callbacks do nothing here.
    OnboardingReminderContent(
        onContinueButtonClicked = { _, _, _ -> }
    ) {}
}
