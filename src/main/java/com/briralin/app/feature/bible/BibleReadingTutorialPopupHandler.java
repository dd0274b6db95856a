/*
 * Turns a BibleReadingTutorialOrchestratorCreator into a one-argument callback for CoachMarkPopup
 * values. The construction-time id routes each call to one of four static per-step popup handlers
 * on the creator, and that handler's result is returned.
 */
package com.briralin.app.feature.bible;

import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;

import kotlin.jvm.functions.Function1;

public final class BibleReadingTutorialPopupHandler implements Function1 {
    public final int functionId;
    public final BibleReadingTutorialOrchestratorCreator $receiver;

    public BibleReadingTutorialPopupHandler(BibleReadingTutorialOrchestratorCreator bibleReadingTutorialOrchestratorCreator, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingTutorialOrchestratorCreator;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 map to steps one to three. Every remaining id ends up at the fourth-step
        // handler.
        switch (functionId) {
            case 0:
                // The argument cast is unchecked, so passing anything other than a CoachMarkPopup
                // (or null) throws ClassCastException before any handler runs.
                return BibleReadingTutorialOrchestratorCreator.onFirstStepPopup(this.$receiver, (CoachMarkPopup) obj);
            case 1:
                return BibleReadingTutorialOrchestratorCreator.onSecondStepPopup(this.$receiver, (CoachMarkPopup) obj);
            case 2:
                return BibleReadingTutorialOrchestratorCreator.onThirdStepPopup(this.$receiver, (CoachMarkPopup) obj);
            default:
                return BibleReadingTutorialOrchestratorCreator.onFourthStepPopup(this.$receiver, (CoachMarkPopup) obj);
        }
    }
}
