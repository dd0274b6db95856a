/*
 * Renders an evangelism invite leaderboard in Jetpack Compose, switching between two ranked lists
 * and pinning the viewer's own standing below them. EvangelismLeaderboardContent uses
 * selectedIndex to pick both the list and the pinned current-user entry. It then lays out a
 * header, the SegmentedControl tabs, either a podium plus lazy rows or a plain scrolling column of
 * rows, and finally CurrentUserRow. The selected tab is hoisted: SegmentedControl only reports
 * taps through onSelectedIndexChange, so the caller must pass the new index back before the
 * highlight and the list change. The row, podium and pinned-row helpers share the formatted and
 * formattedRank number helpers, and the sample lists at the top feed the two previews.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholder
import com.briralin.core_ui.compose.backgroundDelightfulPeachColor
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundGrayColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentLightColor
import com.briralin.core_ui.compose.badgeBronzeInnerColor
import com.briralin.core_ui.compose.badgeBronzeOuterColor
import com.briralin.core_ui.compose.badgeGoldInnerColor
import com.briralin.core_ui.compose.badgeGoldOuterColor
import com.briralin.core_ui.compose.badgeSilverInnerColor
import com.briralin.core_ui.compose.badgeSilverOuterColor
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacingLg
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs
import java.text.NumberFormat
import kotlin.math.roundToInt

/**
 * Sample all-time standings for the previews: twelve entries in descending invite order, several
 * with a null image URL so the placeholder picture is shown. The current user's userId "13" is
 * absent here, so the all-time tab gets a pinned row.
 */
internal val previewAllTimeEntries =
    listOf(
        LeaderboardEntry("1", "Nora P", "https://images.example/profilePicture/user1/1", 967),
        LeaderboardEntry("2", "Felix G", "https://images.example/profilePicture/user2/2", 419),
        LeaderboardEntry("3", "Ivy D", null, 397),
        LeaderboardEntry("4", "Sam", "https://images.example/profilePicture/user4/4", 381),
        LeaderboardEntry("5", "Theo W", "https://images.example/profilePicture/user5/5", 376),
        LeaderboardEntry("6", "Rosa K", null, 353),
        LeaderboardEntry("7", "Milo E", null, 320),
        LeaderboardEntry("8", "Clara N", "https://images.example/profilePicture/user8/8", 319),
        LeaderboardEntry("9", "Jonas V", null, 312),
        LeaderboardEntry("10", "Ruth A", null, 302),
        LeaderboardEntry("11", "Owen L", "https://images.example/profilePicture/user11/11", 289),
        LeaderboardEntry("12", "Lena Q", null, 265),
    )

/**
 * Sample this-month standings. The last entry is the current user (userId "13", isCurrentUser), so
 * on this tab the pinned row is suppressed and this entry's own row shows overallRank 5 in the
 * brand colour.
 */
internal val previewThisMonthEntries =
    listOf(
        LeaderboardEntry("1", "Milo E", null, 48),
        LeaderboardEntry("2", "Clara N", "https://images.example/profilePicture/user8/8", 31),
        LeaderboardEntry("3", "Nora P", "https://images.example/profilePicture/user1/1", 27),
        LeaderboardEntry("4", "Lena Q", null, 19),
        LeaderboardEntry("13", "Avery", null, 5, isCurrentUser = true, overallRank = 5),
    )

/**
 * Current-user entry for the all-time tab; because userId "13" is not in previewAllTimeEntries,
 * the pinned row shows it with rank 167 passed through formattedRank.
 */
internal val previewAllTimeCurrentUser =
    LeaderboardEntry("13", "Avery", null, 9, isCurrentUser = true, overallRank = 167)

/**
 * Same user and values as the last this-month entry, so on that tab the userId match hides the
 * pinned row.
 */
internal val previewThisMonthCurrentUser =
    LeaderboardEntry("13", "Avery", null, 5, isCurrentUser = true, overallRank = 5)

/**
 * Evangelism leaderboard with "this month" and "all time" tabs.
 *
 * When [isFullScreen] is true it shows a top bar and a lazy list with a podium for the
 * top three; otherwise a section header (when [onSeeAll] is set) and a fixed-height
 * scrolling list. The current user's row is pinned at the bottom unless they already
 * appear in the shown entries.
 */
