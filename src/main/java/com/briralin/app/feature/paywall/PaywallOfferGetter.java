/*
 * Binds four zero-argument lambdas of PaywallOfferFragment to the stored fragment as Function0
 * values: one listener body, the view-model delegate and two back-press bodies.
 */
package com.briralin.app.feature.paywall;

import kotlin.jvm.functions.Function0;

public final class PaywallOfferGetter implements Function0 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final PaywallOfferFragment fragment;

    public PaywallOfferGetter(PaywallOfferFragment paywallOfferFragment, int i) {
        this.index = i;
        this.fragment = paywallOfferFragment;
    }

    @Override
    public final Object invoke() {
        // Index 1 reaches initOnBackPressed$lambda$6. Index 3, or any value outside 0 to 2,
        // reaches initOnBackPressed$lambda$7.
        switch (this.index) {
            case 0:
                return PaywallOfferFragment.initListeners$lambda$4(this.fragment);
            case 1:
                return PaywallOfferFragment.initOnBackPressed$lambda$6(this.fragment);
            case 2:
                return PaywallOfferFragment.viewModel_delegate$lambda$0(this.fragment);
            default:
                return PaywallOfferFragment.initOnBackPressed$lambda$7(this.fragment);
        }
    }
}
