/*
 * Routes a click on a fellowship button to one of two static handlers on the adapter's view
 * holder, picking the handler by the kind fixed at construction and passing along the adapter and
 * the clicked view.
 */
package com.briralin.app.feature.fellowship.adapter;

import android.view.View;

public final class FellowshipButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FellowshipButtonsAdapter adapter;

    public FellowshipButtonClickListener(FellowshipButtonsAdapter fellowshipButtonsAdapter, int i) {
        this.kind = i;
        this.adapter = fellowshipButtonsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the primary button; every other value, negatives included, falls to the
        // secondary handler.
        switch (this.kind) {
            case 0:
                FellowshipButtonsAdapter.FellowshipButtonsViewHolder.onPrimaryButtonClick(this.adapter, view);
                return;
            default:
                FellowshipButtonsAdapter.FellowshipButtonsViewHolder.onSecondaryButtonClick(this.adapter, view);
                return;
        }
    }
}