@Composable
public fun EvangelismLeaderboardContent(
    thisMonthEntries: List<LeaderboardEntry>,
    allTimeEntries: List<LeaderboardEntry>,
    thisMonthCurrentUser: LeaderboardEntry?,
    allTimeCurrentUser: LeaderboardEntry?,
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = true,
    selectedIndex: Int = if (thisMonthEntries.isEmpty()) 1 else 0,
    onSelectedIndexChange: ((Int) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onSeeAll: (() -> Unit)? = null,
) {
    // When "This month" is empty, the tab control is hidden and the title gains an "ALL TIME"
    // suffix, and the all-time list is the one shown whatever selectedIndex says.
    val isEmptyThisMonth = thisMonthEntries.isEmpty()
    // Index 0 means this month and 1 means all time; any other index, or an empty this-month list,
    // falls back to the all-time list. For example, selectedIndex 0 with an empty this-month list
    // still shows allTimeEntries.
    val entries =
        if (selectedIndex == 0 && !isEmptyThisMonth) {
            thisMonthEntries
        } else {
            allTimeEntries
        }
    // The pinned entry follows the same tab choice as entries, and takeUnless drops it when its
    // userId already appears in the shown list, so the user is not listed twice. With the preview
    // data, the this-month tab finds userId "13" in its list and pins nothing, while the all-time
    // tab pins the entry with rank 167.
    val currentUser =
        (if (selectedIndex == 0 && !isEmptyThisMonth) thisMonthCurrentUser else allTimeCurrentUser)
            ?.takeUnless { currentUserEntry ->
                entries.any { it.userId == currentUserEntry.userId }
            }

    // Kotlin's uppercase() is locale-invariant, so the resource texts are uppercased the same way
    // on every device.
    val title =
        buildString {
            append(stringResource(R.string.evangelism_leaderboard_title).uppercase())
            if (isEmptyThisMonth) {
                append(" · ")
                append(stringResource(R.string.evangelism_leaderboard_tab_all_time).uppercase())
            }
        }

    val shape = RoundedCornerShape(spacingMd())
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full screen always gets the top bar, which shows a back arrow only when onBack is set.
        // Embedded mode shows a header only when onSeeAll is given; otherwise it shows no title at
        // all.
        if (isFullScreen) {
            LeaderboardTopBar(title = title, onBack = onBack)
        } else if (onSeeAll != null) {
            SectionHeader(title = title, onClick = onSeeAll)
            Spacer(Modifier.height(spacingSm()))
        }

        // Embedded mode uses a fixed 364dp height, which gives the inner scrolling column a
        // bounded height; full screen fills whatever the parent allows. Clipping after the
        // background keeps the rows and the sliding highlight inside the rounded corners.
        val surfaceModifier =
            Modifier
                .fillMaxWidth()
                .then(if (isFullScreen) Modifier.fillMaxHeight() else Modifier.height(364.dp))
                .background(color = backgroundWhiteColor(), shape = shape)
                .clip(shape)

        Box(
            modifier = surfaceModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(spacingMd()))

                // The tab control appears only when this month has entries, because with an empty
                // month the all-time list is forced and switching would change nothing.
                if (!isEmptyThisMonth) {
                    // Taps are only forwarded. If onSelectedIndexChange is null the tabs do
                    // nothing, and this composable never changes selectedIndex on its own.
                    SegmentedControl(
                        selectedIndex = selectedIndex,
                        options =
                            listOf(
                                stringResource(R.string.evangelism_leaderboard_tab_this_month).uppercase(),
                                stringResource(R.string.evangelism_leaderboard_tab_all_time).uppercase(),
                            ),
                        onSelect = { onSelectedIndexChange?.invoke(it) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = spacingMd()),
                    )
                    Spacer(Modifier.height(spacingSm()))
                }

                if (isFullScreen) {
                    // weight(1f) gives the list only the height left after the tabs and the pinned
                    // row, so the current-user row stays visible at the bottom while the list
                    // scrolls.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // The podium needs at least three entries; with fewer, only the rows are
                        // shown. The podium is an extra lazy item placed before the rows, and
                        // every entry, the top three included, still gets its own row below it.
                        if (entries.size >= 3) {
                            item {
                                PodiumSection(
                                    first = entries[0],
                                    second = entries[1],
                                    third = entries[2],
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(spacingMd()),
                                )
                                Spacer(Modifier.height(spacingXs()))
                            }
                        }
                        // Rank is the list position plus one, so the fifth entry shows 5;
                        // LeaderboardRow replaces it with overallRank for the current user's own
                        // entry.
                        itemsIndexed(entries) { index, entry ->
                            LeaderboardRow(
                                rank = index + 1,
                                entry = entry,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = spacingMd(), vertical = spacingXs()),
                            )
                        }
                    }
                } else {
                    // Embedded mode uses a plain Column, so all rows are composed at once.
                    // weight(1f) bounds its height inside the 364dp surface, which gives
                    // verticalScroll a finite viewport.
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // There is no podium in this mode, so showPodiumBadge marks ranks 1 to 3
                        // with medal badges instead of plain numbers.
                        entries.forEachIndexed { index, entry ->
                            LeaderboardRow(
                                rank = index + 1,
                                entry = entry,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = spacingMd(), vertical = spacingXs()),
                                showPodiumBadge = true,
                            )
                        }
                    }
                }

                // Drawn after the list inside the same Column, so this row sits below the
                // scrolling area rather than scrolling with it.
                if (currentUser != null) {
                    CurrentUserRow(
                        entry = currentUser,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = spacingMd(),
                                    top = spacingXxs(),
                                    end = spacingMd(),
                                    bottom = spacingMd(),
                                ),
                    )
                }
            }
        }
    }
}

