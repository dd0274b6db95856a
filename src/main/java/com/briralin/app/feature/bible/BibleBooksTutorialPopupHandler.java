/*
 * Adapts a BibleBooksTutorialOrchestratorCreator into a one-argument callback that takes a
 * CoachMarkPopup. The integer fixed at construction picks which of the creator's two static popup
 * handlers runs, and that handler's result is returned unchanged.
 */
package com.briralin.app.feature.bible;

import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;

import kotlin.jvm.functions.Function1;

public final class BibleBooksTutorialPopupHandler implements Function1 {
    public final int functionId;
    public final BibleBooksTutorialOrchestratorCreator $receiver;

    public BibleBooksTutorialPopupHandler(BibleBooksTutorialOrchestratorCreator bibleBooksTutorialOrchestratorCreator, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleBooksTutorialOrchestratorCreator;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Id 0 selects the first-step handler. Every other id, negatives included, falls through
        // to the second-step handler, so an unexpected id never throws here.
        switch (functionId) {
            case 0:
                return BibleBooksTutorialOrchestratorCreator.onFirstStepPopup(this.$receiver, (CoachMarkPopup) obj);
            default:
                return BibleBooksTutorialOrchestratorCreator.onSecondStepPopup(this.$receiver, (CoachMarkPopup) obj);
        }
    }
}
