/*
 * Builds the feed screen's tutorial: create() gives a TutorialOrchestrator four steps in a fixed
 * order, an intro dialog followed by three coach marks. Each coach-mark step pairs a popup with a
 * show lambda. That lambda launches on the supplied coroutine scope and anchors the popup to a
 * view fetched through getBinding, so the binding is read only when a step is shown. The add-item
 * coach mark can also be shown directly through the public showAddFeedItemCoachMark.
 */
package com.briralin.app.feature.feed.item

import android.content.Context
import android.view.Gravity
import com.briralin.app.R
import com.briralin.app.databinding.FragmentFeedItemsBinding
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialOrchestrator
import com.briralin.core_ui.common_ui.tutorials.TutorialStep
import com.briralin.core_ui.common_ui.tutorials.TutorialStepContent
import com.briralin.core_ui.extensions.getDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedTutorialOrchestratorCreator(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val dialogService: DialogService,
    private val getBinding: () -> FragmentFeedItemsBinding,
    private val createAddFeedItemCoachMark: (Context) -> CoachMarkPopup,
) {
    /**
     * The list order is the order the steps run in: beta intro, groups, conversations, then add
     * item.
     */
    fun create(): TutorialOrchestrator = TutorialOrchestrator(
        steps = listOf(
            TutorialStep { createBetaIntroStep() },
            TutorialStep { createGroupsStep() },
            TutorialStep { createConversationsStep() },
            TutorialStep { createAddFeedItemStep() },
        ),
    )

    /**
     * The dialog has no negative button and ignores the back key and outside touches, so its
     * positive button, whose action is empty, is the only control offered.
     */
    private fun createBetaIntroStep(): TutorialStepContent.Dialog {
        return TutorialStepContent.Dialog(
            dialog = dialogService.createAlertDialog(
                context = context,
                message = context.getString(R.string.feed_tutorial_beta_intro_message),
                positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(
                    context = context,
                ).copy(
                    text = context.getString(R.string.feed_tutorial_beta_intro_action),
                    action = {},
                ),
                negativeButtonConfiguration = DialogService.ButtonConfiguration.None,
                title = context.getString(R.string.feed_tutorial_beta_intro_title),
                eyebrow = context.getString(R.string.feed_tutorial_beta_intro_eyebrow),
                isDismissWithBackKey = false,
                isDismissOnTouchOutside = false,
            ),
        )
    }

    /**
     * The popup comes from the injected factory rather than being built here, unlike the other two
     * coach marks.
     */
    private fun createAddFeedItemStep(): TutorialStepContent.CoachMark {
        return TutorialStepContent.CoachMark(
            coachMarkPopup = createAddFeedItemCoachMark(context),
            show = { coachMark ->
                coroutineScope.launch {
                    // Passing true gives a 500 ms delay before the popup appears, where a direct
                    // caller gets 0 ms by default.
                    showAddFeedItemCoachMark(coachMark, isShowWithDelay = true)
                }
            },
        )
    }

    /**
     * The popup has no close icon and outside touches do not dismiss it, so the action text is the
     * control it offers.
     */
    private fun createConversationsStep(): TutorialStepContent.CoachMark {
        return TutorialStepContent.CoachMark(
            coachMarkPopup = CoachMarkPopup(
                context = context,
                message = context.getString(R.string.feed_tutorial_conversations_message),
                actionText = context.getString(R.string.feed_tutorial_conversations_action),
                closeIcon = null,
                horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.Center,
                isDismissOnOutsideTouch = false,
            ),
            show = { showConversationsCoachMark(it) },
        )
    }

    private fun createGroupsStep(): TutorialStepContent.CoachMark {
        return TutorialStepContent.CoachMark(
            coachMarkPopup = CoachMarkPopup(
                context = context,
                message = context.getString(R.string.feed_tutorial_groups_message),
                actionText = context.getString(R.string.feed_tutorial_groups_action),
                closeIcon = null,
                verticalArrowAlignment = 1,
                isDismissOnOutsideTouch = false,
            ),
            show = { showGroupsCoachMark(it) },
        )
    }

    /**
     * Also used outside the tutorial flow, where the default of no delay applies.
     */
    fun showAddFeedItemCoachMark(
        coachMarkPopup: CoachMarkPopup,
        isShowWithDelay: Boolean = false,
    ) {
        coroutineScope.launch {
            // The yOffset shifts the popup up by the button's current height plus 54.getDp(). For
            // example, a 112 px button and a converted value of 108 give -220. The xOffset pulls
            // it left by 10.getDp().
            coachMarkPopup.showWithDelay(
                anchor = getBinding().addFeedItemFab,
                delay = if (isShowWithDelay) 500L else 0L,
                xOffset = -10.getDp(),
                yOffset = -getBinding().addFeedItemFab.height - 54.getDp(),
                gravity = Gravity.END,
            )
        }
    }

    /**
     * No delay argument is passed, so showWithDelay's own default applies.
     */
    private fun showConversationsCoachMark(tutorialCoachMark: CoachMarkPopup) {
        coroutineScope.launch {
            tutorialCoachMark.showWithDelay(
                anchor = getBinding().feedItemsSwipeRefreshLayout,
                xOffset = -10.getDp(),
                gravity = Gravity.END,
            )
        }
    }

    /**
     * This popup is anchored to the list itself, pushed down by 54.getDp(), with default gravity
     * and horizontal offset.
     */
    private fun showGroupsCoachMark(tutorialCoachMark: CoachMarkPopup) {
        coroutineScope.launch {
            tutorialCoachMark.showWithDelay(
                anchor = getBinding().feedItems,
                yOffset = 54.getDp(),
            )
        }
    }
}