/**
 * Pinned row for a viewer who is not in the shown list. The rank goes through formattedRank so
 * large ranks stay short, for example 1,250,000 shows as "1.2m+", and a null overallRank shows as
 * 0. The count sits in a peach pill instead of InviteCountTag.
 */
@Composable
private fun CurrentUserRow(
    entry: LeaderboardEntry,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .background(backgroundWhiteColor(), RoundedCornerShape(spacingXs()))
                .padding(vertical = spacingXs()),
        horizontalArrangement = Arrangement.spacedBy(spacingSm()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(spacing5xl()),
            contentAlignment = Alignment.Center,
        ) {
            // Uses overallRank rather than a list position, because this row is only built when
            // the user is missing from the shown list.
            Text(
                text = formattedRank(entry.overallRank ?: 0),
                color = textContentBrandColor(),
                style = BrandTypography.captionBold,
            )
        }
        ProfilePictureWithPlaceholder(
            url = entry.profileImageUrl.orEmpty(),
            nickname = entry.name,
            dimension = spacing5xl(),
            placeholderTextStyle = BrandTypography.subheading2,
        )
        // Uses the same label resource as LeaderboardRow's current-user case, with the name and
        // the "you" string as format arguments.
        Text(
            text =
                stringResource(
                    R.string.evangelism_leaderboard_current_user_label,
                    entry.name,
                    stringResource(R.string.you),
                ),
            modifier = Modifier.weight(1f),
            color = textContentBrandColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrandTypography.subheading2,
        )
        Box(
            modifier =
                Modifier
                    .background(backgroundDelightfulPeachColor(), RoundedCornerShape(spacingXxs()))
                    .padding(horizontal = spacingXs(), vertical = spacingXxs()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Plain grouped number without a plural label, formatted for the device's default
            // locale.
            Text(
                text = formatted(entry.inviteCount),
                color = textContentBrandColor(),
                style = BrandTypography.captionBold,
            )
        }
    }
}

/** Pill showing the invite count; [withLabel] renders the pluralized "N INVITES" form used on the podium. */
@Composable
private fun InviteCountTag(
    count: Int,
    withLabel: Boolean,
) {
    Box(
        modifier =
            Modifier
                .background(backgroundFloralWhiteColor(), RoundedCornerShape(spacingXxs()))
                .padding(horizontal = spacingXs(), vertical = spacingXxs()),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text =
                if (withLabel) {
                    // The plural form is chosen from the raw count, while the grouped string is
                    // passed as the format argument. For example, a count of 1234 selects the
                    // plural by 1234 and inserts "1,234" in a US English locale.
                    pluralStringResource(
                        R.plurals.evangelism_leaderboard_invites,
                        count,
                        formatted(count),
                    ).uppercase()
                } else {
                    formatted(count)
                },
            color = textContentDarkColor(),
            style = BrandTypography.captionBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The title is padded by spacing5xl on both sides, so the centred, one-line, ellipsized text
 * cannot run under the back arrow at the start.
 */
@Composable
private fun LeaderboardTopBar(
    title: String,
    onBack: (() -> Unit)?,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        if (onBack != null) {
            // indication null means a tap shows no ripple. The padding comes after clickable, so
            // the whole padded area around the arrow responds to taps.
            Image(
                painter = painterResource(R.drawable.bic_arrow_left),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onBack,
                        )
                        .padding(spacingMd()),
            )
        }
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = spacing5xl()),
            color = textContentDarkColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrandTypography.bodyBold,
        )
    }
}

