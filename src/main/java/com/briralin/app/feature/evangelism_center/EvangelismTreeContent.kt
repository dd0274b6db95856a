/*
 * Builds the Compose UI for the evangelism tree: a fixed-height card and a full-height screen,
 * both centred on a tree image with invited users' avatars placed at fixed fractional slots.
 * TreeWithAvatars does the placement. It maps shuffled slot indices to user indices and sizes
 * every slot from the box width. Free slots are filled with a blurred crop of a bitmap that
 * treeBitmap renders off the main thread at the box's pixel size. All taps leave through
 * callbacks, and EvangelismTreeContent also reports, in window coordinates, the top of the tree
 * and the bottom of the user's own avatar, so the host can capture that strip of the screen.
 */
package com.briralin.app.feature.evangelism_center

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.ProfilePictureWithPlaceholder
import com.briralin.core_ui.compose.actionsActiveColor
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundFloralWhiteDarkColor
import com.briralin.core_ui.compose.neutralGray100Color
import com.briralin.core_ui.compose.screenHorizontalMargin
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing7xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs
import com.briralin.core_ui.compose.textContentBrandColor
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentLightColor
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Card showing the evangelism tree with the invited users.
 *
 * [onViewClicked] is called when the user taps VIEW in the header or the card itself; both are only
 * clickable when there are invited users.
 * [onInvitedCountClicked] is called when the user taps the "X people invited" indicator.
 * [onShareClicked] is called when the user taps the SHARE button.
 */
@Composable
public fun EvangelismTreeCard(
    invitedUsers: List<EvangelismTreeUser>,
    invitedCount: Int,
    currentUserProfileUrl: String,
    currentUserNickname: String,
    onViewClicked: () -> Unit,
    onInvitedCountClicked: () -> Unit,
    onShareClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Chooses both whether VIEW and the card are clickable and which body layout is used;
    // invitedCount is only shown by the non-empty branch, so an empty list gives the empty state
    // whatever the count says.
    val treeEmpty = invitedUsers.isEmpty()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: title + (VIEW when not empty)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingMd()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Uppercasing with Locale.ROOT makes the result independent of the device language,
            // for example for the Turkish dotted and dotless i.
            Text(
                text = stringResource(R.string.evangelism_tree_title).uppercase(Locale.ROOT),
                color = textContentDarkColor(),
                style = BrandTypography.eyebrow,
            )
            // The weighted spacer takes all free width, which pushes the VIEW link to the trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            if (!treeEmpty) {
                // A remembered interaction source with indication set to null makes the VIEW link
                // react to taps without any ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onViewClicked,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(spacingXxs()),
                ) {
                    Text(
                        text = stringResource(R.string.view).uppercase(Locale.ROOT),
                        color = textContentBrandColor(),
                        style = BrandTypography.eyebrow,
                    )
                    Icon(
                        painter = painterResource(R.drawable.bic_chevron_outline_right_small),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .padding(start = spacingXxs()),
                        tint = textContentBrandColor(),
                    )
                }
            }
        }

        // Body card
        Column(
            modifier = Modifier
                .height(343.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(spacingMd()))
                .background(backgroundFloralWhiteDarkColor())
                .let {
                    // clickable sits after clip and background but before padding, so the whole
                    // rounded card including its padding is tappable and the ripple is clipped to
                    // the corners; an empty card gets no click handler at all.
                    if (!treeEmpty) {
                        it.clickable { onViewClicked() }
                    } else {
                        it
                    }
                }
                .padding(spacingMd()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Empty state: the tree takes weight(1f), so it gets whatever height of the 343dp card
            // is left after the texts and the share button.
            if (treeEmpty) {
                // With an empty list no slot has a user, so all 12 slots draw the dotted
                // placeholder; showAvatarBackground = true also makes the aspect ratio derive the
                // width from this weighted height.
                TreeWithAvatars(
                    invitedUsers = emptyList(),
                    showOverflowBadge = true,
                    modifier = Modifier.weight(1f),
                    showAvatarBackground = true,
                )
                Column(
                    modifier = Modifier
                        .padding(vertical = spacingXs()),
                    verticalArrangement = Arrangement.spacedBy(spacingXs()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.evangelism_tree_empty_title),
                        color = textContentDarkColor(),
                        style = BrandTypography.heading2,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = stringResource(R.string.evangelism_tree_empty_subtitle),
                        color = textContentDarkColor(),
                        style = BrandTypography.captionRegular,
                        textAlign = TextAlign.Center,
                    )
                }
                // The empty state overrides the button's default actionsActiveColor with the dark
                // text colour.
                ShareButton(
                    onClick = onShareClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingXs()),
                    backgroundColor = textContentDarkColor(),
                )
            } else {
                // The fixed 186dp height applies first because showAvatarBackground is true, so
                // the width follows from the aspect ratio: about 186 × 1.0504732 ≈ 195.4dp.
                TreeWithAvatars(
                    invitedUsers = invitedUsers,
                    showOverflowBadge = true,
                    modifier = Modifier.height(186.dp),
                    showAvatarBackground = true,
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = spacingMd(), vertical = spacingMd()),
                    verticalArrangement = Arrangement.spacedBy(spacingXs()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The current user's own avatar sits under the tree, ringed by
                    // UserProfileCircle.
                    UserProfileCircle(
                        profilePictureUrl = currentUserProfileUrl,
                        nickname = currentUserNickname,
                        size = spacing11xl(),
                    )
                    InvitedCountRow(
                        invitedCount = invitedCount,
                        onClick = onInvitedCountClicked,
                    )
                }
            }
        }
    }
}

