/*
 * Adapts a no-argument function to one of three static actions on the bound free subscription
 * fragment. The $id picks the action, and the action's result becomes the function's result.
 */
package com.briralin.app.feature.paywall.partnerships;

import kotlin.jvm.functions.Function0;

public final class FreeSubscriptionCallback implements Function0 {
    public final int $id;
    public final FreeSubscriptionFragment receiver;

    public FreeSubscriptionCallback(FreeSubscriptionFragment freeSubscriptionFragment, int i) {
        this.$id = i;
        this.receiver = freeSubscriptionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 are matched; any other value reaches the fallback.
        switch (this.$id) {
            case 0:
                return FreeSubscriptionFragment.fragmentResultListenerAction(this.receiver);
            case 1:
                return FreeSubscriptionFragment.viewModelObserverAction(this.receiver);
            default:
                return FreeSubscriptionFragment.fragmentResultListenerFallback(this.receiver);
        }
    }
}