/**
 * Row for one entry, where rank is the caller's list position. For the current user's own entry,
 * overallRank replaces that rank when it is present, and both the rank and the name use the brand
 * colour.
 */
@Composable
internal fun LeaderboardRow(
    rank: Int,
    entry: LeaderboardEntry,
    modifier: Modifier = Modifier,
    showPodiumBadge: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacingSm()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val contentColor =
            if (entry.isCurrentUser) {
                textContentBrandColor()
            } else {
                textContentDarkColor()
            }
        // For example, the current user at index 4 with overallRank 5 shows 5; with a null
        // overallRank it falls back to the passed rank 5.
        val displayRank =
            if (entry.isCurrentUser) {
                entry.overallRank ?: rank
            } else {
                rank
            }

        Box(
            modifier = Modifier.width(spacing5xl()),
            contentAlignment = Alignment.Center,
        ) {
            // The medal badge appears only when the caller asks for it, only for ranks 1 to 3, and
            // never on the current user's own entry, which keeps its plain brand-coloured number.
            if (showPodiumBadge && !entry.isCurrentUser && displayRank in 1..3) {
                PodiumRankBadge(rank = displayRank, size = spacingLg(), borderWidth = 1.dp)
            } else {
                Text(
                    text = displayRank.toString(),
                    color = contentColor,
                    style = BrandTypography.captionBold,
                )
            }
        }
        ProfilePictureWithPlaceholder(
            url = entry.profileImageUrl.orEmpty(),
            nickname = entry.name,
            dimension = spacing5xl(),
            placeholderTextStyle = BrandTypography.subheading2,
        )
        Text(
            text =
                if (entry.isCurrentUser) {
                    stringResource(
                        R.string.evangelism_leaderboard_current_user_label,
                        entry.name,
                        stringResource(R.string.you),
                    )
                } else {
                    entry.name
                },
            modifier = Modifier.weight(1f),
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrandTypography.subheading2,
        )
        // Rows use the bare count; the podium uses the labelled form.
        InviteCountTag(count = entry.inviteCount, withLabel = false)
    }
}

/**
 * Circular medal badge: rank 1 gets gold colours, rank 2 silver, and every other rank bronze, with
 * the rank number on top. The defaults, spacing3xl and a 2dp border, are used by the podium; rows
 * pass spacingLg and 1dp.
 */
@Composable
private fun PodiumRankBadge(
    rank: Int,
    modifier: Modifier = Modifier,
    size: Dp = spacing3xl(),
    borderWidth: Dp = 2.dp,
) {
    val innerColor =
        when (rank) {
            1 -> badgeGoldInnerColor()
            2 -> badgeSilverInnerColor()
            else -> badgeBronzeInnerColor()
        }
    val outerColor =
        when (rank) {
            1 -> badgeGoldOuterColor()
            2 -> badgeSilverOuterColor()
            else -> badgeBronzeOuterColor()
        }
    // The border is applied after the background, so it draws over the edge of the fill.
    Box(
        modifier =
            modifier
                .size(size)
                .background(innerColor, CircleShape)
                .border(borderWidth, outerColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = rank.toString(),
            color = neutralNightColor(),
            style = BrandTypography.captionBold,
        )
    }
}

/**
 * Three equal-width slots in the order second, first, third put the winner in the middle. First
 * gets a 100dp picture and the others 70dp, and Alignment.Bottom lines up their bottoms so the
 * centre slot rises above its neighbours.
 */
