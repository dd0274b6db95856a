/*
 * Exposes a BibleReadingTutorialOrchestratorCreator as a no-argument supplier. The id stored at
 * construction selects one of four static step builders, and the built step object is returned
 * unchanged.
 */
package com.briralin.app.feature.bible;

import kotlin.jvm.functions.Function0;

public final class BibleReadingTutorialStepSupplier implements Function0 {
    public final int functionId;
    public final BibleReadingTutorialOrchestratorCreator $receiver;

    public BibleReadingTutorialStepSupplier(BibleReadingTutorialOrchestratorCreator bibleReadingTutorialOrchestratorCreator, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingTutorialOrchestratorCreator;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke() {
        // Ids 0 to 2 build steps one to three. Anything else, for example 3 or 10, builds the
        // fourth step.
        switch (functionId) {
            case 0:
                return BibleReadingTutorialOrchestratorCreator.createFirstStep(this.$receiver);
            case 1:
                return BibleReadingTutorialOrchestratorCreator.createSecondStep(this.$receiver);
            case 2:
                return BibleReadingTutorialOrchestratorCreator.createThirdStep(this.$receiver);
            default:
                return BibleReadingTutorialOrchestratorCreator.createFourthStep(this.$receiver);
        }
    }
}
