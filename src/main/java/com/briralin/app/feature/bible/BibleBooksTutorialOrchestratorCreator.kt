package com.briralin.app.feature.bible

import android.content.Context
import android.view.Gravity

import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleBinding
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialOrchestrator
import com.briralin.core_ui.common_ui.tutorials.TutorialStep
import com.briralin.core_ui.common_ui.tutorials.TutorialStepContent
import com.briralin.core_ui.extensions.getDp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the three-step tutorial for the Bible screen. The binding comes through a lambda, so
 * views are looked up each time a step is shown rather than when this creator is made.
 */
class BibleBooksTutorialOrchestratorCreator(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val dialogService: DialogService,
    private val getBinding: () -> FragmentBibleBinding,
) {
    /**
     * Steps run in list order. Each step gets a builder function, so no dialog or popup is created
     * here.
     */
    fun create(): TutorialOrchestrator = TutorialOrchestrator(
        listOf(
            TutorialStep(::createCommunityAnnotationsStep),
            TutorialStep(::createAnnotationAreasStep),
            TutorialStep(::createMyAnnotationsStep),
        )
    )

    /**
     * The dialog can't be cancelled and has no negative button, so its positive button is the only
     * way out.
     */
    private fun createCommunityAnnotationsStep() = TutorialStepContent.Dialog(
        dialogType = dialogService.createAlertDialog(
            context = context,
            body = context.getString(R.string.bible_books_tutorial_community_annotations_intro_message),
            positiveButtonConfiguration =
            dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(title = context.getString(R.string.start_exploring), onClick = {}),
            negativeButtonConfiguration = DialogService.ButtonConfiguration.None,
            header = context.getString(R.string.community_annotations),
            footer = context.getString(R.string.whats_new),
            isFullScreen = false,
            isCancelable = false,
        ),
    )

    private fun createAnnotationAreasStep() = TutorialStepContent.CoachMark(
        CoachMarkPopup(
            context = context,
            textDescription = context.getString(R.string.bible_books_tutorial_community_annotations_areas_message),
            actionButtonText = context.getString(R.string.feed_tutorial_groups_action),
            showCloseButton = false,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(xOffset = getDp(16)),
            arrowPosition = 1,
            dismissOnTouchOutside = false,
        ),
        handler = { popup ->
            coroutineScope.launch {
                // Anchored to the end edge of the pager. The -16dp x shift matches the arrow's
                // 16dp End offset, and 108dp moves the popup down into the pager.
                popup.showWithDelay(
                    anchorView = getBinding().bibleViewPager,
                    xOffsetInPixels = -getDp(16),
                    yOffsetInPixels = getDp(108),
                    gravity = Gravity.END,
                )
            }
        },
    )

    private fun createMyAnnotationsStep() = TutorialStepContent.CoachMark(
        CoachMarkPopup(
            context = context,
            textDescription = context.getString(R.string.bible_books_tutorial_access_my_annotations_message),
            actionButtonText = context.getString(R.string.button_got_it),
            showCloseButton = false,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(
                xOffset = getDp(16),
            ),
            dismissOnTouchOutside = false,
        ),
        handler = { popup ->
            coroutineScope.launch {
                // The y offset lifts the popup above the action by its height plus 40dp. For
                // example, at density 2 with a 96px-tall action, y = -96 - 80 = -176px. The height
                // is read at show time, so it is 0 if the action has not been laid out yet.
                popup.showWithDelay(
                    anchorView = getBinding().bibleMyAnnotationsAction,
                    xOffsetInPixels = -getDp(10),
                    yOffsetInPixels = -getBinding().bibleMyAnnotationsAction.height - getDp(40),
                    gravity = Gravity.END,
                )
            }
        },
    )
}
