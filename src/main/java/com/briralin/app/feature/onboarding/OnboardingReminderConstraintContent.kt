/*
 * Builds the onboarding reminder step as a set of constrained composables inside a
 * ConstraintLayoutScope owned by the caller. The step holds a decorative circle-and-cloud cluster,
 * title texts, a frequency dropdown, an "at" label and a time chip side by side, a weekday row,
 * and Continue and Skip buttons. Content resets the scope and creates thirteen refs, then hangs
 * each element from the one below it, starting from Skip at the parent's bottom. The frequency,
 * day list and time live in state remembered inside Content, and Continue reads them at tap time.
 * After each composition a SideEffect either fills the two holders with the scope or sends a
 * signal on the channel.
 */
package com.briralin.app.feature.onboarding

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.brandMustardColor
import com.briralin.core_ui.compose.brandRussetOrangeColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor
import kotlinx.coroutines.channels.Channel
import java.util.Calendar
import java.util.Locale

/**
 * Lays out the reminder step of onboarding inside a ConstraintLayoutScope supplied from outside,
 * along with the trigger, source ref, channel and the two side-effect holders. onContinue receives
 * the days of the chosen frequency, then the hour, then the minute.
 */
private class OnboardingReminderConstraintContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val sideEffectState: MutableState<Any?>,
    private val sideEffectState2: MutableState<Any?>,
    private val locale: Locale,
    private val onContinue: (List<Int>, Int, Int) -> Unit,
    private val onSkip: () -> Unit,
) {
    /**
     * Draws the whole step into the shared scope on every pass and keeps its selections in
     * remembered state. It calls onContinue or onSkip from the buttons and ends each pass by
     * updating the holders or signalling the channel, as the overview describes.
     */
    @Composable
    fun Content() {
        // The trigger is written on every pass, before any layout is declared; the state's own
        // equality policy decides whether its readers see this as a change.
        recomposeTrigger.value = Unit
        // Only a source still at Unknown is moved to Content; a value already set to something
        // else is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset the scope
        scope.reset()

        // Every ref and constraint below is declared again on each pass into the scope that was
        // just reset, so the constrainAs blocks here are rebuilt from scratch each time.
        with(scope) {
            // Create references for the composable layout's IDs.
            val (guideline, circleTopRef, cloudLeftRef, cloudRightRef, titleRef, subtitleRef, freqTitleRef, timeRowRef, timeLabelRef, timeValueRef, weekDaysRef, continueRef, skipRef) =
                scope.createRefs()

            val primaryColor = brandMustardColor()
            val outlineColor = brandRussetOrangeColor()

            // These theme spacing values are read once per pass. All the margins, paddings and
            // nonzero offsets below use one of these five; only the sizes use literal dp values.
            val spacing11xl = com.briralin.core_ui.compose.spacing11xl()
            val spacing5xl = com.briralin.core_ui.compose.spacing5xl()
            val spacingXl = com.briralin.core_ui.compose.spacingXl()
            val spacingMd = com.briralin.core_ui.compose.spacingMd()
            val spacingXs = com.briralin.core_ui.compose.spacingXs()

            // Decorative circle above the title
            val giftBoxModifier = Modifier
                .size(214.dp)
            // The cluster's bottom is tied to the title's top and it is centred on the parent. The
            // accent circle and both clouds attach to this ref's edges, so the whole cluster moves
            // with the title.
            val giftBoxDecorationModifier = giftBoxModifier.constrainAs(guideline) {
                bottom.linkTo(titleRef.top)
                centerHorizontallyTo(parent)
            }

            // The children draw in order, so the 182dp solid circle covers the middle of the 214dp
            // ring and leaves a translucent band of (214 - 182) / 2 = 16dp on each side.
            Box(
                modifier = giftBoxDecorationModifier,
                contentAlignment = Alignment.Center, // Centers the inner circle perfectly inside the outer ring
            ) {
                // Outer Ring
                Box(
                    modifier = Modifier
                        .size(214.dp)
                        .background(primaryColor.copy(alpha = 0.3f), CircleShape),
                )
                // Inner Solid Circle (Roughly 85% of the outer ring)
                Box(
                    modifier = Modifier
                        .size(182.dp)
                        .background(primaryColor, CircleShape),
                )
            }

            // Accent circle
            Box(
                modifier = Modifier
                    .size(86.dp)
                    .constrainAs(circleTopRef) {
                        // Pinned to the cluster's top-start corner. The offset that follows shifts
                        // only where the circle is drawn, spacingMd to the right; the constraint
                        // stays on the corner.
                        top.linkTo(guideline.top)
                        start.linkTo(guideline.start)
                    }.offset(x = spacingMd, y = 0.dp)
                    .background(
                        color = outlineColor,
                        shape = CircleShape,
                    ),
            )

            Image(
                painter = painterResource(R.drawable.cloud_white_1_top),
                contentDescription = null,
                modifier =
                    Modifier.constrainAs(cloudLeftRef) {
                        // Tied to the cluster's bottom-start corner and drawn spacing11xl further
                        // left, so this cloud reaches past the circle's left edge.
                        bottom.linkTo(guideline.bottom)
                        start.linkTo(guideline.start)
                    }.offset(x = -spacing11xl, y = 0.dp),
            )

            Image(
                painter = painterResource(R.drawable.cloud_white_1_top),
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(cloudRightRef) {
                            // Uses the same drawable as the left cloud, tied to the top-end
                            // corner. Its width is fixed at 120dp and it is pushed spacingXl to
                            // the right.
                            top.linkTo(guideline.top)
                            end.linkTo(guideline.end)
                        }.width(120.dp)
                        .offset(x = spacingXl, y = 0.dp),
            )

            Text(
                text = stringResource(R.string.onboarding_reminder_title),
                modifier =
                    Modifier.constrainAs(titleRef) {
                        // The text column is stacked from the bottom up. The title sits spacingXs
                        // above the subtitle, with spacingMd margins on both sides for centring
                        // and wrapping.
                        bottom.linkTo(subtitleRef.top, margin = spacingXs)
                        start.linkTo(parent.start, margin = spacingMd)
                        end.linkTo(parent.end, margin = spacingMd)
                    },
                color = textContentDarkColor(),
                style = BrandTypography.heading1,
            )

            Text(
                text = stringResource(R.string.onboarding_reminder_subtitle),
                modifier =
                    Modifier.constrainAs(subtitleRef) {
                        // The subtitle sits spacing5xl above the frequency title.
                        bottom.linkTo(freqTitleRef.top, margin = spacing5xl)
                        start.linkTo(parent.start, margin = spacingMd)
                        end.linkTo(parent.end, margin = spacingMd)
                    },
                color = textContentMediumColor(),
                style = BrandTypography.subheading2,
            )

            // Frequency title
            Text(
                text = stringResource(R.string.onboarding_reminder_frequency_title),
                modifier =
                    Modifier.constrainAs(freqTitleRef) {
                        // The frequency title hangs from the dropdown's top. The dropdown is the
                        // head of the row chain, so moving the chain moves this title as well.
                        bottom.linkTo(timeRowRef.top, margin = spacingXs)
                        start.linkTo(parent.start, margin = spacingMd)
                        end.linkTo(parent.end, margin = spacingMd)
                    },
                color = textContentMediumColor(),
                style = BrandTypography.bodyBold,
            )

            // Frequency, "at" label and time packed in one row
            scope.createHorizontalChain(timeRowRef, timeLabelRef, timeValueRef, chainStyle = ChainStyle.Packed)

            // These states are remembered at this point of Content, so they keep their values
            // across passes.
            var frequencyDropdownExpanded by remember { mutableStateOf(false) }
            val frequency = remember { mutableStateOf(ReminderFrequency.DAILY) }
            val customDays = remember { mutableStateOf(listOf(1, 2, 3, 4, 5, 6, 7)) }
            // tempCustomDays keeps the last custom picks while another frequency is active. For
            // example, choose Custom and untick 7, giving both lists [1..6]. Choosing Daily sets
            // customDays to [1..7] but leaves tempCustomDays at [1..6], and choosing Custom again
            // restores [1..6].
            val tempCustomDays = remember { mutableStateOf(listOf(1, 2, 3, 4, 5, 6, 7)) }

            // This is the label shown on the closed dropdown. It uses the same mapping as the menu
            // items further down, and the when is exhaustive over the three frequencies.
            val frequencyText =
                when (frequency.value) {
                    ReminderFrequency.DAILY -> stringResource(R.string.reminder_frequency_daily)
                    ReminderFrequency.EVERY_WEEKDAY -> stringResource(R.string.reminder_frequency_every_weekday)
                    ReminderFrequency.CUSTOM -> stringResource(R.string.reminder_frequency_custom)
                }

            // Frequency Dropdown
            Box(
                modifier =
                    Modifier.constrainAs(timeRowRef) {
                        // Only the bottom is set here. The horizontal place comes from the packed
                        // chain declared above, which keeps the dropdown, the label and the time
                        // chip next to each other.
                        bottom.linkTo(weekDaysRef.top, margin = spacingXl)
                    },
            ) {
                // Tapping anywhere on the pill opens the menu, with no ripple because indication
                // is null. The padding comes after clip and background, so it lies inside the
                // white rounded shape.
                Row(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(spacingXs))
                            .background(backgroundWhiteColor())
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { frequencyDropdownExpanded = true }
                            .padding(horizontal = spacingMd, vertical = spacingXs),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = frequencyText,
                        color = textContentDarkColor(),
                        style = BrandTypography.bodyBold,
                    )
                    // The horizontal padding on an empty Spacer gives a gap of 2 × spacingXs
                    // between the text and the chevron.
                    Spacer(modifier = Modifier.padding(horizontal = spacingXs))
                    Icon(
                        painter = painterResource(R.drawable.bic_chevron_down),
                        contentDescription = null,
                        tint = textContentDarkColor(),
                    )
                }

                // Overrides the surface colour and the extraSmall shape only for the menu inside
                // this block; the rest of the screen keeps its theme.
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(surface = backgroundWhiteColor()),
                    shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(spacingMd)),
                ) {
                    // Dismissing the menu only closes it; frequency and customDays stay as they
                    // were.
                    DropdownMenu(
                        expanded = frequencyDropdownExpanded,
                        onDismissRequest = { frequencyDropdownExpanded = false },
                    ) {
                        // One item is shown per enum entry, in declaration order.
                        ReminderFrequency.entries.forEach { option ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text =
                                            when (option) {
                                                ReminderFrequency.DAILY -> stringResource(R.string.reminder_frequency_daily)
                                                ReminderFrequency.EVERY_WEEKDAY -> stringResource(R.string.reminder_frequency_every_weekday)
                                                ReminderFrequency.CUSTOM -> stringResource(R.string.reminder_frequency_custom)
                                            },
                                        color = textContentDarkColor(),
                                        style = BrandTypography.bodyBold,
                                    )
                                },
                                onClick = {
                                    frequency.value = option
                                    // customDays holds the days that Continue passes on: all
                                    // seven, Monday to Friday, or the custom picks kept in
                                    // tempCustomDays.
                                    customDays.value = when (option) {
                                        ReminderFrequency.DAILY -> listOf(1, 2, 3, 4, 5, 6, 7)
                                        ReminderFrequency.EVERY_WEEKDAY -> listOf(1, 2, 3, 4, 5)
                                        // On the first switch to Custom this is still all seven
                                        // days, because tempCustomDays starts that way.
                                        ReminderFrequency.CUSTOM -> tempCustomDays.value
                                    }
                                    frequencyDropdownExpanded = false
                                },
                                modifier = Modifier.padding(horizontal = spacingMd),
                            )
                        }
                    }
                }
            }

            // This label uses the same bottom link and margin as the other two chain members, so
            // all three sit spacingXl above the weekday row.
            Text(
                text = stringResource(R.string.reminder_time_at),
                modifier =
                    Modifier
                        .constrainAs(timeLabelRef) {
                            bottom.linkTo(weekDaysRef.top, margin = spacingXl)
                        }.padding(spacingXs),
                color = textContentDarkColor(),
                style = BrandTypography.bodyBold,
            )

            var showTimePickerDialog by remember { mutableStateOf(false) }
            // The default reminder time is 7:00, which the time chip shows until the dialog
            // confirms another time.
            val selectedHour = remember { mutableIntStateOf(7) }
            val selectedMinute = remember { mutableIntStateOf(0) }
            val context = LocalContext.current
            // The device's 12/24-hour setting is read from the context on each pass and passed to
            // the dialog.
            val is24HourFormat = DateFormat.is24HourFormat(context)
            // The text is recomputed only when the hour or minute changes. It puts today's date
            // with the chosen hour and minute through the system time format; for example, 19 and
            // 5 show as 19:05 under a 24-hour setting.
            val timeText =
                remember(
                    selectedHour.intValue,
                    selectedMinute.intValue,
                ) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, selectedHour.intValue)
                    calendar.set(Calendar.MINUTE, selectedMinute.intValue)
                    DateFormat.getTimeFormat(context).format(calendar.time)
                }
            // The time chip is styled like the dropdown pill, and tapping it opens the time
            // dialog.
            Row(
                modifier =
                    Modifier
                        .constrainAs(timeValueRef) {
                            bottom.linkTo(weekDaysRef.top, margin = spacingXl)
                        }.clip(RoundedCornerShape(spacingXs))
                        .background(backgroundWhiteColor())
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { showTimePickerDialog = true }
                        .padding(horizontal = spacingMd, vertical = spacingXs),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = timeText,
                    color = textContentDarkColor(),
                    style = BrandTypography.bodyBold,
                )
                Spacer(modifier = Modifier.padding(horizontal = spacingXs))
                Icon(
                    painter = painterResource(R.drawable.bic_chevron_down),
                    contentDescription = null,
                    tint = textContentDarkColor(),
                )
            }

            // The dialog is composed only while the flag is set. Confirming stores the hour and
            // minute, which changes the keys above and refreshes timeText. Dismissing keeps the
            // old time.
            if (showTimePickerDialog) {
                TimePickerDialog(
                    initialHour = selectedHour.intValue,
                    initialMinute = selectedMinute.intValue,
                    is24Hour = is24HourFormat,
                    onDismiss = { showTimePickerDialog = false },
                    onConfirm = { hour, minute ->
                        selectedHour.intValue = hour
                        selectedMinute.intValue = minute
                        showTimePickerDialog = false
                    },
                )
            }

            // Week Days Row
            val weekDaysAlpha = if (frequency.value == ReminderFrequency.CUSTOM) 1f else 0f
            // Outside Custom the row is drawn at alpha 0. It is invisible but still laid out, so
            // the buttons below keep their place when the frequency changes.
            val isCustomMode = frequency.value == ReminderFrequency.CUSTOM
            // A tap toggles the day. A day already in the list is removed; otherwise it is added
            // and the list is sorted. For example, [1, 2, 3] plus 5 gives [1, 2, 3, 5], and
            // tapping 2 then gives [1, 3, 5]. Both states get the result, so the custom picks
            // survive a switch away.
            WeekDaysRow(
                modifier =
                    Modifier
                        .constrainAs(weekDaysRef) {
                            bottom.linkTo(continueRef.top, margin = spacing5xl)
                            centerHorizontallyTo(parent)
                        }.alpha(weekDaysAlpha),
                locale = locale,
                selectedWeekDays = customDays.value,
                isCustomMode = isCustomMode,
                onDayClick = { day, isSelected ->
                    tempCustomDays.value =
                        if (day in customDays.value) customDays.value - day else (customDays.value + day).sorted()
                    customDays.value = tempCustomDays.value
                },
            )

            // Continue Button
            BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
                text = stringResource(R.string.continue_button_text),
                modifier =
                    Modifier
                        .constrainAs(continueRef) {
                            // Continue sits spacingMd above Skip. It is enabled only while
                            // customDays is non-empty, so unticking every custom day disables it.
                            bottom.linkTo(skipRef.top, margin = spacingMd)
                        }.padding(horizontal = spacingMd)
                        .fillMaxWidth(),
                enabled = customDays.value.isNotEmpty(),
                onClick = { onContinue(customDays.value, selectedHour.intValue, selectedMinute.intValue) },
            )

            // Skip Button
            BriralinJetpackComposeButtonComponents.BriralinTertiaryButton(
                text = stringResource(R.string.hybrid_sponsorship_gratitude_skip_cta),
                modifier =
                    Modifier
                        .constrainAs(skipRef) {
                            // Skip is the base of the stack, spacing5xl above the parent's bottom;
                            // every element above hangs from it through the bottom links.
                            bottom.linkTo(parent.bottom, margin = spacing5xl)
                        }.padding(horizontal = spacingMd)
                        .fillMaxWidth(),
                enabled = true,
                onClick = { onSkip() },
            )

            // The first pass fills both states; later passes notify the layout through the channel
            SideEffect {
                // SideEffect runs after each composition that is applied. While either holder is
                // null, both receive the scope; after that, each pass sends Unit with trySend,
                // which does not suspend, and its result is not checked.
                if (sideEffectState.value == null || sideEffectState2.value == null) {
                    sideEffectState.value = scope
                    sideEffectState2.value = scope
                } else {
                    channel.trySend(Unit)
                }
            }
        }
    }

}
