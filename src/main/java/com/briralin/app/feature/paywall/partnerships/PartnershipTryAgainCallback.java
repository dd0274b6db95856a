/*
 * Adapts a one-argument function to three static handlers of the bound try-again fragment, taking
 * splash arguments, a Boolean state or an Exception according to $id. Each handler's result
 * becomes the function's result.
 */
package com.briralin.app.feature.paywall.partnerships;

import com.briralin.model.arguments.splash.SplashArguments;

import kotlin.jvm.functions.Function1;

public final class PartnershipTryAgainCallback implements Function1 {
    public final int $id;
    public final PartnershipTryAgainFragment receiver;

    public PartnershipTryAgainCallback(PartnershipTryAgainFragment partnershipTryAgainFragment, int i) {
        this.$id = i;
        this.receiver = partnershipTryAgainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids other than 0 and 1 all treat p0 as an Exception; an argument of the wrong type
        // throws ClassCastException.
        switch (this.$id) {
            case 0:
                return PartnershipTryAgainFragment.onSplashArguments(this.receiver, (SplashArguments) p0);
            case 1:
                return PartnershipTryAgainFragment.onStateChanged(this.receiver, (Boolean) p0);
            default:
                return PartnershipTryAgainFragment.onException(this.receiver, (Exception) p0);
        }
    }
}
