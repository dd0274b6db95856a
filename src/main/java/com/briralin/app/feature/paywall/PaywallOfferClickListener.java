/*
 * Acts as the View.OnClickListener for four views of PaywallOfferFragment. It passes the clicked
 * view and the stored fragment to one of the initListeners bodies chosen by index.
 */
package com.briralin.app.feature.paywall;

import android.view.View;

public final class PaywallOfferClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int index;
    public final PaywallOfferFragment fragment;

    public PaywallOfferClickListener(PaywallOfferFragment paywallOfferFragment, int i) {
        this.index = i;
        this.fragment = paywallOfferFragment;
    }

    @Override
    public final void onClick(View view) {
        // initListeners$lambda$4 is not reached here; PaywallOfferGetter index 0 calls it with no
        // View. Indexes 3 and above, and negatives, call initListeners$lambda$5.
        switch (this.index) {
            case 0:
                PaywallOfferFragment.initListeners$lambda$1(this.fragment, view);
                return;
            case 1:
                PaywallOfferFragment.initListeners$lambda$2(this.fragment, view);
                return;
            case 2:
                PaywallOfferFragment.initListeners$lambda$3(this.fragment, view);
                return;
            default:
                PaywallOfferFragment.initListeners$lambda$5(this.fragment, view);
                return;
        }
    }
}
