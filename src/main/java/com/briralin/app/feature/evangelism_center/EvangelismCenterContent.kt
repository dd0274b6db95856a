/*
 * Renders the evangelism center screen. A stateful entry composable collects the view model's
 * state flows, turns the tree preview into a list of tree users, and reads the current user from
 * an injected accessor. It passes all of this, plus click lambdas that forward to the view model,
 * to a stateless layout. The layout stacks a header background, a title or notification banner,
 * optional content items, an invite section, a tree card and an optional leaderboard in one
 * scrolling ConstraintLayout, with most pieces linked below the one before. Previews feed the
 * layout and the banner with sample data.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholder
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.neutralFloralWhiteColor
import com.briralin.core_ui.compose.neutralGray100Color
import com.briralin.core_ui.compose.spacing2xl
import com.briralin.core_ui.compose.spacing4xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacing7xl
import com.briralin.core_ui.compose.spacing8xl
import com.briralin.core_ui.compose.spacingLg
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.screenHorizontalMargin
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.domain.model.evangelism.EvangelismNotification
import com.briralin.util.accessor.UserAccessor

// ============================================================================
// Main Content (Stateful)
// ============================================================================
@Composable
fun EvangelismCenterContent(
    model: EvangelismCenterViewModel = koinViewModel(),
    onBackClick: () -> Unit
) {
    // Calling collectAsState() with no initial value means each of these is a StateFlow, and any
    // new value recomposes this function and the layout below it.
    val contentItems by model.contentItems.collectAsState()
    val selectedPeriod by model.selectedLeaderboardPeriod.collectAsState()
    val notification by model.activeNotification.collectAsState()
    val treePreview by model.treePreview.collectAsState()
    val thisMonthLeaderboard by model.thisMonthLeaderboard.collectAsState()
    val allTimeLeaderboard by model.allTimeLeaderboard.collectAsState()
    val thisMonthLeaderboardCurrentUser by model.thisMonthLeaderboardCurrentUser.collectAsState()
    val allTimeLeaderboardCurrentUser by model.allTimeLeaderboardCurrentUser.collectAsState()
    val context = LocalContext.current
    val userAccessor = koinInject<UserAccessor>()
    // Keyed on treePreview, so the invitee mapping runs again only when a different preview value
    // arrives. A null preview, or one with null invitees, gives an empty list.
    val treeUsers = remember(treePreview) {
        treePreview?.invitees?.map { invitee ->
            EvangelismTreeUser(
                profilePictureUrl = invitee.profilePictureUrl,
                nickname = invitee.nickname
            )
        } ?: emptyList()
    }
    // The count comes from the preview's total, not from treeUsers.size, so the two can differ.
    // With no preview the count is 0.
    val treeCount = treePreview?.total ?: 0
    // With no signed-in user, or a null field, the picture URL becomes an empty string and the
    // nickname falls back to "G".
    val userPictureUrl = userAccessor.user?.profilePictureUrl.orEmpty()
    val userNickname = userAccessor.user?.nickname ?: "G"

    // The share lambda captures the current Context for shareContent. The two invite lambdas pass
    // different string arguments to the same navigation call, so that call can tell the quote
    // entry point from the empty-tree entry point.
    EvangelismCenterLayout(
        contentItems = contentItems,
        selectedPeriod = selectedPeriod,
        notification = notification,
        treeUsers = treeUsers,
        treeCount = treeCount,
        userPictureUrl = userPictureUrl,
        userNickname = userNickname,
        thisMonthEntries = thisMonthLeaderboard,
        allTimeEntries = allTimeLeaderboard,
        thisMonthCurrentUser = thisMonthLeaderboardCurrentUser,
        allTimeCurrentUser = allTimeLeaderboardCurrentUser,
        onLeaderboardPeriodSelected = { period -> model.onLeaderboardPeriodSelected(period) },
        onContentClick = { item ->
            model.navigateToContent(item.id)
        },
        onShareClick = { item ->
            model.shareContent(item.id, context)
        },
        onInviteQuoteClick = { model.navigateToInviteFriendsScreen("quote") },
        onInviteTreeEmptyClick = { model.navigateToInviteFriendsScreen("tree_empty_state") },
        onTreeClick = { model.navigateToEvangelismTree() },
        onInvitedUsersClick = { model.navigateToInvitedUsers() },
        onLeaderboardClick = { model.navigateToLeaderboard() },
        onBackClick = onBackClick
    )
}

// ============================================================================
// Layout (Stateless)
// ============================================================================
@Composable
private fun EvangelismCenterLayout(
    contentItems: List<EvangelismContentItem>,
    selectedPeriod: Int,
    notification: EvangelismNotification?,
    treeUsers: List<EvangelismTreeUser>,
    treeCount: Int,
    thisMonthEntries: List<LeaderboardEntry>,
    allTimeEntries: List<LeaderboardEntry>,
    thisMonthCurrentUser: LeaderboardEntry?,
    allTimeCurrentUser: LeaderboardEntry?,
    onLeaderboardPeriodSelected: (Int) -> Unit,
    userPictureUrl: String,
    userNickname: String,
    onContentClick: (EvangelismContentItem) -> Unit,
    onShareClick: (EvangelismContentItem) -> Unit,
    onInviteQuoteClick: () -> Unit,
    onInviteTreeEmptyClick: () -> Unit,
    onTreeClick: () -> Unit,
    onInvitedUsersClick: () -> Unit,
    onLeaderboardClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Spacing tokens are composable reads, so they are fetched here once and reused inside the
    // constraint blocks.
    val topMargin = spacing7xl()
    val inviteTopSpacing = spacing5xl()
    val inviteTopSpacingAfterContent = spacingLg()
    val titleTopSpacing = spacingSm()
    val smallSpacing = spacingXs()
    // The top status-bar inset is added to the title, banner and close-button links so they sit
    // below the status bar. The header background is linked to parent.top, so it still extends
    // behind the status bar.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // This padding comes after verticalScroll, so it is applied inside the scrolled content. That
    // lets the last item scroll clear of the bottom navigation area.
    val bottomNavPadding = dimensionResource(R.dimen.recycler_view_padding_bottom_nav)

    ConstraintLayout(modifier = Modifier
        .background(color = backgroundFloralWhiteColor())
        .verticalScroll(state = rememberScrollState())
        .padding(bottom = bottomNavPadding)) {
        // All nine references are created on every composition, even though headerBackground,
        // contentItemsList and leaderboard are only bound in some branches below. The branches
        // only choose which of them get constrained.
        val (
            headerBackgroundSurface,
            contentItemsList,
            inviteFriendsSection,
            headerBackground,
            treeCard,
            leaderboard,
            closeImg,
            title,
            subtitle
        ) = createRefs()

        // With content items present, the header background has a fixed 418dp height from the top
        // of the screen.
        if (contentItems.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .constrainAs(headerBackgroundSurface) {
                        top.linkTo(parent.top)
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = spacing4xl(), bottomStart = spacing4xl()))
                    .paint(
                        painter = painterResource(R.drawable.bg_daily_quote_ambience_27),
                        contentScale = ContentScale.FillBounds
                    )
                    .height(418.dp)
            )
        } else {
            // Invisible anchor marking where the header background ends
            Box(
                modifier = Modifier
                    .constrainAs(headerBackground) {
                        // This zero-size anchor is centred on the invite section, so its bottom
                        // edge lies at that section's vertical middle. The background below
                        // stretches down to it, so the invite card overlaps the background by half
                        // its height.
                        centerVerticallyTo(inviteFriendsSection)
                    }
            )
            Box(
                modifier = Modifier
                    .constrainAs(headerBackgroundSurface) {
                        top.linkTo(parent.top)
                        bottom.linkTo(headerBackground.bottom)
                        // fillToConstraints makes the height follow the top and bottom links, so
                        // the background grows or shrinks with the title, subtitle and invite
                        // positions.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = spacing4xl(), bottomStart = spacing4xl()))
                    .paint(
                        painter = painterResource(R.drawable.bg_daily_quote_ambience_27),
                        contentScale = ContentScale.FillBounds
                    )
            )
        }

        // With no notification, the heading text fills the title slot. The extra top padding
        // pushes it further below the status-bar link.
        if (notification == null) {
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, statusBarPadding + titleTopSpacing)
                    }
                    .padding(top = topMargin)
                    .padding(horizontal = screenHorizontalMargin()),
                text = stringResource(R.string.evangelism_center_title),
                color = neutralFloralWhiteColor(),
                textAlign = TextAlign.Center,
                style = BrandTypography.heading1
            )
        } else {
            // An empty Box keeps the title reference constrained, at the top and centred, so the
            // banner's centerHorizontallyTo(title) still has a resolved anchor when no heading is
            // shown.
            Box(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, statusBarPadding + titleTopSpacing)
                        centerHorizontallyTo(parent)
                    }
            )
        }

        // The banner uses the same top link as the title, so it takes the title's place instead of
        // sitting under it. Without a notification, the subtitle text follows the title by
        // smallSpacing.
        if (notification != null) {
            EvangelismNotificationBanner(
                notification = notification,
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(parent.top, statusBarPadding + titleTopSpacing)
                        centerHorizontallyTo(title)
                    }
                    .padding(horizontal = screenHorizontalMargin())
                    .wrapContentWidth()
            )
        } else {
            Text(
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom, smallSpacing)
                    }
                    .padding(horizontal = screenHorizontalMargin()),
                text = stringResource(R.string.evangelism_center_subtitle),
                color = neutralFloralWhiteColor(),
                textAlign = TextAlign.Center,
                style = BrandTypography.bodyRegular
            )
        }

        // The content module is only laid out when there are items, so contentItemsList is only
        // constrained in that case.
        if (contentItems.isNotEmpty()) {
            EvangelismContentModule(
                    items = contentItems,
                    onThumbnailClicked = onContentClick,
                    onShareClicked = onShareClick,
                    modifier = Modifier
                        .constrainAs(contentItemsList) {
                            top.linkTo(subtitle.bottom, inviteTopSpacing)
                        }
                        .padding(horizontal = screenHorizontalMargin())
                )
        }

        // The invite section follows the content list with the smaller spacingLg gap when items
        // exist. Otherwise it follows the subtitle with the larger spacing5xl gap. In the
        // no-content case the background's height then depends on this position, which itself
        // depends only on the subtitle, so the links do not loop.
        val inviteAnchor = if (contentItems.isNotEmpty()) contentItemsList.bottom else subtitle.bottom
        val inviteSpacing = if (contentItems.isNotEmpty()) inviteTopSpacingAfterContent else inviteTopSpacing
        InviteAFriendSection(
            modifier = Modifier
                .constrainAs(inviteFriendsSection) {
                    top.linkTo(inviteAnchor, inviteSpacing)
                }
                .padding(horizontal = screenHorizontalMargin()),
            onClick = onInviteQuoteClick
        )

        // The close button is emitted after the background, so it is drawn above it. It is pinned
        // to the status-bar inset and the start edge, independent of the other sections.
        IconButton(
            modifier = Modifier.constrainAs(closeImg) {
                top.linkTo(parent.top, statusBarPadding)
                start.linkTo(parent.start, smallSpacing)
            },
            onClick = onBackClick,
        ) { renderBackIcon() }

        // The tree card sits below the invite section with smallSpacing. It is padded by spacingMd
        // on all sides rather than by the screen margin used by the other sections.
        EvangelismTreeCard(
            modifier = Modifier
                .constrainAs(treeCard) {
                    top.linkTo(inviteFriendsSection.bottom, smallSpacing)
                }
                .padding(spacingMd()),
            invitedUsers = treeUsers,
            invitedCount = treeCount,
            currentUserProfileUrl = userPictureUrl,
            currentUserNickname = userNickname,
            onViewClicked = onTreeClick,
            onInvitedCountClicked = onInvitedUsersClick,
            onShareClicked = onInviteTreeEmptyClick
        )

        // The leaderboard is shown only when all-time entries exist. The this-month list may still
        // be empty while it is shown.
        if (allTimeEntries.isNotEmpty()) {
            EvangelismLeaderboardContent(
                thisMonthEntries = thisMonthEntries,
                allTimeEntries = allTimeEntries,
                thisMonthCurrentUser = thisMonthCurrentUser,
                allTimeCurrentUser = allTimeCurrentUser,
                modifier = Modifier
                    .constrainAs(leaderboard) {
                        // The top link has no margin, so the gap above the leaderboard comes only
                        // from the smallSpacing top padding in the modifier chain.
                        top.linkTo(treeCard.bottom)
                    }
                    .padding(top = smallSpacing)
                    .padding(horizontal = screenHorizontalMargin()),
                false,
                selectedIndex = selectedPeriod,
                onSelectedIndexChange = onLeaderboardPeriodSelected,
                onSeeAll = onLeaderboardClick
            )
        }
    }
}

/**
 * contentDescription is null, so the icon carries no spoken label of its own.
 */
