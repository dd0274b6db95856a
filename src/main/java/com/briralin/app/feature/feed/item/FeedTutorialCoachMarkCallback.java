/*
 * Binds a FeedTutorialOrchestratorCreator to one of three coach-mark helpers. invoke receives the
 * popup at call time and passes it together with the creator captured at construction.
 */
package com.briralin.app.feature.feed.item;

import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;

import kotlin.jvm.functions.Function1;

// Function1 that passes a CoachMarkPopup parameter, with the captured creator, to
// FeedTutorialOrchestratorCreator.showAddFeedItemCoachMarkDelayed / showConversationsCoachMark /
// showGroupsCoachMark.
public final class FeedTutorialCoachMarkCallback implements Function1 {

    public final int selector;
    public final FeedTutorialOrchestratorCreator creator;

    public FeedTutorialCoachMarkCallback(FeedTutorialOrchestratorCreator creator, int selector) {
        this.selector = selector;
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object o) {
        // 0 picks the delayed add-item mark, 1 the conversations mark, and any other value the
        // groups mark. An argument that is not a CoachMarkPopup fails the cast with
        // ClassCastException.
        switch (selector) {
            case 0:
                return FeedTutorialOrchestratorCreator.showAddFeedItemCoachMarkDelayed(creator, (CoachMarkPopup) o);
            case 1:
                return FeedTutorialOrchestratorCreator.showConversationsCoachMark(creator, (CoachMarkPopup) o);
            default:
                return FeedTutorialOrchestratorCreator.showGroupsCoachMark(creator, (CoachMarkPopup) o);
        }
    }
}
