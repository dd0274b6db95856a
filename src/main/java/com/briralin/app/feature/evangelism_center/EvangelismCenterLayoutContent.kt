/*
 * Builds the evangelism center screen inside a ConstraintLayout scope and reports the resulting
 * constraints back to its host. Each composition first records that content ran, then clears the
 * scope and creates nine references. Next it places each section with constraint blocks built from
 * the passed spacings: background, title or banner placeholder, subtitle or notification banner,
 * content module, invite section, back button, tree card and leaderboard. Whether content items or
 * a notification are present decides which children are drawn and which anchors later sections
 * use. After composition, a side effect copies the scope's constraints into the shared set state
 * or sends them through the channel.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.neutralFloralWhiteColor
import com.briralin.core_ui.compose.screenHorizontalMargin
import com.briralin.core_ui.compose.spacing4xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.domain.model.evangelism.EvangelismNotification
import kotlinx.coroutines.channels.Channel

/**
 * The host owns the invalidation, compositionSource, channel, setState and lastSetState holders,
 * and this function writes to all of them. All other parameters only feed layout and callbacks.
 */
@Composable
internal fun ConstraintLayoutScope.EvangelismCenterLayoutContent(
    invalidation: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<Any?>,
    setState: MutableState<Any?>,
    lastSetState: MutableState<Any?>,
    contentItems: List<EvangelismContentItem>,
    notification: EvangelismNotification?,
    titleOffset: Dp,
    titleSpacing: Dp,
    titleTopPadding: Dp,
    sectionSpacing: Dp,
    onItemExpanded: (EvangelismContentItem) -> Unit,
    onItemShare: (EvangelismContentItem) -> Unit,
    moduleSpacing: Dp,
    treeSpacing: Dp,
    onInviteClick: () -> Unit,
    onBackClick: () -> Unit,
    treeItems: List<EvangelismTreeItem>,
    treeCount: Int,
    displayName: String,
    initials: String,
    onTreeClick: () -> Unit,
    onTreeInfoClick: () -> Unit,
    onTreeShareClick: () -> Unit,
    leaderboardEntries: List<LeaderboardEntry>,
    leaderboardOptions: List<com.briralin.app.feature.leaderboard.LeaderboardSelectionOption>,
    currentUserEntry: LeaderboardEntry?,
    topEntry: LeaderboardEntry?,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onLeaderboardRefresh: () -> Unit,
) {
    // Writing the shared state on every run of this content gives anything observing it a signal
    // that the content composed again.
    invalidation.value = Unit
    // Only the first source is recorded. Once it is set to Content or anything else, later
    // compositions leave it unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the constraints and references recorded by the previous pass, so that the createRefs
    // call below starts from a clean scope.
    reset()

    // References are handed out by position, so the order of these nine names fixes which
    // reference each section gets.
    val (
        _bgImage,
        moduleRef,
        inviteRef,
        bgBottomRef,
        treeRef,
        leaderboardRef,
        iconButtonRef,
        titleRef,
        subtitleRef,
    ) = createRefs()

    // Background Image
    if (contentItems.isNotEmpty()) {
        // With no keys, the same shared lambda is kept across recompositions, so constrainAs sees
        // an identical block each time.
        val backgroundImageTopStartEndConstraint = remember {
            ConstrainTopStartEnd
        }
        // With content items, the background has a fixed height of 418dp and is pinned only at the
        // top, start and end.
        Box(
            modifier = Modifier
                .constrainAs(
                    ref = _bgImage,
                    constrainBlock = backgroundImageTopStartEndConstraint,
                )
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        bottomEnd = spacing4xl(),
                        bottomStart = spacing4xl(),
                    ),
                )
                .paint(
                    painter = painterResource(id = R.drawable.bg_daily_quote_ambience_27),
                    contentScale = ContentScale.FillBounds,
                )
                .height(height = 418.dp),
        )
    } else {
        // Without content items the background stretches down to an anchor placed relative to the invite section
        val bgBottomConstrainBlock = remember(inviteRef) {
            // bgBottomRef is carried by an empty Box that draws nothing. It exists only as an
            // anchor that the background's constraint can reach.
            belowReferenceConstraint(reference = inviteRef)
        }
        Box(
            modifier = Modifier.constrainAs(
                ref = bgBottomRef,
                constrainBlock = bgBottomConstrainBlock,
            ),
        )
        // Keyed on the anchor reference, so the block is rebuilt only if that reference changes.
        val bgImageConstrainBlock = remember(bgBottomRef) {
            backgroundConstraint(reference = bgBottomRef)
        }
        Box(
            modifier = Modifier
                .constrainAs(
                    ref = _bgImage,
                    constrainBlock = bgImageConstrainBlock,
                )
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        bottomEnd = spacing4xl(),
                        bottomStart = spacing4xl(),
                    ),
                )
                .paint(
                    painter = painterResource(id = R.drawable.bg_daily_quote_ambience_27),
                    contentScale = ContentScale.FillBounds,
                ),
        )
    }

    // Both branches constrain something to titleRef. This keeps the title anchor in the layout
    // even when the banner replaces the visible title.
    if (notification == null) {
        // Keyed on the two spacings it uses, so a change to titleOffset or titleSpacing produces a
        // new block.
        val titleConstrainBlock = remember(titleOffset, titleSpacing) {
            titleConstraint(
                titleOffset = titleOffset,
                titleSpacing = titleSpacing,
            )
        }
        Text(
            modifier = Modifier
                .constrainAs(
                    ref = titleRef,
                    constrainBlock = titleConstrainBlock,
                )
                .padding(
                    top = titleTopPadding,
                )
                .padding(horizontal = screenHorizontalMargin()),
            text = stringResource(R.string.evangelism_center_title),
            style = BrandTypography.heading1,
            color = neutralFloralWhiteColor(),
            textAlign = TextAlign.Center,
        )
    } else {
        // The empty Box holds the title's place when a notification is shown. The banner below is
        // positioned against this reference.
        val placeholderConstrainBlock = remember(titleOffset, titleSpacing) {
            bannerPlaceholderConstraint(
                titleOffset = titleOffset,
                titleSpacing = titleSpacing,
            )
        }
        Box(
            modifier = Modifier.constrainAs(
                ref = titleRef,
                constrainBlock = placeholderConstrainBlock,
            ),
        )
    }

    // The banner and the subtitle text share subtitleRef. Sections anchored to subtitleRef
    // therefore follow whichever of the two is shown.
    if (notification != null) {
        // titleRef is part of the key because the block captures it as its anchor.
        val bannerConstrainBlock = remember(titleRef, titleOffset, titleSpacing) {
            bannerConstraint(
                titleRef = titleRef,
                titleOffset = titleOffset,
                titleSpacing = titleSpacing,
            )
        }
        EvangelismNotificationBanner(
            notification = notification,
            modifier = Modifier
                .constrainAs(
                    ref = subtitleRef,
                    constrainBlock = bannerConstrainBlock,
                )
                .padding(horizontal = screenHorizontalMargin())
                .wrapContentWidth(),
        )
    } else {
        // The subtitle sits below titleRef, which here is the real title Text.
        val subtitleConstrainBlock = remember(titleRef, sectionSpacing) {
            subtitleConstraint(
                titleRef = titleRef,
                sectionSpacing = sectionSpacing,
            )
        }
        Text(
            modifier = Modifier
                .constrainAs(
                    ref = subtitleRef,
                    constrainBlock = subtitleConstrainBlock,
                )
                .padding(horizontal = screenHorizontalMargin()),
            text = stringResource(R.string.evangelism_center_subtitle),
            style = BrandTypography.bodyRegular,
            color = neutralFloralWhiteColor(),
            textAlign = TextAlign.Center,
        )
    }

    // The module is composed only when there are items. If the list is empty, moduleRef is never
    // bound to a child.
    if (contentItems.isNotEmpty()) {
        val moduleConstrainBlock = remember(subtitleRef, moduleSpacing) {
            moduleConstraint(
                subtitleRef = subtitleRef,
                moduleSpacing = moduleSpacing,
            )
        }
        EvangelismContentModule(
            items = contentItems,
            onItemExpanded = onItemExpanded,
            onItemShare = onItemShare,
            modifier = Modifier
                .constrainAs(
                    ref = moduleRef,
                    constrainBlock = moduleConstrainBlock,
                )
                .padding(horizontal = screenHorizontalMargin()),
        )
    }

    // The invite section must not anchor to an unbound moduleRef. For example, with an empty
    // contentItems list the anchor becomes subtitleRef.bottom and the gap becomes moduleSpacing.
    // With items, it is moduleRef.bottom with treeSpacing.
    val inviteTopAnchor: ConstraintLayoutBaseScope.HorizontalAnchor = if (contentItems.isNotEmpty()) {
        moduleRef.bottom
    } else {
        subtitleRef.bottom
    }
    val inviteTopSpacing = if (contentItems.isNotEmpty()) treeSpacing else moduleSpacing
    // Both the anchor and the spacing change with contentItems, so both are keys. Otherwise a
    // stale block could point at the wrong anchor.
    val constrainBlock = remember(inviteTopAnchor, inviteTopSpacing) {
        inviteConstraint(
            topAnchor = inviteTopAnchor,
            spacing = inviteTopSpacing,
        )
    }

    InviteAFriendSection(
        onClick = onInviteClick,
        modifier = Modifier
            .constrainAs(
                ref = inviteRef,
                constrainBlock = constrainBlock,
            )
            .padding(horizontal = screenHorizontalMargin()),
    )

    // The back button's constraint depends only on titleOffset and sectionSpacing, not on any
    // sibling reference.
    val iconButtonConstrainBlock = remember(titleOffset, sectionSpacing) {
        iconButtonConstraint(
            titleOffset = titleOffset,
            sectionSpacing = sectionSpacing,
        )
    }
    IconButton(
        onClick = onBackClick,
        modifier = Modifier.constrainAs(
            ref = iconButtonRef,
            constrainBlock = iconButtonConstrainBlock,
        ),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_light_arrow_left_24),
            contentDescription = null,
            tint = neutralFloralWhiteColor(),
        )
    }

    // Tree Card
    val treeConstrainBlock = remember(inviteRef, sectionSpacing) {
        // The tree card always follows the invite section, spaced by sectionSpacing, whatever
        // content is shown above.
        treeConstraint(
            inviteRef = inviteRef,
            sectionSpacing = sectionSpacing,
        )
    }
    EvangelismTreeCard(
        treeItems = treeItems,
        treeCount = treeCount,
        displayName = displayName,
        initials = initials,
        onTreeClick = onTreeClick,
        onInfoClick = onTreeInfoClick,
        onShareClick = onTreeShareClick,
        modifier = Modifier
            .constrainAs(
                ref = treeRef,
                constrainBlock = treeConstrainBlock,
            )
            .padding(all = spacingMd()),
    )

    // Leaderboard
    if (leaderboardEntries.isNotEmpty()) {
        // The leaderboard is composed only with entries and is placed relative to the tree card,
        // with its top gap applied as padding.
        val leaderboardConstrainBlock = remember(treeRef) {
            leaderboardConstraint(treeRef)
        }
        // Apart from onRefresh, the arguments are positional, so their order must match the
        // callee's parameter order.
        EvangelismLeaderboardContent(
            leaderboardOptions,
            leaderboardEntries,
            currentUserEntry,
            topEntry,
            Modifier
                .constrainAs(
                    ref = leaderboardRef,
                    constrainBlock = leaderboardConstrainBlock,
                )
                .padding(top = sectionSpacing)
                .padding(horizontal = screenHorizontalMargin()),
            false,
            selectedTab,
            onTabSelected,
            onRefresh = onLeaderboardRefresh,
        )
    }

    // The effect instance is remembered per scope and channel, so the same object runs after each
    // successful composition until either of those changes.
    SideEffect(
        effect = remember(this, channel) {
            EvangelismCenterLayoutSideEffect(
                scope = this,
                setState = setState,
                lastSetState = lastSetState,
                channel = channel,
            )
        },
    )
}
