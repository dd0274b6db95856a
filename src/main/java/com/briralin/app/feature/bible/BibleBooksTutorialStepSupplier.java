/*
 * Wraps a BibleBooksTutorialOrchestratorCreator as a no-argument supplier. The id given at
 * construction chooses which of three static step builders is invoked, and the built value is
 * returned as is.
 */
package com.briralin.app.feature.bible;

import kotlin.jvm.functions.Function0;

public final class BibleBooksTutorialStepSupplier implements Function0 {
    public final int functionId;
    public final BibleBooksTutorialOrchestratorCreator $receiver;

    public BibleBooksTutorialStepSupplier(BibleBooksTutorialOrchestratorCreator bibleBooksTutorialOrchestratorCreator, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleBooksTutorialOrchestratorCreator;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke() {
        // Ids 0 and 1 map to the first and second step. Any other value, such as 2, 7 or -1,
        // builds the third step.
        switch (functionId) {
            case 0:
                return BibleBooksTutorialOrchestratorCreator.createFirstStep(this.$receiver);
            case 1:
                return BibleBooksTutorialOrchestratorCreator.createSecondStep(this.$receiver);
            default:
                return BibleBooksTutorialOrchestratorCreator.createThirdStep(this.$receiver);
        }
    }
}