@Preview(backgroundColor = 0xFFF5F1E5, showBackground = true)
@Composable
private fun EvangelismTreeCardEmptyPreview() {
    EvangelismTreeCard(
        invitedUsers = emptyList(),
        invitedCount = 0,
        currentUserProfileUrl = "",
        currentUserNickname = "Me",
        onViewClicked = { },
        onInvitedCountClicked = { },
        onShareClicked = { },
        modifier = Modifier.padding(spacingMd()),
    )
}

@Preview(backgroundColor = 0xFFF5F1E5, showBackground = true)
@Composable
private fun EvangelismTreeCardPreview() {
    EvangelismTreeCard(
        invitedUsers = listOf(
            EvangelismTreeUser("", "Alice"),
            EvangelismTreeUser("", "Bob"),
            EvangelismTreeUser("", "Charlie"),
            EvangelismTreeUser("", "David"),
            EvangelismTreeUser("", "Eve"),
        ),
        invitedCount = 5,
        currentUserProfileUrl = "",
        currentUserNickname = "Me",
        onViewClicked = { },
        onInvitedCountClicked = { },
        onShareClicked = { },
        modifier = Modifier.padding(spacingMd()),
    )
}

/**
 * Full-height content of the evangelism tree screen.
 *
 * @param onBoundsChanged Invoked with the top of the tree and the bottom of the current user's
 * avatar, in window coordinates, whenever either of them changes.
 */
