/*
 * Exposes six parameterless fellowship-screen actions as Function0 values, all bound to one
 * fragment. Invoking runs the static handler chosen by kind (0 invite, 1 contact sync, 2 refresh,
 * 3 retry, 4 empty state) and returns its result; any kind outside 0 to 4 runs the my-fellowship
 * action.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function0;

public final class FellowshipSupplier implements Function0 {
    public final int kind;
    public final FellowshipFragment fragment;

    public FellowshipSupplier(FellowshipFragment fellowshipFragment, int i) {
        this.kind = i;
        this.fragment = fellowshipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FellowshipFragment.onInviteAction(this.fragment);
            case 1:
                return FellowshipFragment.onSyncContactsAction(this.fragment);
            case 2:
                return FellowshipFragment.onRefreshAction(this.fragment);
            case 3:
                return FellowshipFragment.onRetryAction(this.fragment);
            case 4:
                return FellowshipFragment.onEmptyStateAction(this.fragment);
            default:
                return FellowshipFragment.onMyFellowshipAction(this.fragment);
        }
    }
}
