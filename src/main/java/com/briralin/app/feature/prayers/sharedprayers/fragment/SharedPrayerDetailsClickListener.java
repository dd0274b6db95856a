/*
 * Routes clicks on SharedPrayerDetailsFragment views to one of three static initViews handlers.
 * Each handler receives the fragment and the clicked view, and the id passed to the constructor
 * decides which one runs.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import android.view.View;

/* Routes a click to the fragment handler selected by lambdaId. */
public final class SharedPrayerDetailsClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SharedPrayerDetailsFragment fragment;

    public SharedPrayerDetailsClickListener(SharedPrayerDetailsFragment sharedPrayerDetailsFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayerDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 maps to initViews$lambda$1, id 1 to initViews$lambda$2 and any other id to
        // initViews$lambda$0, so the id is not the handler's suffix.
        switch (this.lambdaId) {
            case 0:
                SharedPrayerDetailsFragment.initViews$lambda$1(this.fragment, view);
                break;
            case 1:
                SharedPrayerDetailsFragment.initViews$lambda$2(this.fragment, view);
                break;
            default:
                SharedPrayerDetailsFragment.initViews$lambda$0(this.fragment, view);
                break;
        }
    }
}
