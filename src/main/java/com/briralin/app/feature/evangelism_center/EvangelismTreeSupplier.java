/*
 * Provides three no-argument click actions for one EvangelismTreeFragment, fixed by the case index
 * at construction. Index 0 navigates back, 1 handles the invited-users click and any other index
 * handles the share click.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;

public final class EvangelismTreeSupplier implements Function0 {
    // Selects which fragment call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismTreeFragment fragment;

    public EvangelismTreeSupplier(EvangelismTreeFragment fragment, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismTreeFragment.navigateBack(this.fragment);
            case 1:
                return EvangelismTreeFragment.onInvitedUsersClicked(this.fragment);
            // Index 2 and any out-of-range value both reach the share handler.
            default:
                return EvangelismTreeFragment.onShareClicked(this.fragment);
        }
    }
}
