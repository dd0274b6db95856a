/*
 * Routes clicks to the bound try-again fragment's primary or secondary button handler, chosen by
 * $id at construction, and passes the clicked View through.
 */
package com.briralin.app.feature.paywall.partnerships;

import android.view.View;

public final class PartnershipTryAgainClickListener implements View.OnClickListener {
    public final int $id;
    public final PartnershipTryAgainFragment receiver;

    public PartnershipTryAgainClickListener(PartnershipTryAgainFragment partnershipTryAgainFragment, int i) {
        this.$id = i;
        this.receiver = partnershipTryAgainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the primary handler; any other id is treated as the secondary button.
        switch (this.$id) {
            case 0:
                PartnershipTryAgainFragment.onPrimaryButtonClick(this.receiver, view);
                return;
            default:
                PartnershipTryAgainFragment.onSecondaryButtonClick(this.receiver, view);
                return;
        }
    }
}
