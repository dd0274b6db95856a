/*
 * Builds the four-step coach-mark tutorial for the Bible reading chapter screen and wraps it in a
 * TutorialOrchestrator. Each TutorialStep holds a lambda that creates its CoachMark content, so
 * the popup and its strings are made only when that lambda is invoked, not when create runs. Each
 * CoachMark's show lambda launches a coroutine in the supplied scope and calls showWithDelay on
 * the popup it receives. The binding is read through getBinding inside that coroutine, at show
 * time. Steps 1 to 3 anchor to the chapter title view, and step 4 anchors to the bottom border
 * with end gravity.
 */
package com.briralin.app.feature.bible

import android.content.Context
import android.view.Gravity
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleReadingChapterBinding
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.CoachMarkStepIndication
import com.briralin.core_ui.common_ui.tutorials.TutorialOrchestrator
import com.briralin.core_ui.common_ui.tutorials.TutorialStep
import com.briralin.core_ui.common_ui.tutorials.TutorialStepContent
import com.briralin.core_ui.extensions.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes a binding supplier rather than a binding, because the only calls to getBinding are inside
 * the show coroutines. The binding therefore only has to be valid when a popup is actually shown,
 * not when this creator is built or when create returns. The context is used both to build each
 * CoachMarkPopup and to resolve its message and action strings.
 */
class BibleReadingTutorialOrchestratorCreator(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val getBinding: () -> FragmentBibleReadingChapterBinding
) {

    /**
     * Returns a new orchestrator on every call, and nothing is displayed here. The four steps
     * differ only in message, action text, step number, and anchor, offsets and gravity. Every
     * popup sets isDismissOnOutsideTouch to false, so a touch outside the popup does not dismiss
     * it.
     */
    fun create(): TutorialOrchestrator {
        // Step order here must match the hard-coded thisStepNumber values (1 to 4) and totalStepCount =
        // 4. Adding, removing or reordering a step means updating every CoachMarkStepIndication.
        return TutorialOrchestrator(
            steps = listOf(
                TutorialStep(
                    createTutorialStepContent = {
                        TutorialStepContent.CoachMark(
                            coachMarkPopup = CoachMarkPopup(
                                context = context,
                                message = context.getString(R.string.bible_reading_tutorial_tap_to_annotate),
                                actionText = context.getString(R.string.next),
                                isDismissOnOutsideTouch = false,
                                stepIndication = CoachMarkStepIndication(
                                    thisStepNumber = 1,
                                    totalStepCount = 4
                                )
                            ),
                            show = {
                                coroutineScope.launch {
                                    // Launched in coroutineScope, so cancelling that scope also
                                    // cancels a show that has not happened yet. 
                                    it.showWithDelay(
                                        anchor = getBinding().titleTv,
                                        yOffset = -16.dp
                                    )
                                }
                            }
                        )
                    }
                ),
                TutorialStep(
                    createTutorialStepContent = {
                        TutorialStepContent.CoachMark(
                            coachMarkPopup = CoachMarkPopup(
                                context = context,
                                message = context.getString(R.string.bible_reading_tutorial_highlights_explanation),
                                actionText = context.getString(R.string.next),
                                isDismissOnOutsideTouch = false,
                                stepIndication = CoachMarkStepIndication(
                                    thisStepNumber = 2,
                                    totalStepCount = 4
                                )
                            ),
                            show = {
                                coroutineScope.launch {
                                    // Same anchor and offsets as step 1, so steps 1 to 3 are
                                    // placed identically over the title view and only their
                                    // message and step number change between them.
                                    it.showWithDelay(
                                        anchor = getBinding().titleTv,
                                        yOffset = -16.dp
                                    )
                                }
                            }
                        )
                    }
                ),
                TutorialStep(
                    createTutorialStepContent = {
                        TutorialStepContent.CoachMark(
                            coachMarkPopup = CoachMarkPopup(
                                context = context,
                                message = context.getString(R.string.bible_reading_tutorial_underlines_explanation),
                                actionText = context.getString(R.string.next),
                                isDismissOnOutsideTouch = false,
                                stepIndication = CoachMarkStepIndication(
                                    thisStepNumber = 3,
                                    totalStepCount = 4
                                )
                            ),
                            show = {
                                coroutineScope.launch {
                                    // Mirrors steps 1 and 2. The "next" action text is shared by
                                    // steps 1 to 3, while the final step uses the got-it string
                                    // instead.
                                    it.showWithDelay(
                                        anchor = getBinding().titleTv,
                                        yOffset = -16.dp
                                    )
                                }
                            }
                        )
                    }
                ),
                TutorialStep(
                    createTutorialStepContent = {
                        TutorialStepContent.CoachMark(
                            coachMarkPopup = CoachMarkPopup(
                                context = context,
                                message = context.getString(R.string.bible_reading_tutorial_annotations_toggle),
                                actionText = context.getString(R.string.button_got_it),
                                horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(16.dp),
                                isDismissOnOutsideTouch = false,
                                stepIndication = CoachMarkStepIndication(
                                    thisStepNumber = 4,
                                    totalStepCount = 4
                                )
                            ),
                            show = {
                                coroutineScope.launch {
                                    // The only step that passes an xOffset and a gravity; steps 1
                                    // to 3 use showWithDelay's defaults for these. Gravity END
                                    // with xOffset of -16 dp pairs with the
                                    // HorizontalArrowAlignment.End(16.dp) set on this popup, so
                                    // the arrow is aligned to the end side. The yOffset of -56 dp
                                    // is applied relative to the bottom border instead of the
                                    // title view.
                                    it.showWithDelay(
                                        anchor = getBinding().bibleReadingBottomBorder,
                                        xOffset = -16.dp,
                                        yOffset = -56.dp,
                                        gravity = Gravity.END
                                    )
                                }
                            }
                        )
                    }
                )
            )
        )
    }
}
