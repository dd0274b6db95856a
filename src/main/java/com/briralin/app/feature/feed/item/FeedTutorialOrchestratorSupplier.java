/*
 * Delays building a tutorial step until invoke runs, then calls one of four step factories on
 * FeedTutorialOrchestratorCreator with the captured creator. The selector picks the factory.
 */
package com.briralin.app.feature.feed.item;

import kotlin.jvm.functions.Function0;

// Function0 that creates one of the FeedTutorialOrchestratorCreator tutorial steps
// (createBetaIntroStep, createGroupsStep, createConversationsStep, createAddFeedItemStep)
// for the captured creator.
public final class FeedTutorialOrchestratorSupplier implements Function0 {

    public final int selector;
    public final FeedTutorialOrchestratorCreator creator;

    public FeedTutorialOrchestratorSupplier(FeedTutorialOrchestratorCreator creator, int selector) {
        this.selector = selector;
        this.creator = creator;
    }

    @Override
    public final Object invoke() {
        // 0 builds the beta intro step, 1 the groups step, 2 the conversations step, and any other
        // value the add-item step. The class keeps no result, so every invoke calls the factory
        // again.
        switch (selector) {
            case 0:
                return FeedTutorialOrchestratorCreator.createBetaIntroStep(creator);
            case 1:
                return FeedTutorialOrchestratorCreator.createGroupsStep(creator);
            case 2:
                return FeedTutorialOrchestratorCreator.createConversationsStep(creator);
            default:
                return FeedTutorialOrchestratorCreator.createAddFeedItemStep(creator);
        }
    }
}
