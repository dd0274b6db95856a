/*
 * Renders a read-only debug screen as a scrolling Compose column of labelled values inside a
 * Scaffold whose top bar holds only a back button. A melon-coloured divider separates each
 * section. The caller supplies every value as a ready-made string, plus callbacks. The screen
 * keeps no state of its own and only forwards the back, copy-user-id and copy-auth-token taps.
 * Three private helpers draw the rows: a tinted box with a label and value, a tinted clickable box
 * with a label and icon, and a plain row with an optional icon. A classic RecyclerView at the
 * bottom is hosted through AndroidView and set up entirely by the caller's configurator lambda.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.brandMelonColor
import com.briralin.core_ui.compose.brandTropicalIndigoColor
import com.briralin.core_ui.compose.strokesMediumDarkColor
import com.briralin.core_ui.compose.textContentDarkColor

/**
 * Every displayed string and every action arrives as a parameter, so the caller updates the screen
 * only by recomposing with new values. Null userId and appVersion are shown as empty strings,
 * which keeps their rows visible with blank values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugMenuContent(
    userId: String?,
    environment: String,
    versionName: String,
    versionCode: String,
    userRole: String,
    subType: String,
    subStatus: String,
    marketLanguage: String,
    appVersion: String?,
    personaType: String,
    onBackClick: () -> Unit,
    onCopyUserId: () -> Unit,
    onCopyAuthToken: () -> Unit,
    recyclerViewConfigurator: (RecyclerView) -> Unit
) {
    // The title slot is an empty lambda, so the bar shows just the navigation icon. In the body,
    // the scaffold padding is applied before verticalScroll, so the insets stay fixed while the
    // content scrolls. The 24dp bottom padding comes after the scroll modifier, so it sits inside
    // the scrolled content as trailing space below the list.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {

                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_course),
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundWhiteColor()
                )
            )
        },
        containerColor = backgroundWhiteColor()
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // نسخه برنامه + کد نسخه
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both halves take weight 0.5f, so version name and version code each get exactly
                // half of the row width whatever their text length. A long value wraps within its
                // own half instead of pushing the other half aside.
                Row(modifier = Modifier.weight(0.5f)) {
                    Text(
                        text = "Version:",
                        color = textContentDarkColor(),
                        style = BrandTypography.subheading2
                    )
                    // The 4dp gap separates label from value and matches the spacing used by the
                    // other label-value rows.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = versionName,
                        color = strokesMediumDarkColor(),
                        style = BrandTypography.subheading2
                    )
                }

                Row(modifier = Modifier.weight(0.5f)) {
                    Text(
                        text = "Version Code:",
                        color = textContentDarkColor(),
                        style = BrandTypography.subheading2
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = versionCode,
                        color = strokesMediumDarkColor(),
                        style = BrandTypography.subheading2
                    )
                }
            }
            // A divider follows every section, so a new section needs its own divider call to keep
            // the same spacing.
            HorizontalDividerMelonColor()

            // محیط برنامه
            HighlightedBoxWithTextViews(
                label = "Environment:",
                value = environment
            )
            HorizontalDividerMelonColor()
            // آیدی کاربر + دکمه کپی
            RowTextViews(
                label = "User ID:",
                value = userId ?: "",
                contentDescription = "Copy User ID",
                onClick = onCopyUserId,
                icon = R.drawable.ic_course
            )
            HorizontalDividerMelonColor()
            // نقش کاربری
            HighlightedBoxWithTextViews(
                label = "User Role:",
                value = userRole
            )
            HorizontalDividerMelonColor()
            // نوع اشتراک
            RowTextViews(
                label = "Sub Type:",
                value = subType,
                contentDescription = "",
                onClick = {},
                icon = null
            )
            HorizontalDividerMelonColor()
            // وضعیت اشتراک
            HighlightedBoxWithTextViews(
                label = "Sub Status:",
                value = subStatus
            )
            HorizontalDividerMelonColor()
            // زبان بازار
            RowTextViews(
                label = "Market Language:",
                value = marketLanguage,
                contentDescription = "",
                onClick = {},
                icon = null

            )
            HorizontalDividerMelonColor()
            // تاریخ ثبت‌نام
            HighlightedBoxWithTextViews(
                label = "Registration Date:",
                value = appVersion ?: ""
            )
            HorizontalDividerMelonColor()
            // پرسونا
            RowTextViews(
                label = "Persona:",
                value = personaType,
                contentDescription = "",
                onClick = {},
                icon = null
            )
            HorizontalDividerMelonColor()
            // توکن احراز هویت + دکمه کپی
            HighlightedBoxWithIconButton(
                label = "Auth Token:",
                contentDescription = "Copy Auth Token",
                icon = R.drawable.ic_course,
                onClick = onCopyAuthToken
            )
            HorizontalDividerMelonColor()
            // RecyclerView که از بیرون پیکربندی می‌شود
            AndroidView(
                factory = { context ->
                    RecyclerView(context).apply {
                        // MATCH_PARENT width with WRAP_CONTENT height lets the list take the
                        // column's width and size its height to its content, rather than a fixed
                        // height.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // AndroidView runs the factory when it creates the view, not on each
                        // recomposition. So the configurator is applied once per created
                        // RecyclerView, and a different lambda passed later is not reapplied to
                        // the existing view.
                        recyclerViewConfigurator(this)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
fun DebugMenuContentPreview() {
    // Sample strings and no-op callbacks only. The empty configurator gives the RecyclerView no
    // adapter, so nothing renders below the auth token row in the preview.
    DebugMenuContent(
        userId = "12345-abcde-67890-fghij",
        environment = "Development",
        versionName = "1.0.0",
        versionCode = "100",
        userRole = "Admin",
        subType = "Premium",
        subStatus = "Active",
        marketLanguage = "en-US",
        appVersion = "2024-01-15",
        personaType = "FC",
        onBackClick = {},
        onCopyUserId = {},
        onCopyAuthToken = {},
        recyclerViewConfigurator = {}
    )
}

/**
 * Modifier order sets the geometry: an outer 2dp padding, then the 30% alpha background, then the
 * click area on that same tinted area, then an inner 14dp padding. The ripple covers the tinted
 * box but not the 2dp margin. The label ends up 2 + 14 = 16dp from the edge, lining up with the
 * 16dp inset of the dividers and plain rows.
 */
