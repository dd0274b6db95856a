/*
 * Forwards each click to either the submit or the skip handler of
 * HybridSponsorshipGratitudeFragment, with the stored fragment and the clicked view as arguments.
 * The integer passed in picks the handler, and because both fields are final that choice holds for
 * the listener's whole life.
 */
package com.briralin.app.feature.hybrid.sponsorship;

import android.view.View;

public final class HybridSponsorshipGratitudeClickListener implements View.OnClickListener {
    public final int classId;
    public final HybridSponsorshipGratitudeFragment fragment;

    public HybridSponsorshipGratitudeClickListener(HybridSponsorshipGratitudeFragment hybridSponsorshipGratitudeFragment, int i) {
        this.classId = i;
        this.fragment = hybridSponsorshipGratitudeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches onSubmitClick$lambda$18; any other id, for example 1, reaches
        // onSkipClick$lambda$19.
        switch (this.classId) {
            case 0:
                HybridSponsorshipGratitudeFragment.onSubmitClick$lambda$18(this.fragment, view);
                return;
            default:
                HybridSponsorshipGratitudeFragment.onSkipClick$lambda$19(this.fragment, view);
                return;
        }
    }
}
