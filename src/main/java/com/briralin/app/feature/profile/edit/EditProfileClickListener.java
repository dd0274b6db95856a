/*
 * Forwards a view click to one of two static EditProfileFragment handlers, along with the stored
 * fragment, picked by the kind code.
 */
package com.briralin.app.feature.profile.edit;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;
    public final int kind;

    public EditProfileClickListener(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onNavigationClick; every other value, negative included, goes to
        // onProfilePictureClick.
        switch (kind) {
            case 0:
                EditProfileFragment.onNavigationClick(this.fragment, view);
                break;
            default:
                EditProfileFragment.onProfilePictureClick(this.fragment, view);
                break;
        }
    }
}
