/*
 * Routes a click to one of two static handlers on HybridSponsorshipFragment, passing the stored
 * fragment and the clicked view. The integer given at construction picks the handler, so one
 * listener class can be used for both the redeem and the subscribe handler.
 */
package com.briralin.app.feature.hybrid.sponsorship;

import android.view.View;

public final class HybridSponsorshipClickListener implements View.OnClickListener {
    public final int classId;
    public final HybridSponsorshipFragment fragment;

    public HybridSponsorshipClickListener(HybridSponsorshipFragment hybridSponsorshipFragment, int i) {
        this.classId = i;
        this.fragment = hybridSponsorshipFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 picks onRedeemClick$lambda$13; every other value, such as 1 or -5, falls to
        // onSubscribeClick$lambda$11.
        switch (this.classId) {
            case 0:
                HybridSponsorshipFragment.onRedeemClick$lambda$13(this.fragment, view);
                return;
            default:
                HybridSponsorshipFragment.onSubscribeClick$lambda$11(this.fragment, view);
                return;
        }
    }
}