@Composable
private fun PodiumSection(
    first: LeaderboardEntry,
    second: LeaderboardEntry,
    third: LeaderboardEntry,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacingXxs(), Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        PodiumSlot(entry = second, rank = 2, profileSize = 70.dp, modifier = Modifier.weight(1f))
        PodiumSlot(entry = first, rank = 1, profileSize = 100.dp, modifier = Modifier.weight(1f))
        PodiumSlot(entry = third, rank = 3, profileSize = 70.dp, modifier = Modifier.weight(1f))
    }
}

@Composable
private fun PodiumSlot(
    entry: LeaderboardEntry,
    rank: Int,
    profileSize: Dp,
    modifier: Modifier = Modifier,
) {
    // Only the winner gets a visible ring, 3dp in peach; the other slots pass a transparent, 0dp
    // border.
    val isFirst = rank == 1
    val borderColor = if (isFirst) backgroundDelightfulPeachColor() else Color.Transparent
    val borderWidth = if (isFirst) 3.dp else 0.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            ProfilePictureWithPlaceholder(
                url = entry.profileImageUrl.orEmpty(),
                nickname = entry.name,
                dimension = profileSize,
                borderColor = borderColor,
                borderWidth = borderWidth,
                placeholderTextStyle = BrandTypography.heading2,
            )
            // The badge is added after the picture, so it draws on top. It is aligned top-end and
            // nudged spacingXxs right and up so it overlaps the picture's corner.
            PodiumRankBadge(
                rank = rank,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = spacingXxs(), y = -spacingXxs()),
            )
        }
        Spacer(Modifier.height(spacingXs()))
        Text(
            text = entry.name,
            color = textContentDarkColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrandTypography.subheading2,
        )
        Spacer(Modifier.height(spacingXxs()))
        // Uses the pluralized, labelled form that InviteCountTag renders when withLabel is true.
        InviteCountTag(count = entry.inviteCount, withLabel = true)
    }
}

/**
 * Preview of embedded mode with the see-all header; the outer 400dp height wraps the header and
 * the 364dp list surface.
 */
@Preview(backgroundColor = 4294308325, showBackground = true)
@Composable
private fun PreviewEmbeddedLeaderboard() {
    EvangelismLeaderboardContent(
        thisMonthEntries = previewThisMonthEntries,
        allTimeEntries = previewAllTimeEntries,
        thisMonthCurrentUser = previewThisMonthCurrentUser,
        allTimeCurrentUser = previewAllTimeCurrentUser,
        isFullScreen = false,
        modifier = Modifier.padding(spacingMd()).height(400.dp),
        onSeeAll = {},
    )
}

/**
 * Full-screen preview without onBack, so the top bar shows only the title.
 */
@Preview(backgroundColor = 4294967295, showBackground = true)
@Composable
private fun PreviewFullLeaderboard() {
    EvangelismLeaderboardContent(
        thisMonthEntries = previewThisMonthEntries,
        allTimeEntries = previewAllTimeEntries,
        thisMonthCurrentUser = previewThisMonthCurrentUser,
        allTimeCurrentUser = previewAllTimeCurrentUser,
        isFullScreen = true,
    )
}

/**
 * Header for embedded mode: the title sits at the start and a tappable view label with a chevron
 * is pushed to the end by SpaceBetween. The tap shows no ripple.
 */
@Composable
private fun SectionHeader(
    title: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = textContentDarkColor(),
            style = BrandTypography.subheading1,
        )
        Row(
            modifier =
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.spacedBy(spacingXxs()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.view).uppercase(),
                color = textContentBrandColor(),
                style = BrandTypography.eyebrow,
            )
            // The 10dp size includes the start padding, so the drawn chevron is spacingXxs
            // narrower than 10dp.
            Icon(
                painter = painterResource(R.drawable.bic_chevron_outline_right_small),
                contentDescription = null,
                modifier = Modifier.size(10.dp).padding(start = spacingXxs()),
                tint = textContentBrandColor(),
            )
        }
    }
}

/**
 * Pill-shaped tab switcher with a dark highlight that slides under the selected label. The
 * highlight's width is only known after layout, so the measured size is kept in state, each
 * segment's width is derived from it, and an Animatable driven by LaunchedEffect moves the
 * highlight.
 */
