/*
 * Routes a one-argument Kotlin function call to one of five static EditProfileFragment methods. It
 * passes the stored fragment and the argument, cast to the type each kind expects.
 */
package com.briralin.app.feature.profile.edit;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class EditProfileCallback implements Function1 {
    public final EditProfileFragment fragment;
    public final int kind;

    public EditProfileCallback(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 1 expects a Bitmap and every other kind a Boolean, so the caller must pair the kind
        // with the right value type or the cast throws. Kinds above 3 or below 0 all reach
        // onGenericErrorChanged.
        switch (kind) {
            case 0:
                return EditProfileFragment.onSaveSuccess(this.fragment, (Boolean) p0);
            case 1:
                return EditProfileFragment.onImageChanged(this.fragment, (Bitmap) p0);
            case 2:
                return EditProfileFragment.onSaveButtonEnabledChanged(this.fragment, (Boolean) p0);
            case 3:
                return EditProfileFragment.onBranchLinkErrorChanged(this.fragment, (Boolean) p0);
            default:
                return EditProfileFragment.onGenericErrorChanged(this.fragment, (Boolean) p0);
        }
    }
}