@Composable
public fun EvangelismTreeContent(
    invitedUsers: List<EvangelismTreeUser>,
    invitedCount: Int,
    currentUserProfileUrl: String,
    currentUserNickname: String,
    onBackClicked: () -> Unit,
    onInvitedCountClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onBoundsChanged: ((top: Int, bottom: Int) -> Unit)? = null,
) {
    // The status bar and navigation bar heights are read as Dp so that the header and the share
    // button are padded clear of those bars.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    // The tree and the user's own avatar report their bounds independently; both values are kept
    // and passed to the host whenever one of them changes.
    val topTop = remember { mutableIntStateOf(0) }
    // treeBottom holds the bottom edge of the current user's avatar box, and topTop holds the top
    // edge of the tree. Both start at 0, so the first report passes 0 for whichever edge has not
    // been laid out yet.
    val treeBottom = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundFloralWhiteColor()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topInset)
                .padding(horizontal = spacingSm(), vertical = spacingMd()),
            contentAlignment = Alignment.TopStart,
        ) {
            IconButton(
                onClick = onBackClicked,
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = textContentDarkColor(),
                )
            }
            Text(
                text = stringResource(R.string.evangelism_tree_title).uppercase(Locale.ROOT),
                modifier = Modifier.align(Alignment.Center),
                color = textContentDarkColor(),
                style = BrandTypography.bodyBold,
            )
        }

        // The three spacers split the leftover height 1 : 0.5 : 0.5; for example, 400dp of spare
        // height gives 200dp above the tree, 100dp under it and 100dp above the share button.
        Spacer(modifier = Modifier.weight(1f))

        TreeWithAvatars(
            invitedUsers = invitedUsers,
            showOverflowBadge = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalMargin())
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    // The top is truncated to whole pixels, and the callback fires only when that
                    // value changes, not on every layout pass.
                    val top = bounds.top.toInt()
                    if (top != topTop.intValue) {
                        topTop.intValue = top
                        onBoundsChanged?.invoke(topTop.intValue, treeBottom.intValue)
                    }
                },
            showAvatarBackground = false,
        )

        Spacer(modifier = Modifier.weight(0.5f))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    // Same change check for the avatar's bottom; each report sends both stored
                    // edges, so the host always holds the latest pair.
                    val bottom = bounds.bottom.toInt()
                    if (bottom != treeBottom.intValue) {
                        treeBottom.intValue = bottom
                        onBoundsChanged?.invoke(topTop.intValue, treeBottom.intValue)
                    }
                },
                contentAlignment = Alignment.TopStart,
            ) {
                UserProfileCircle(
                    profilePictureUrl = currentUserProfileUrl,
                    nickname = currentUserNickname,
                    size = 70.dp,
                )
            }
            InvitedCountRow(invitedCount = invitedCount, onClick = onInvitedCountClicked)
        }

        Spacer(modifier = Modifier.weight(0.5f))

        // The navigation bar inset is added to the spacingXl bottom padding, so the button keeps
        // the same gap above that bar.
        ShareButton(
            onClick = onShareClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalMargin())
                .padding(bottom = spacingXl() + bottomInset),
        )
    }
}

@Preview
@Composable
private fun EvangelismTreeContentPreview() {
    EvangelismTreeContent(
        invitedUsers = listOf(
            EvangelismTreeUser("", "Alice"),
            EvangelismTreeUser("", "Bob"),
            EvangelismTreeUser("", "Charlie"),
            EvangelismTreeUser("", "David"),
            EvangelismTreeUser("", "Eve"),
        ),
        invitedCount = 5,
        currentUserProfileUrl = "",
        currentUserNickname = "Me",
        onBackClicked = { },
        onInvitedCountClicked = { },
        onShareClicked = { },
    )
}

/**
 * clickable comes before heightIn, so the tappable area is at least spacing7xl tall even when the
 * text is shorter.
 */
@Composable
private fun InvitedCountRow(
    invitedCount: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .heightIn(min = spacing7xl()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXxs()),
    ) {
        // "%,d" groups thousands with the default locale's separator, for example 12345 becomes
        // "12,345" in an English locale. The formatted string fills the plural's argument, while
        // the raw count picks the plural form.
        val formattedCount = "%,d".format(invitedCount)
        // In inspection mode the text is built inline in English instead of from resources;
        // "person" is used only for exactly 1.
        val isPreview = LocalInspectionMode.current
        val subtitleText = if (isPreview) {
            "$formattedCount ${if (invitedCount == 1) "person" else "people"} invited"
        } else {
            pluralStringResource(
                id = R.plurals.evangelism_tree_people_invited,
                count = invitedCount,
                formattedCount,
            )
        }
        Text(
            text = subtitleText,
            color = textContentBrandColor(),
            style = BrandTypography.heading3,
        )
        Icon(
            painter = painterResource(R.drawable.bic_chevron_outline_right_small),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .padding(start = spacingXxs()),
            tint = textContentBrandColor(),
        )
    }
}

/**
 * The caller's modifier is applied before clip, so any padding it adds stays outside the coloured,
 * clickable area. Then clip bounds both the background and the ripple to the rounded shape, and
 * the inner padding lies inside the clickable area.
 */
