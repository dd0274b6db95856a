/*
 * Routes clicks on SharedPrayingFragment views to one of three static
 * initPrayerActionsClickListeners handlers. Each handler is given the fragment and the clicked
 * view, and the id fixed in the constructor chooses which one runs.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import android.view.View;

/* Routes a click to the fragment handler selected by lambdaId. */
public final class SharedPrayingFragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SharedPrayingFragment fragment;

    public SharedPrayingFragmentClickListener(SharedPrayingFragment sharedPrayingFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 maps to lambda$4, id 1 to lambda$5 and any other id to lambda$2. The handler's
        // result is discarded.
        switch (this.lambdaId) {
            case 0:
                SharedPrayingFragment.initPrayerActionsClickListeners$lambda$4(this.fragment, view);
                break;
            case 1:
                SharedPrayingFragment.initPrayerActionsClickListeners$lambda$5(this.fragment, view);
                break;
            default:
                SharedPrayingFragment.initPrayerActionsClickListeners$lambda$2(this.fragment, view);
                break;
        }
    }
}
