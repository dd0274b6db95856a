/*
 * Adapts a one-argument function to the bound promo code dialog, passing p0 as a PromoCode for $id
 * 0 or as a Boolean state for any other id, and returns the handler's result.
 */
package com.briralin.app.feature.paywall.promocode;

import com.briralin.domain.model.paywall.PromoCode;

import kotlin.jvm.functions.Function1;

public final class PromoCodeCallback implements Function1 {
    public final int $id;
    public final PromoCodeDialogFragment receiver;

    public PromoCodeCallback(PromoCodeDialogFragment promoCodeDialogFragment, int i) {
        this.$id = i;
        this.receiver = promoCodeDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // A mismatched argument type throws ClassCastException at the cast.
        switch (this.$id) {
            case 0:
                return PromoCodeDialogFragment.onPromoCode(this.receiver, (PromoCode) p0);
            default:
                return PromoCodeDialogFragment.onStateChanged(this.receiver, (Boolean) p0);
        }
    }
}
