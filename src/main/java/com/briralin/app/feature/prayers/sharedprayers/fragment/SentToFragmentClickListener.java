/*
 * Forwards clicks on SentToFragment views to one of two static fragment handlers, passing the
 * fragment and the clicked view. The id fixed at construction picks the handler.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import android.view.View;

/* Routes a click to the fragment handler selected by lambdaId. */
public final class SentToFragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SentToFragment fragment;

    public SentToFragmentClickListener(SentToFragment sentToFragment, int i) {
        this.lambdaId = i;
        this.fragment = sentToFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                SentToFragment.onViewCreated$lambda$0(this.fragment, view);
                break;
            // Every id except 0 calls onViewCreated$lambda$2.
            default:
                SentToFragment.onViewCreated$lambda$2(this.fragment, view);
                break;
        }
    }
}
