/*
 * Lets the add-phone-number screen hand one fragment reference to several Kotlin one-argument
 * callbacks; the kind chosen at construction decides whether the value goes to the skip, country,
 * error or loading handler, and that handler's result is returned unchanged.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

import com.briralin.model.auth.Country;

import kotlin.jvm.functions.Function1;

public final class AddPhoneNumberCallback implements Function1 {
    public final int kind;
    public final AddPhoneNumberFragment fragment;

    public AddPhoneNumberCallback(AddPhoneNumberFragment addPhoneNumberFragment, int i) {
        this.kind = i;
        this.fragment = addPhoneNumberFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 lands on the loading branch, which unboxes its argument,
        // so a null or non-Boolean value fails there before the fragment is called.
        switch (this.kind) {
            case 0:
                return AddPhoneNumberFragment.onSkipClick(this.fragment, (View) obj);
            case 1:
                return AddPhoneNumberFragment.onCountrySelected(this.fragment, (Country) obj);
            case 2:
                return AddPhoneNumberFragment.onError(this.fragment, (Exception) obj);
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return AddPhoneNumberFragment.onLoadingChanged(this.fragment, booleanValue);
            }
        }
    }
}