@Composable
private fun HighlightedBoxWithIconButton(
    label: String,
    contentDescription: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp)
            .background(brandTropicalIndigoColor().copy(alpha = 0.3f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = textContentDarkColor(),
                style = BrandTypography.subheading2
            )

            // The 12dp gap is wider than the 4dp label-value gap because the icon follows the
            // label directly, with no value between them.
            Spacer(modifier = Modifier.width(12.dp))
            // The icon is fixed at 20dp and tinted with the full-strength brand colour, so it
            // stands out against the same colour at 30% alpha behind it.
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(20.dp),
                tint = brandTropicalIndigoColor()
            )
        }
    }
}


/**
 * Same 2dp-plus-14dp geometry and tint as HighlightedBoxWithIconButton, but with no click
 * handling. The label uses the dark text colour and the value the medium-dark one, so the two read
 * apart on the tinted background.
 */
@Composable
private fun HighlightedBoxWithTextViews(
    label: String,
    value: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp)
            .background(brandTropicalIndigoColor().copy(alpha = 0.3f))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Row has no width limit or weight, so a long value pushes the Text to wrap within the
        // box's remaining width.
        Row{
            Text(
                text = label,
                color = textContentDarkColor(),
                style = BrandTypography.subheading2
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = value,
                color = strokesMediumDarkColor(),
                style = BrandTypography.subheading2
            )
        }
    }
}

@Composable
private fun HorizontalDividerMelonColor() {
    // Inset 16dp on each side and 8dp above and below. Each separator therefore adds 8 + 1 + 8 =
    // 17dp of vertical space between sections.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        thickness = 1.dp, color = brandMelonColor()
    )
}

@Composable
private fun RowTextViews(
    label: String,
    value: String,
    contentDescription: String,
    onClick: () -> Unit,
    @DrawableRes icon: Int?
) {
    // This row is untinted, and clickable is applied after the padding, so the tap target excludes
    // the 16dp horizontal and 8dp vertical margin. A caller passing {} still gets a clickable
    // modifier, one that does nothing when tapped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = textContentDarkColor(),
            style = BrandTypography.subheading2
        )

        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = value,
            color = strokesMediumDarkColor(),
            style = BrandTypography.subheading2
        )
        // A null icon drops both the 16dp spacer and the icon, so the row ends at the value. A
        // non-null icon adds the gap and then a 20dp brand-tinted icon, announced by
        // contentDescription.
        if (icon != null){
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(
                    icon
                ),
                contentDescription = contentDescription,
                modifier = Modifier.size(20.dp),
                tint = brandTropicalIndigoColor()
            )
        }



    }
}
