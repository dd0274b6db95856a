/*
 * Builds a three-step tutorial for the Bible books screen: an intro dialog about community
 * annotations, then two coach-mark popups anchored to views in the fragment binding. create()
 * passes each step builder to TutorialStep as a function reference in a fixed order, and
 * TutorialStep handles building the content. The coach-mark steps launch showWithDelay in the
 * supplied coroutine scope. They read the binding through getBinding only inside those coroutines,
 * so anchors are looked up when a popup is shown, not when the orchestrator is created.
 */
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
 * getBinding is a function rather than a binding, so each show call fetches the fragment binding
 * that is current at that moment.
 */
class BibleBooksTutorialOrchestratorCreator(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val dialogService: DialogService,
    private val getBinding: () -> FragmentBibleBinding,
) {
    /**
     * List order is the order the steps run in, so reordering these entries changes the tutorial
     * sequence.
     */
    fun create(): TutorialOrchestrator = TutorialOrchestrator(
        listOf(
            TutorialStep(::createCommunityAnnotationsStep),
            TutorialStep(::createAnnotationAreasStep),
            TutorialStep(::createMyAnnotationsStep),
        )
    )

    /**
     * Back-key and outside-touch dismissal are both turned off. That leaves the single positive
     * button, whose action is empty, as the way to close the intro dialog.
     */
    private fun createCommunityAnnotationsStep() = TutorialStepContent.Dialog(
        dialog = dialogService.createAlertDialog(
            context = context,
            message = context.getString(R.string.bible_books_tutorial_community_annotations_intro_message),
            positiveButtonConfiguration =
            dialogService.defaultRebrandedPositiveButtonConfiguration(context)
                .copy(text = context.getString(R.string.start_exploring), action = {}),
            negativeButtonConfiguration = DialogService.ButtonConfiguration.None,
            title = context.getString(R.string.community_annotations),
            eyebrow = context.getString(R.string.whats_new),
            isDismissWithBackKey = false,
            isDismissOnTouchOutside = false,
        ),
    )

    private fun createAnnotationAreasStep() = TutorialStepContent.CoachMark(
        CoachMarkPopup(
            context = context,
            message = context.getString(R.string.bible_books_tutorial_community_annotations_areas_message),
            actionText = context.getString(R.string.feed_tutorial_groups_action),
            closeIcon = null,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(offsetFromEnd = getDp(16)),
            verticalArrowAlignment = 1,
            isDismissOnOutsideTouch = false,
        ),
        show = { popup ->
            coroutineScope.launch {
                // Offsets are dp values converted by getDp, so the popup is shifted by -16dp
                // horizontally and 108dp vertically from its Gravity.END placement against the
                // view pager.
                popup.showWithDelay(
                    anchor = getBinding().bibleViewPager,
                    xOffset = -getDp(16),
                    yOffset = getDp(108),
                    gravity = Gravity.END,
                )
            }
        },
    )

    private fun createMyAnnotationsStep() = TutorialStepContent.CoachMark(
        CoachMarkPopup(
            context = context,
            message = context.getString(R.string.bible_books_tutorial_access_my_annotations_message),
            actionText = context.getString(R.string.button_got_it),
            closeIcon = null,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(
                offsetFromEnd = getDp(16),
            ),
            isDismissOnOutsideTouch = false,
        ),
        show = { popup ->
            coroutineScope.launch {
                // The vertical offset uses the anchor's height at show time. For example, an
                // action 100px tall with getDp(40) = 120px gives -220px, while an anchor not yet
                // measured (height 0) gives only -120px.
                popup.showWithDelay(
                    anchor = getBinding().bibleMyAnnotationsAction,
                    xOffset = -getDp(10),
                    yOffset = -getBinding().bibleMyAnnotationsAction.height - getDp(40),
                    gravity = Gravity.END,
                )
            }
        },
    )
}
