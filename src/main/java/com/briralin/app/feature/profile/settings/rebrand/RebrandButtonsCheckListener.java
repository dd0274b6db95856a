/*
 * Forwards checked-state changes from the rebrand buttons screen's toggles to the fragment, with
 * index 0, 1 and 2 choosing the primary, secondary and tertiary handlers. Each call passes the
 * fragment, the toggled button and the new checked state.
 */
package com.briralin.app.feature.profile.settings.rebrand;

import android.widget.CompoundButton;

/**
 * Checked-change listener for the rebrand buttons screen; {@code index} selects the handler.
 */
public final class RebrandButtonsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RebrandButtonsFragment fragment;
    public final int index;

    public RebrandButtonsCheckListener(final RebrandButtonsFragment rebrandButtonsFragment, int index) {
        this.index = index;
        this.fragment = rebrandButtonsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.index) {
            case 0:
                RebrandButtonsFragment.onPrimaryToggleChanged(this.fragment, compoundButton, isChecked);
                return;
            case 1:
                RebrandButtonsFragment.onSecondaryToggleChanged(this.fragment, compoundButton, isChecked);
                return;
            // Indices beyond 1, not only 2, reach the tertiary handler.
            default:
                RebrandButtonsFragment.onTertiaryToggleChanged(this.fragment, compoundButton, isChecked);
                return;
        }
    }
}
