/*
 * Renders a screen of invited users from a paging source: a header with a back button and a
 * plural, uppercased, digit-grouped count, above a three-column lazy grid of avatar cards. Each
 * card shows the avatar, the nickname and how long ago the invite was sent, which formatInviteTime
 * gives in days below 30 and in 30-day months from there. The header count uses totalCount when it
 * is given and otherwise the number of items the paging snapshot holds. A preview sends a fixed
 * in-memory list through the same entry point.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholder
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.screenHorizontalMargin
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXxs
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.flowOf

/**
 * Width and height of each card's profile picture.
 */
private val AVATAR_SIZE = 80.dp

@Composable
fun EvangelismInvitedUsersContent(
    invitedUsers: LazyPagingItems<EvangelismInvitedUser>,
    totalCount: Int?,
    onBackClicked: () -> Unit,
) {
    // The status bar inset is added as top padding so the header is laid out below the status bar.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // With a null totalCount the header shows only what the paging snapshot currently holds, so
    // the number can grow as more pages load.
    val displayTotal = totalCount ?: invitedUsers.itemCount
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundFloralWhiteColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = statusBarHeight)
                .padding(
                    horizontal = spacingSm(),
                    vertical = spacingMd(),
                ),
            contentAlignment = Alignment.TopStart,

            ) {
            // The button and the title share one Box with separate alignments, so the title stays
            // centred on the full width whatever the button's width.
            IconButton(
                modifier = Modifier.align(alignment = Alignment.CenterStart),
                onClick = onBackClicked,
                content = {
                    Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "Back")
                },
            )
            // displayTotal is passed twice: as the quantity that picks the plural form and as the
            // formatted argument, so 1234 picks the non-singular form and shows 1,234 in an
            // English locale, then the whole string is uppercased.
            Text(
                modifier = Modifier.align(alignment = Alignment.Center),
                text = pluralStringResource(
                    R.plurals.evangelism_tree_people_invited,
                    displayTotal,
                    displayTotal.format(),
                ).uppercase(),
                color = textContentDarkColor(),
                style = BrandTypography.bodyBold,
            )
        }
        // Items are keyed by user id, so ids must be unique across all loaded pages. Reading
        // invitedUsers[index] also lets paging load more pages, and a null slot leaves its cell
        // empty.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(screenHorizontalMargin()),
            verticalArrangement = Arrangement.spacedBy(spacingXl()),
            horizontalArrangement = Arrangement.spacedBy(spacingMd()),
            content = {
                items(
                    count = invitedUsers.itemCount,
                    key = invitedUsers.itemKey { it.id },
                ) { index ->
                    val user = invitedUsers[index] ?: return@items

                    // Reached only for a non-null user at this index.
                    InvitedUserItem(user = user)
                }
            },
        )
    }
}

/**
 * A single grid cell: avatar, then the nickname, then the invite age, centred in one column.
 */
@Composable
private fun InvitedUserItem(user: EvangelismInvitedUser) {
    // Computed before layout because formatInviteTime reads resources and remembers its result for
    // this timestamp.
    val invitedDescription = formatInviteTime(user.invitedAtMillis)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacingXxs()),
    ) {
        ProfilePictureWithPlaceholder(
            url = user.profilePictureUrl,
            nickname = user.nickname,
            dimension = AVATAR_SIZE,
            placeholderTextStyle = BrandTypography.heading1,
        )
        // Limited to one ellipsized line so long nicknames keep every cell in a row the same
        // height.
        Text(
            text = user.nickname,
            color = textContentDarkColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            style = BrandTypography.bodyBold,
        )
        Text(
            text = invitedDescription,
            color = textContentMediumColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.captionRegular,
        )
    }
}

/**
 * Composable because it reads plural resources and uses remember.
 */
@Composable
private fun formatInviteTime(invitedAtMillis: Long): String {
    // Keyed on the timestamp only, so the difference is measured against the clock when the item
    // is first composed and does not update while it stays on screen. toDays truncates, so 47
    // hours counts as 1 day and anything under 24 hours as 0.
    val diffDays = remember(invitedAtMillis) {
        TimeUnit
            .MILLISECONDS
            .toDays(System.currentTimeMillis() - invitedAtMillis)
    }

    // For example, 15 days ago yields the days plural with 15 as both the quantity and the
    // argument.
    return if (diffDays < 30) {
        pluralStringResource(
            R.plurals.evangelism_tree_days_ago,
            diffDays.toInt(),
            diffDays.toInt(),
        )
    } else {
        // A month is approximated as 30 days
        val diffMonths = (diffDays / 30).toInt().coerceAtLeast(1)
        // Integer division rounds down, so 35 days gives 1 month, 59 gives 1, and 95 gives 3.
        pluralStringResource(
            R.plurals.evangelism_tree_months_ago,
            diffMonths,
            diffMonths,
        )
    }
}

/**
 * "%,d" adds the default locale's grouping separators, e.g. 12345 becomes 12,345 in an English
 * locale.
 */
private fun Int.format() = "%,d".format(this)

@Preview
@Composable
private fun EvangelismInvitedUsersContentPreview() {
    // Inside with(TimeUnit.DAYS), toMillis turns day counts into milliseconds. The offsets from 3
    // to 95 days cover both the days branch and the months branch.
    val users = with(TimeUnit.DAYS) {
        val currentTime = System.currentTimeMillis()
        arrayOf(
            EvangelismInvitedUser(
                id = "1",
                profilePictureUrl = "",
                nickname = "Michael D",
                invitedAtMillis = currentTime - toMillis(3)
            ),
            EvangelismInvitedUser(
                id = "2",
                profilePictureUrl = "",
                nickname = "Anne B",
                invitedAtMillis = currentTime - toMillis(15)
            ),
            EvangelismInvitedUser(
                id = "3",
                profilePictureUrl = "",
                nickname = "Alex W",
                invitedAtMillis = currentTime - toMillis(35)
            ),
            EvangelismInvitedUser(
                id = "4",
                profilePictureUrl = "",
                nickname = "Asher T",
                invitedAtMillis = currentTime - toMillis(40)
            ),
            EvangelismInvitedUser(
                id = "5",
                profilePictureUrl = "",
                nickname = "Art R",
                invitedAtMillis = currentTime - toMillis(42)
            ),
            EvangelismInvitedUser(
                id = "6",
                profilePictureUrl = "",
                nickname = "Ava P",
                invitedAtMillis = currentTime - toMillis(45)
            ),
            EvangelismInvitedUser(
                id = "7",
                profilePictureUrl = "",
                nickname = "Asher T",
                invitedAtMillis = currentTime - toMillis(50)
            ),
            EvangelismInvitedUser(
                id = "8",
                profilePictureUrl = "",
                nickname = "Art R",
                invitedAtMillis = currentTime - toMillis(95)
            ),
        )
    }
    // PagingData.from gives a fixed, fully loaded list, so itemCount equals the array size and the
    // header shows 8.
    val invitedUsers = flowOf(PagingData.from(users.toList())).collectAsLazyPagingItems()
    EvangelismInvitedUsersContent(
        invitedUsers = invitedUsers,
        totalCount = invitedUsers.itemCount,
        onBackClicked = {},
    )
}
