/*
 * A one-argument callback whose invoke casts its argument to the type the id's handler takes, then
 * forwards it with the stored fragment to a static AddPhotoFragment method.
 */
package com.briralin.app.feature.auth.signup;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class AddPhotoFunction1 implements Function1 {
    public final int id;
    public final AddPhotoFragment fragment;

    public AddPhotoFunction1(AddPhotoFragment addPhotoFragment, int i) {
        this.id = i;
        this.fragment = addPhotoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a Bitmap and any other id a Boolean; a wrong type throws ClassCastException
        // at the cast, while null passes through to the handler.
        switch (this.id) {
            case 0:
                return AddPhotoFragment.onPhotoSelected(this.fragment, (Bitmap) obj);
            default:
                return AddPhotoFragment.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