@Composable
private fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = actionsActiveColor(),
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(spacingMd()))
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(horizontal = spacingMd(), vertical = spacingSm()),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacingXs()),
        ) {
            Text(
                text = stringResource(R.string.evangelism_tree_share).uppercase(Locale.ROOT),
                color = textContentLightColor(),
                style = BrandTypography.bodyBold,
            )
            Icon(
                painter = painterResource(R.drawable.bic_launch_outline),
                contentDescription = null,
                modifier = Modifier.size(spacingMd()),
                tint = textContentLightColor(),
            )
        }
    }
}

/**
 * Draws the tree image and places [EvangelismTreeUser]s in randomly chosen [AvatarSlot]s, laid out
 * proportionally to the available size via [BoxWithConstraints] and absolute offsets.
 *
 * When there are more users than slots, [MAX_TREE_USERS] random users are shown and, if
 * [showOverflowBadge] is set, [OVERFLOW_BADGE_SLOT] shows a "+N" badge for the rest.
 * Empty slots get a blurred, dotted placeholder when [showAvatarBackground] is set.
 */
@Composable
private fun TreeWithAvatars(
    invitedUsers: List<EvangelismTreeUser>,
    showOverflowBadge: Boolean,
    modifier: Modifier = Modifier,
    showAvatarBackground: Boolean = false,
) {
    val backgroundColor = backgroundFloralWhiteColor()
    val borderWidth = 1.dp
    // Capping starts only above 12 users, the number of slots; exactly 12 users fill every slot,
    // the badge slot included.
    val capped = invitedUsers.size > TREE_AVATAR_SLOTS.size
    // Hidden users are counted against 11, not 12, because the badge takes one slot. For example,
    // 13 users give "+2", and 1,500 users give 1,489 hidden, which integer division turns into
    // "1K+".
    val overflowCount = if (capped) invitedUsers.size - MAX_TREE_USERS else 0
    val overflowLabel = if (capped) {
        if (overflowCount >= 1000) "${overflowCount / 1000}K+" else "+$overflowCount"
    } else {
        ""
    }
    val overflowContainerColor = textContentBrandColor()
    // Keyed on the colour, so the half-alpha copy is only rebuilt when the theme colour changes.
    val avatarBackgroundColor = remember(backgroundColor) { backgroundColor.copy(alpha = 0.5f) }
    // Slot / user assignments are shuffled once per list of users.
    val avatarAssignments = remember(invitedUsers) {
        // remember compares the key by list equality, and EvangelismTreeUser is a data class, so
        // an equal list from a recomposition keeps the same positions. When capped, slot 6 is
        // removed, which leaves exactly 11 slots.
        val avatarSlotIndices = TREE_AVATAR_SLOTS.indices.shuffled().let { slots ->
            if (capped) slots.filter { it != OVERFLOW_BADGE_SLOT } else slots
        }
        // When capped, 11 distinct users are picked at random; otherwise every user is kept in
        // list order.
        val avatarUserIndices = if (capped) {
            invitedUsers.indices.shuffled().take(MAX_TREE_USERS)
        } else {
            invitedUsers.indices.toList()
        }
        // zip stops at the shorter list. For example, 5 users get 5 random slots mapped to users
        // 0..4, and the other 7 slot indices have no entry, so they draw as free slots.
        avatarSlotIndices.zip(avatarUserIndices).toMap()
    }
    // The box's width is always 1.0504732 × its height. matchHeightConstraintsFirst =
    // showAvatarBackground tries the height constraints first, which lets the card's weighted or
    // fixed heights decide the size; on the full screen, the fillMaxWidth width decides instead.
    BoxWithConstraints(
        modifier = modifier.aspectRatio(1.0504732f, matchHeightConstraintsFirst = showAvatarBackground),
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // The pixel size serves both as the bitmap's dimensions and as the produceState keys, so
        // the crops below map one to one onto the bitmap.
        val treeWidthPx = density.run { maxWidth.roundToPx() }
        val treeHeightPx = density.run { maxHeight.roundToPx() }
        // produceState restarts the producer when the context or either pixel size changes; until
        // the first render finishes the value is null.
        val treeBitmap by produceState<ImageBitmap?>(
            initialValue = null,
            key1 = context,
            key2 = treeWidthPx,
            key3 = treeHeightPx,
        ) {
            // Nothing is drawn until the box has a real size. If the drawable is missing, the value
            // stays null and placeholders are drawn without the blurred patch.
            this.treeBitmap(treeWidthPx, treeHeightPx, context)
        }

        // FillBounds stretches the tree to exactly the box size, the same way toBitmap(width,
        // height) does, so a crop at a slot's pixel offset matches the tree drawn behind it.
        Image(
            painter = painterResource(R.drawable.view_evangelism_tree),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Example with a 300dp wide box, about 285.6dp tall: slot 0 sits at x = 93.9dp, y ≈
        // 24.0dp, with a size of 51.9dp.
        TREE_AVATAR_SLOTS.forEachIndexed { slotIndex, slot ->
            val offsetX = maxWidth * slot.xFraction
            val offsetY = maxHeight * slot.yFraction
            // Both sides come from the width, so each slot stays a circle; the size also scales
            // the text inside.
            val avatarSize = maxWidth * slot.sizeFraction
            val userIndex = avatarAssignments[slotIndex]
            when {
                // Precedence: an assigned user comes first, then the badge, then the free-slot
                // look. When capped, slot 6 never gets a user, so it reaches the badge check.
                userIndex != null -> {
                    val user = invitedUsers[userIndex]
                    Box(
                        modifier = Modifier
                            .absoluteOffset(x = offsetX, y = offsetY)
                            .size(avatarSize)
                            .clip(CircleShape)
                            .border(borderWidth, neutralGray100Color(), CircleShape),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder's font size reuses the dp number as sp at half the
                        // avatar size, for example 51.9dp gives 25.95sp.
                        ProfilePictureWithPlaceholder(
                            url = user.profilePictureUrl,
                            nickname = user.nickname,
                            dimension = avatarSize,
                            placeholderTextStyle = BrandTypography.captionBold.copy(fontSize = (avatarSize * 0.5f).value.sp),
                        )
                    }
                }
                // If capped but showOverflowBadge is false, slot 6 falls through to the free-slot
                // branch.
                showOverflowBadge && capped && slotIndex == OVERFLOW_BADGE_SLOT -> {
                    Box(
                        modifier = Modifier
                            .absoluteOffset(x = offsetX, y = offsetY)
                            .size(avatarSize)
                            .background(color = overflowContainerColor, shape = CircleShape)
                            .border(borderWidth, neutralGray100Color(), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The label's font is 0.3 of the badge size; on a 300dp wide tree, slot 6
                        // is 45.9dp, which gives about 13.8sp.
                        Text(
                            text = overflowLabel,
                            color = neutralGray100Color(),
                            style = BrandTypography.bodyLargeBold.copy(fontSize = (avatarSize * 0.3f).value.sp),
                        )
                    }
                }
                else -> {
                    // Without showAvatarBackground, free slots draw nothing, which leaves only the
                    // tree image.
                    if (showAvatarBackground) {
                        // The slot's offset and size in pixels pick the source square out of the
                        // bitmap, which has the box's pixel size.
                        val offsetXpx = density.run { offsetX.roundToPx() }
                        val offsetYpx = density.run { offsetY.roundToPx() }
                        val avatarSizePx = density.run { avatarSize.roundToPx() }
                        Box(
                            modifier = Modifier
                                .absoluteOffset(x = offsetX, y = offsetY)
                                .size(avatarSize)
                                .clip(CircleShape),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // While the bitmap is null, the blurred patch is skipped, but the tint
                            // and the dotted ring are still drawn.
                            treeBitmap?.let {
                                Canvas(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .blur(radius = 5.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle),
                                ) {
                                    // Copies the square of the tree under this slot at 1:1 scale;
                                    // the 5dp blur with Rectangle edge treatment then softens it
                                    // inside the slot's bounds.
                                    drawImage(
                                        image = it,
                                        srcOffset = IntOffset(offsetXpx, offsetYpx),
                                        srcSize = IntSize(width = avatarSizePx, height = avatarSizePx),
                                        dstSize = IntSize(width = avatarSizePx, height = avatarSizePx),
                                    )
                                }
                            }
                            // The half-alpha wash is drawn over the blurred patch. The dotted ring
                            // that follows uses 8px dashes with 5px gaps, and its radius is inset
                            // by half the stroke so the line stays inside the circular clip.
                            Box(modifier = Modifier.fillMaxSize().background(avatarBackgroundColor))
                            // Dotted border around the empty slot.
                            Canvas(
                                modifier = Modifier.fillMaxSize(),
                                onDraw = {
                                    val strokeWidth = borderWidth.toPx()
                                    drawCircle(
                                        color = overflowContainerColor,
                                        radius = this.size.minDimension / 2f - strokeWidth / 2f,
                                        style = Stroke(
                                            width = strokeWidth,
                                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 5f)),
                                        ),
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the picture clipped to a circle with a 2dp ring on top. For example, a 70dp circle at
 * density 3 is 210px, and the 6px stroke gives a radius of 105 − 3 = 102px, so the ring lies fully
 * inside.
 */
@Composable
private fun UserProfileCircle(
    profilePictureUrl: String,
    nickname: String,
    size: Dp,
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        ProfilePictureWithPlaceholder(
            url = profilePictureUrl,
            nickname = nickname,
            dimension = size,
            placeholderTextStyle = BrandTypography.heading1,
        )
        // The colour is read in composable scope because onDraw is not a composable lambda.
        val borderColor = neutralGray100Color()
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = {
                val strokeWidth = 2.dp.toPx()
                drawCircle(
                    color = borderColor,
                    radius = this.size.minDimension / 2f - strokeWidth / 2f,
                    style = Stroke(width = strokeWidth),
                )
            },
        )
    }
}

/**
 * One less than the 12 slots, because slot 6 (OVERFLOW_BADGE_SLOT, an index into
 * TREE_AVATAR_SLOTS) is kept for the badge whenever the list is capped.
 */
private const val MAX_TREE_USERS = 11
private const val OVERFLOW_BADGE_SLOT = 6

/**
 * Avatar positions as fractions of the tree's width and height, sizes as fractions of its width.
 */
private val TREE_AVATAR_SLOTS = listOf(
    AvatarSlot(xFraction = 0.313f, yFraction = 0.084f, sizeFraction = 0.173f),
    AvatarSlot(xFraction = 0.524f, yFraction = 0.173f, sizeFraction = 0.173f),
    AvatarSlot(xFraction = 0.147f, yFraction = 0.11f, sizeFraction = 0.118f),
    AvatarSlot(xFraction = 0.718f, yFraction = 0.111f, sizeFraction = 0.141f),
    AvatarSlot(xFraction = 0.239f, yFraction = 0.244f, sizeFraction = 0.112f),
    AvatarSlot(xFraction = 0.698f, yFraction = 0.291f, sizeFraction = 0.122f),
    AvatarSlot(xFraction = 0.448f, yFraction = 0.364f, sizeFraction = 0.153f), // overflow badge slot
    AvatarSlot(xFraction = 0.086f, yFraction = 0.33f, sizeFraction = 0.173f),
    AvatarSlot(xFraction = 0.73f, yFraction = 0.441f, sizeFraction = 0.173f),
    AvatarSlot(xFraction = 0.577f, yFraction = 0.528f, sizeFraction = 0.141f),
    AvatarSlot(xFraction = 0.132f, yFraction = 0.523f, sizeFraction = 0.122f),
    AvatarSlot(xFraction = 0.304f, yFraction = 0.49f, sizeFraction = 0.118f),
)

/**
 * Renders the tree drawable off the main thread and publishes it as the produced state.
 *
 * @param width The width of the Bitmap to create. The value stays null unless it is greater than 0.
 * @param height The height of the Bitmap to create. The value stays null unless it is greater than 0.
 */
internal suspend fun ProduceStateScope<ImageBitmap?>.treeBitmap(
  width: Int,
  height: Int,
  context: Context,
) {
  // When a key changes, produceState cancels this coroutine, and withContext then throws on return
  // instead of delivering, so a bitmap rendered for an old size is never assigned.
  value =
    withContext(Dispatchers.Default) {
      if (width > 0 && height > 0) {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.view_evangelism_tree)
        if (drawable != null) {
          // toBitmap(width, height) renders the drawable scaled to exactly these pixel dimensions.
          drawable.toBitmap(width, height).asImageBitmap()
        } else {
          null
        }
      } else {
        null
      }
    }
}
