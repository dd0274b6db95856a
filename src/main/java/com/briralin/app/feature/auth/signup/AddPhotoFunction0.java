/*
 * A no-argument callback that calls one of two static AddPhotoFragment handlers with the stored
 * fragment and returns that handler's result unchanged.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;

public final class AddPhotoFunction0 implements Function0 {
    public final int id;
    public final AddPhotoFragment fragment;

    public AddPhotoFunction0(AddPhotoFragment addPhotoFragment, int i) {
        this.id = i;
        this.fragment = addPhotoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 selects the granted handler; every other id goes to the denied one.
        switch (this.id) {
            case 0:
                return AddPhotoFragment.onPermissionGranted(this.fragment);
            default:
                return AddPhotoFragment.onPermissionDenied(this.fragment);
        }
    }
}
