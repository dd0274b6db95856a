/*
 * Renders a vertical accordion of content cards, each with a tappable header and a body that
 * animates open and closed. The public composable keeps one expanded item id in saveable state,
 * starting with the first item, and gives each card a callback that toggles that id. An open card
 * shows an optional hero image with a description bar, an optional row of sharer avatars and a
 * monthly share count, and a share button. Taps on the thumbnail and the share button pass the
 * item to the caller's callbacks, while header taps only change which card is open.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholder
import com.briralin.core_ui.compose.actionsActiveColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.neutralGray100OP85Color
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.neutralNightOP30Color
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentLightColor
import com.briralin.core_ui.compose.textContentMediumColor
import com.briralin.util.helper.NumberFormatter

@Composable
fun EvangelismContentModule(
    items: List<EvangelismContentItem>,
    onThumbnailClicked: (EvangelismContentItem) -> Unit,
    onShareClicked: (EvangelismContentItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The initial value is computed once and then restored from saved state, so a later change to
    // items does not reset it. An empty list gives null, and then every card starts collapsed. A
    // stored id that matches no current item also leaves all cards collapsed.
    var expandedItemId by rememberSaveable { mutableStateOf(items.firstOrNull()?.id) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingXs()),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { item ->
            val isExpanded = item.id == expandedItemId
            // Each card compares its own id with the one stored id, so opening a card closes the
            // one that was open. Example: with ids 1, 2 and 3 and "1" open, tapping card 2 stores
            // "2" and card 1 collapses. Tapping card 2 again stores null and closes every card.
            EvangelismContentCard(
                item = item,
                isExpanded = isExpanded,
                onCardClick = { expandedItemId = if (isExpanded) null else item.id },
                onThumbnailClick = { onThumbnailClicked(item) },
                onShareClick = { onShareClicked(item) }
            )
        }
    }
}

@Composable
private fun EvangelismContentCard(
    item: EvangelismContentItem,
    isExpanded: Boolean,
    onCardClick: () -> Unit,
    onThumbnailClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // The background is painted with the same rounded shape that is then clipped, so the content
    // and the growing body during the expand animation stay inside the rounded corners. The
    // padding is applied last, so it sits inside the white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                backgroundWhiteColor(),
                RoundedCornerShape(spacingMd())
            )
            .clip(RoundedCornerShape(spacingMd()))
            .padding(spacingMd()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is the only element that toggles expansion, so taps on the image or the share
        // button inside the body never collapse the card.
        CardHeader(
            title = item.title,
            subtitle = item.subtitle,
            isExpanded = isExpanded,
            onClick = onCardClick
        )

        // When the card collapses, the body is removed from composition once the shrink animation
        // ends. The hero image is therefore only requested while the card is open.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            ExpandedCardContent(
                item = item,
                onThumbnailClick = onThumbnailClick,
                onShareClick = onShareClick,
                modifier = Modifier.padding(top = spacingMd())
            )
        }
    }
}

@Composable
private fun CardHeader(
    title: String,
    subtitle: String,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the click target, chevron included, so a tap anywhere on the header calls
    // the toggle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(spacingXs()),
        verticalAlignment = Alignment.Top
    ) {
        // The weight gives the text column all the width the chevron box leaves. Long titles then
        // wrap instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title switches to the brand color while the card is open, alongside the chevron.
            Text(
                text = title,
                style = BrandTypography.bodyBold,
                color = if (isExpanded) textContentBrandColor() else textContentDarkColor()
            )
            Text(
                text = subtitle,
                style = BrandTypography.captionRegular,
                color = textContentMediumColor(),
                modifier = Modifier.padding(top = spacingXxs())
            )
        }

        Box(
            modifier = Modifier
                .padding(spacingXxs()),
            contentAlignment = Alignment.Center
        ) {
            // The chevron points up while the card is open and down while it is closed.
            val iconRes = if (isExpanded) R.drawable.bic_chevron_up
            else R.drawable.bic_chevron_down
            Image(
                modifier = Modifier.size(spacingMd()),
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textContentDarkColor()),
            )
        }
    }
}

@Composable
private fun ExpandedCardContent(
    item: EvangelismContentItem,
    onThumbnailClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacingSm()),
        horizontalAlignment = Alignment.Start
    ) {
        // Without an image URL there is no hero image at all, and so the description is not shown
        // either, because it is only drawn inside the hero.
        item.imageUrl?.let { url ->
            HeroImage(
                imageUrl = url,
                description = item.description,
                onClick = onThumbnailClick
            )
        }

        // The row is shown when either part has something to show. A share count of 0 with no
        // sharers still shows the row, because 0 is not null.
        if (item.sharers.isNotEmpty() || item.shareCount != null) {
            SharerRow(
                sharers = item.sharers,
                shareCount = item.shareCount
            )
        }

        // The share button is always present in the open body, whatever the image and sharer data.
        ShareButton(onShareClick)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun HeroImage(
    imageUrl: String,
    description: String?,
    onClick: () -> Unit
) {
    // The clip comes before clickable, so the ripple follows the rounded corners of the fixed
    // 175dp image area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(175.dp)
            .clip(RoundedCornerShape(spacingMd()))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole box and trims whatever overflows it, so images of any aspect ratio
        // cover the same 175dp area.
        GlideImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // Children of the Box are drawn in declaration order, so this translucent dark scrim lies
        // over the image and under the description bar.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(neutralNightOP30Color())
        )

        // The outer 10dp padding insets the bar from the image edges before its background is
        // painted. The inner 10dp horizontal padding then spaces the icon and text from the bar's
        // rounded ends.
        description?.let { desc ->
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(10.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(neutralGray100OP85Color(), RoundedCornerShape(spacingMd()))
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacingXs())
            ) {
                Image(
                    painter = painterResource(R.drawable.bic_btn_play_fill),
                    modifier = Modifier.size(32.dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(neutralNightColor())
                )
                // The bar has a fixed 56dp height, so long descriptions are cut to three lines
                // with an ellipsis.
                Text(
                    text = desc,
                    style = BrandTypography.captionBold,
                    color = neutralNightColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}

@Composable
private fun SharerRow(
    sharers: List<EvangelismContentSharerItem>,
    shareCount: Int?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXxs())
    ) {
        // Avatars are skipped when the list is empty, so a count on its own starts at the row's
        // leading edge.
        if (sharers.isNotEmpty()) {
            OverlappingAvatars(sharers)
        }

        // The plural form is chosen from the raw count, while the number shown is the abbreviated
        // string built with the localized thousands and millions suffixes. Example: 1492 picks its
        // plural form by 1492, not by the shortened text.
        shareCount?.let { count ->
            Text(
                text = pluralStringResource(
                    R.plurals.evangelism_content_module_shares_this_month,
                    count,
                    NumberFormatter.getAbbreviatedNumber(
                        count,
                        stringResource(R.string.abbreviated_number_thousands_suffix),
                        stringResource(R.string.abbreviated_number_millions_suffix)
                    )
                ),
                style = BrandTypography.captionRegular,
                color = textContentMediumColor()
            )
        }
    }
}

@Composable
private fun OverlappingAvatars(sharers: List<EvangelismContentSharerItem>) {
    // Each avatar after the first is pulled left by this amount times its index.
    val overlap = 6.dp

    // Offset moves drawing but not layout, so the row still measures a full 24dp per avatar plus
    // this end padding. Example: three avatars are drawn at 0, 18 and 36dp and end at 60dp, while
    // the row measures 72 + 6 = 78dp.
    Row(
        modifier = Modifier.padding(end = overlap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each avatar is shifted left by the overlap; earlier avatars are drawn on top.
        sharers.forEachIndexed { index, sharer ->
            Box(
                modifier = Modifier
                    .zIndex((sharers.size - index).toFloat())
                    .offset(x = (-overlap * index))
                    .size(24.dp)
                    .background(
                        color = backgroundWhiteColor(),
                        shape = CircleShape
                    )
                    .padding(2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The picture size is 24dp minus the 2dp padding on each side, so the white circle
                // behind it shows as a ring that separates overlapping avatars.
                ProfilePictureWithPlaceholder(
                    sharer.profilePictureUrl,
                    sharer.nickname,
                    24.dp - 4.dp
                )
            }
        }
    }
}

@Composable
private fun ShareButton(onClick: () -> Unit) {
    // The clip follows the background and comes before clickable, so the ripple keeps the pill
    // shape. The padding comes after clickable, so the padded area is also part of the touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(actionsActiveColor(), RoundedCornerShape(spacingMd()))
            .clip(RoundedCornerShape(spacingMd()))
            .clickable(onClick = onClick)
            .padding(horizontal = spacingMd(), vertical = spacingSm()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kotlin's uppercase() does not depend on the device locale, so the resource text is
        // upper-cased the same way in every locale.
        Text(
            text = stringResource(R.string.share).uppercase(),
            style = BrandTypography.bodyBold,
            color = textContentLightColor()
        )
        Image(
            painter = painterResource(R.drawable.bic_launch_outline),
            modifier = Modifier
                .padding(start = spacingXs())
                .size(spacingMd()),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textContentLightColor()),
        )
    }
}

/**
 * The preview opens the first sample card by default. Share counts of 1492, 980 and 3 exercise
 * both the abbreviated and the small number paths.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F1E5)
@Composable
private fun EvangelismContentModulePreview() {
    val sampleItems = listOf(
        EvangelismContentItem(
            id = "1",
            title = "Who is Jesus?",
            subtitle = "For Curious Seekers",
            imageUrl = "https://example.com/image.jpg",
            description = "A 5-part series exploring who Jesus is and why it matters",
            shareCount = 1492,
            sharers = listOf(
                EvangelismContentSharerItem("", "Sarah"),
                EvangelismContentSharerItem("", "Michael"),
                EvangelismContentSharerItem("", "Ava")
            )
        ),
        EvangelismContentItem(
            id = "2",
            title = "Walking Confidently in Christ",
            subtitle = "For believers ready to walk in freedom",
            imageUrl = "https://example.com/image2.jpg",
            description = "A guide to living boldly in your faith every day",
            shareCount = 980,
            sharers = listOf(
                EvangelismContentSharerItem("", "David"),
                EvangelismContentSharerItem("", "Rachel"),
                EvangelismContentSharerItem("", "James")
            )
        ),
        EvangelismContentItem(
            id = "3",
            title = "Braving Difficult Decisions",
            subtitle = "For those who feel lost, stuck or are searching",
            imageUrl = "https://example.com/image3.jpg",
            description = "Finding God's wisdom when life feels uncertain",
            shareCount = 3,
            sharers = listOf(
                EvangelismContentSharerItem("", "Emma"),
                EvangelismContentSharerItem("", "Noah"),
                EvangelismContentSharerItem("", "Lily")
            )
        )
    )

    // The callbacks do nothing, so only header taps that toggle expansion have a visible effect in
    // the preview.
    EvangelismContentModule(
        items = sampleItems,
        onThumbnailClicked = {},
        onShareClicked = {}
    )
}
