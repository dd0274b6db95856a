/*
 * Renders a bottom-sheet body that lets the user switch community reactions on or off through two
 * radio-style options. The sheet keeps a local selection seeded from isReactionsOn. Tapping an
 * option updates that selection, sets the value property of the object returned by
 * storageManager.isCommunityReactionsOn() to the same Boolean, and then calls onToggle.
 * BrandRadioOption draws each choice as a bordered rounded box. Its background and check mark
 * follow the selected flag it is given.
 */
package com.briralin.app.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.brandSpringGreenColor
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.strokesDarkColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor
import com.briralin.util.manager.StorageManager

/**
 * Each tap runs three steps in a fixed order: local state, then storage, then the callback.
 * Tapping the option that is already selected repeats all three with the same value.
 */
@Composable
fun CommunityReactionsBottomSheetDialogContent(
    modifier: Modifier = Modifier,
    isReactionsOn: Boolean,
    storageManager: StorageManager,
    onToggle: (Boolean) -> Unit = {},
) {
    // Keying remember on isReactionsOn resets the selection whenever the caller passes a different
    // value. Example: the caller passes false and the user taps On, so the sheet shows On. If the
    // caller later passes true, a fresh state starting at true replaces it. Otherwise local taps
    // survive recomposition even if the caller never updates its argument.
    val selectedState = remember(isReactionsOn) { mutableStateOf(isReactionsOn) }
    // The spacing tokens are composable calls, so each is read once here and reused across the
    // modifiers below.
    val spacing3xl = spacing3xl()
    val spacingXl = spacingXl()
    val spacingMd = spacingMd()
    val spacingSm = spacingSm()
    val spacingXs = spacingXs()

    // Only the two top corners are rounded, by spacing3xl. The bottom corners keep
    // RoundedCornerShape's zero default.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundWhiteColor(),
                shape = RoundedCornerShape(
                    topStart = spacing3xl,
                    topEnd = spacing3xl
                )
            )
            .padding(bottom = spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing3xl, bottom = spacingMd),
            text = stringResource(R.string.community_reactions_settings_toggle_title),
            color = textContentDarkColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading2
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingXl, end = spacingXl, top = spacingXs),
            text = stringResource(R.string.community_reactions_settings_toggle_description),
            color = textContentMediumColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.subheading2
        )

        // spacedBy(spacingXs) adds a gap only between the two options, not before or after them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingSm, top = spacingMd, end = spacingSm),
            verticalArrangement = Arrangement.spacedBy(spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // Both options derive from one Boolean, so exactly one is shown as selected. This one
            // is selected when the state is true, and Off uses the negation.
            BrandRadioOption(
                label = stringResource(R.string.on),
                selected = selectedState.value,
                onClick = {
                    selectedState.value = true
                    storageManager.isCommunityReactionsOn().value = true
                    onToggle(true)
                }
            )
            // This mirrors the On option, writing false to local state, storage and the callback.
            BrandRadioOption(
                label = stringResource(R.string.off),
                selected = !selectedState.value,
                onClick = {
                    selectedState.value = false
                    storageManager.isCommunityReactionsOn().value = false
                    onToggle(false)
                }
            )
        }
    }
}

/**
 * Draws one selectable row: a label with a check mark that is visible only when selected is true.
 * The caller owns the selected flag and decides what onClick does.
 */
@Composable
private fun BrandRadioOption(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    ) {
    val spacingXl = spacingXl()
    val spacingMd = spacingMd()

    // Modifier order matters here. Clipping before clickable keeps the press ripple inside the
    // rounded corners. Because padding comes after clickable, the padded area is part of the tap
    // target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(spacingMd))
            .border(
                width = 1.5.dp,
                color = strokesDarkColor(),
                shape = RoundedCornerShape(spacingMd)
            )
            .background(
                if (selected) backgroundFloralWhiteColor() else backgroundWhiteColor(),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = spacingMd, vertical = spacingXl),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pushes the label to the start edge and the check mark to the end edge of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = label,
                color = textContentDarkColor(),
                style = BrandTypography.bodyBold,
            )

            // Check mark is always laid out so the row height stays the same; only its visibility changes.
            Icon(
                modifier = Modifier
                    .alpha(if (selected) 1.0f else 0.0f),
                painter = painterResource(id = R.drawable.ic_radio_button_check_mark_selected),
                contentDescription = null,
                tint = brandSpringGreenColor(),
            )
        }
    }
}