@Composable
private fun renderBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.bic_arrow_left),
        contentDescription = null,
        tint = neutralGray100Color(),
    )
}

/**
 * Builds one banner for either kind of notification: the message text is picked per kind, and only
 * a joined-invitee notice gets an avatar in front of the text.
 */
@Composable
internal fun EvangelismNotificationBanner(
    notification: EvangelismNotification,
    modifier: Modifier = Modifier
) {
    // The when is used as an expression, so every EvangelismNotification kind must have a branch
    // here or the code stops compiling. Only the invitee-joined string takes an argument, the
    // invitee's name.
    val message = when (notification) {
        is EvangelismNotification.InviteeJoined ->
            stringResource(R.string.evangelism_notification_invitee_joined_single, notification.inviteeName)
        is EvangelismNotification.NewContent ->
            stringResource(R.string.evangelism_notification_new_content)
    }

    // The caller's modifier comes first, so its constraints and padding apply outside this minimum
    // height, background and inner padding. The background comes before the padding, so the
    // padding falls inside the rounded white shape.
    Row(
        modifier = modifier
            .heightIn(min = spacing8xl())
            .background(
                color = backgroundWhiteColor(),
                shape = RoundedCornerShape(spacingXs())
            )
            .padding(
                horizontal = spacingSm(),
                vertical = spacingSm()
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only joined-invitee notices show an avatar. A null avatar URL is passed as an empty
        // string, and the invitee name is given alongside it for the placeholder.
        if (notification is EvangelismNotification.InviteeJoined) {
            ProfilePictureWithPlaceholder(
                url = notification.inviteeAvatarUrl ?: "",
                nickname = notification.inviteeName,
                dimension = spacing2xl(),
                placeholderTextStyle = BrandTypography.subheading1
            )
            // A spacingXs square acts as a fixed gap between the avatar and the text.
            Box(modifier = Modifier.size(spacingXs()))
        }
        // Kotlin's uppercase() uses the invariant locale, so the resource text is uppercased the
        // same way on every device.
        Text(
            text = message.uppercase(),
            color = textContentDarkColor(),
            style = BrandTypography.captionBold
        )
    }
}

// ============================================================================
// Previews
// ============================================================================
@Composable
@Preview
private fun EvangelismCenterLayoutPreview() {
    // Three sample items with distinct share counts and three sharers each. The sharers' picture
    // URLs are empty strings.
    val previewContentItems = listOf(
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
                EvangelismContentSharerItem("", "Ava"),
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
                EvangelismContentSharerItem("", "James"),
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
                EvangelismContentSharerItem("", "Lily"),
            )
        ),
    )
    // Five tree users, matching the treeCount of 5 passed below, so the preview shows a list and a
    // count that agree.
    val previewTreeUsers = listOf(
        EvangelismTreeUser(profilePictureUrl = "", nickname = "Alice"),
        EvangelismTreeUser(profilePictureUrl = "", nickname = "Bob"),
        EvangelismTreeUser(profilePictureUrl = "", nickname = "Charlie"),
        EvangelismTreeUser(profilePictureUrl = "", nickname = "David"),
        EvangelismTreeUser(profilePictureUrl = "", nickname = "Eve")
    )

    // With content items present and no notification, this preview shows the fixed-height header
    // with the title and subtitle text. The leaderboard appears only if the all-time preview list
    // is non-empty.
    EvangelismCenterLayout(
        contentItems = previewContentItems,
        selectedPeriod = 0,
        notification = null,
        treeUsers = previewTreeUsers,
        treeCount = 5,
        userPictureUrl = "",
        userNickname = "G",
        thisMonthEntries = previewThisMonthEntries,
        allTimeEntries = previewAllTimeEntries,
        thisMonthCurrentUser = previewThisMonthCurrentUser,
        allTimeCurrentUser = previewAllTimeCurrentUser,
        onLeaderboardPeriodSelected = {},
        onContentClick = {},
        onShareClick = {},
        onInviteQuoteClick = {},
        onInviteTreeEmptyClick = {},
        onTreeClick = {},
        onInvitedUsersClick = {},
        onLeaderboardClick = {},
        onBackClick = {}
    )
}

@Composable
@Preview
private fun EvangelismNotificationBannerPreview() {
    // Uses an invitee-joined notice so the preview shows the avatar branch as well as the
    // uppercased message.
    EvangelismNotificationBanner(
        notification = EvangelismNotification.InviteeJoined(
            inviteeName = "Abby",
            inviteeAvatarUrl = "",
            joinedAt = 0L
        )
    )
}
