/*
 * Routes clicks from the space creation screen and the spaces list through one listener class. The
 * stored fragment is typed as the common Fragment base and cast per mode, so its runtime type must
 * match the chosen handler.
 */
package com.briralin.groups.ui.spaces;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NewSpaceClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int mode;
    public final Fragment fragment;

    public NewSpaceClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 2 need a NewSpaceFragment, for back, icon and save. Mode 3 or any other value
        // needs a SpacesFragment, and a mismatch throws ClassCastException on click.
        switch (mode) {
            case 0:
                NewSpaceFragment.onBackClicked((NewSpaceFragment) this.fragment, view);
                return;
            case 1:
                NewSpaceFragment.onIconClicked((NewSpaceFragment) this.fragment, view);
                return;
            case 2:
                NewSpaceFragment.onSaveClicked((NewSpaceFragment) this.fragment, view);
                return;
            default:
                SpacesFragment.onCreateSpaceItemClicked((SpacesFragment) this.fragment, view);
                return;
        }

    }
}
