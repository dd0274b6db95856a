/*
 * Routes a view click to one of two static AddPhotoFragment handlers, chosen by the id fixed at
 * construction, passing along the stored fragment and the clicked view.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final int id;
    public final AddPhotoFragment fragment;

    public AddPhotoClickListener(AddPhotoFragment addPhotoFragment, int i) {
        this.id = i;
        this.fragment = addPhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches the add-photo handler; every other id, such as 1 or -5, falls to the
        // skip handler.
        switch (this.id) {
            case 0:
                AddPhotoFragment.onAddPhotoClicked(this.fragment, view);
                return;
            default:
                AddPhotoFragment.onSkipClicked(this.fragment, view);
                return;
        }
    }
}
