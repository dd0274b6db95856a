/*
 * Presents a PromoCodesLocalSource as a Function0 that returns the nowMillis value for index 0 or
 * an applied-promo-code response cache for any other index, calling the chosen static helper on
 * each invoke.
 */
package com.briralin.data.datasource.paywall;

import kotlin.jvm.functions.Function0;

public final class PromoCodesLocalSourceInvoker implements Function0 {
    public final int index;
    public final PromoCodesLocalSource source;

    public PromoCodesLocalSourceInvoker(PromoCodesLocalSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PromoCodesLocalSource.nowMillis(source);
            default:
                return PromoCodesLocalSource.createAppliedPromoCodeResponseCache(source);
        }
    }
}
