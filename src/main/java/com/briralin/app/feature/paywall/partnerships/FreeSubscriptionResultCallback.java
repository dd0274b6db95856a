/*
 * Adapts a one-argument function to the bound free subscription fragment: $id 0 passes the
 * argument on as an Exception, and any other id passes it as a Boolean state.
 */
package com.briralin.app.feature.paywall.partnerships;

import kotlin.jvm.functions.Function1;

public final class FreeSubscriptionResultCallback implements Function1 {
    public final int $id;
    public final FreeSubscriptionFragment receiver;

    public FreeSubscriptionResultCallback(FreeSubscriptionFragment freeSubscriptionFragment, int i) {
        this.$id = i;
        this.receiver = freeSubscriptionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The cast of p0 must match the id, so a Boolean given to id 0 throws ClassCastException
        // before the fragment runs.
        switch (this.$id) {
            case 0:
                return FreeSubscriptionFragment.onException(this.receiver, (Exception) p0);
            default:
                return FreeSubscriptionFragment.onStateChanged(this.receiver, (Boolean) p0);
        }
    }
}
