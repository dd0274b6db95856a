/*
 * Turns one view model into five different no-argument click callbacks, chosen by the case index
 * fixed at construction. Index 0 opens the invite-friends quote, 1 invites friends from the tree's
 * empty state, 2 opens the tree and 3 opens invited users. Any other index opens the leaderboard.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;

public final class EvangelismCenterViewModelSupplier implements Function0 {
    // Selects which view model call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismCenterViewModel viewModel;

    public EvangelismCenterViewModelSupplier(EvangelismCenterViewModel viewModel, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismCenterContentKt.navigateToInviteFriendsQuote(this.viewModel);
            case 1:
                return EvangelismCenterContentKt.invokeInviteFriendsFromTreeEmptyState(this.viewModel);
            case 2:
                return EvangelismCenterContentKt.navigateToEvangelismTree(this.viewModel);
            case 3:
                return EvangelismCenterContentKt.navigateToInvitedUsers(this.viewModel);
            // Indexes outside 0 to 3, such as 4 or -1, all open the leaderboard.
            default:
                return EvangelismCenterContentKt.navigateToLeaderboard(this.viewModel);
        }
    }
}