@Composable
private fun SegmentedControl(
    selectedIndex: Int,
    options: List<String>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning early prevents a division by zero in the width math below.
    if (options.isEmpty()) return

    // Written by onSizeChanged; it stays IntSize.Zero until the first layout, and both the effect
    // and the highlight check for that.
    val segmentSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val backgroundOffsetAnimation =
        remember { Animatable(initialValue = 0.0f) }
    // Stays true until a snap has happened with a real size, so the first placement does not slide
    // in from offset 0.
    val isSnapTransition = remember { mutableStateOf(true) }

    LaunchedEffect(selectedIndex, segmentSize.value) {
        // Moves the highlight to the selected segment; the first placement snaps instead of animating.
        val targetOffset = (segmentSize.value.width / options.size * selectedIndex).toFloat()
        // While the size is still zero the target is 0 and the flag stays set. The first run with
        // a real width snaps and then clears the flag, so later tab changes and size changes
        // animate. Segment width uses integer division before the multiply: 301px across two
        // options gives 150 per segment, so index 1 targets 150.
        if (isSnapTransition.value) {
            backgroundOffsetAnimation.snapTo(targetOffset)
            if (segmentSize.value != IntSize.Zero) {
                isSnapTransition.value = false
            }
        } else {
            backgroundOffsetAnimation.animateTo(targetOffset)
        }
    }

    // onSizeChanged sits after padding, so it reports the size inside the padding. The highlight
    // and the segments therefore share the same inner area.
    Box(
        modifier =
            modifier
                .background(backgroundGrayColor(), RoundedCornerShape(spacing11xl()))
                .padding(spacingXxs())
                .onSizeChanged { segmentSize.value = it },
        contentAlignment = Alignment.TopStart,
    ) {
        // The highlight is drawn only once a size is known, which avoids a zero-sized box on the
        // first frame.
        if (segmentSize.value != IntSize.Zero) {
            val backgroundWidth =
                with(density) {
                    (segmentSize.value.width / options.size).toDp()
                }
            val backgroundHeight =
                with(density) {
                    segmentSize.value.height.toDp()
                }
            // The lambda form of offset reads the animated value during placement, so each
            // animation frame moves the box without recomposing it.
            Box(
                modifier =
                    Modifier
                        .size(width = backgroundWidth, height = backgroundHeight)
                        .offset {
                            IntOffset(backgroundOffsetAnimation.value.roundToInt(), 0)
                        }
                        .background(textContentDarkColor(), RoundedCornerShape(spacing11xl())),
            )
        }

        // The Row comes after the highlight in the Box, so the labels draw on top. Each label box
        // gets an equal share through weight(1f), matching the split used for backgroundWidth.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            options.forEachIndexed { index, option ->
                val isSelected = index == selectedIndex
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onSelect(index) },
                            )
                            .padding(horizontal = spacingMd(), vertical = spacingSm()),
                    contentAlignment = Alignment.Center,
                ) {
                    // The selected label is light over the dark highlight; the others are dark
                    // over the gray track.
                    Text(
                        text = option,
                        color =
                            if (isSelected) {
                                textContentLightColor()
                            } else {
                                textContentDarkColor()
                            },
                        style = BrandTypography.eyebrow,
                    )
                }
            }
        }
    }
}

/**
 * Groups digits using the device's default locale, for example 1234 becomes "1,234" in a US
 * English locale.
 */
private fun formatted(count: Int): String = NumberFormat.getNumberInstance().format(count)

/** Compact rank: "Nk+" from ten thousand, "N.Nm+" (or "Nm+") from a million, else the localized number. */
private fun formattedRank(rank: Int): String =
    when {
        // Millions keep one truncated decimal: 1,250,000 gives 1 and 2, so "1.2m+", while
        // 2,040,000 has 0 tenths and shows "2m+". The decimal point here is a fixed character, not
        // localized.
        rank >= 1_000_000 -> {
            val millions = rank / 1_000_000
            val tenthsOfMillion = (rank % 1_000_000) / 100_000
            if (tenthsOfMillion == 0) "${millions}m+" else "$millions.${tenthsOfMillion}m+"
        }

        // Truncates to whole thousands, so 12,345 shows "12k+"; 9,999 falls through to the
        // localized branch.
        rank >= 10_000 -> {
            "${rank / 1_000}k+"
        }

        else -> {
            formatted(rank)
        }
    }
