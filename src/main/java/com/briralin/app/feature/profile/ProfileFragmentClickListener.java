/*
 * Sends a view click to one of four static ProfileFragment handlers, passing the stored fragment
 * and the view, chosen by the kind code set at construction.
 */
package com.briralin.app.feature.profile;

import android.view.View;

public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileFragmentClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 are matched exactly; every other value, negative included, goes to
        // onPromoCodeClicked.
        switch (kind) {
            case 0:
                ProfileFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                ProfileFragment.onSettingsClicked(this.fragment, view);
                break;
            case 2:
                ProfileFragment.onReminderClicked(this.fragment, view);
                break;
            default:
                ProfileFragment.onPromoCodeClicked(this.fragment, view);
                break;
        }
    }
}
