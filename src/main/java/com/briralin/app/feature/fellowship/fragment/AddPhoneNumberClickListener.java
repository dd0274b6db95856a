/*
 * Sends a click to the add-phone-number fragment's back handler when kind is 0 and to its
 * country-code handler for any other kind, passing the clicked view along with the fragment.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

public final class AddPhoneNumberClickListener implements View.OnClickListener {
    public final int kind;
    public final AddPhoneNumberFragment fragment;

    public AddPhoneNumberClickListener(AddPhoneNumberFragment addPhoneNumberFragment, int i) {
        this.kind = i;
        this.fragment = addPhoneNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddPhoneNumberFragment.onBackClick(this.fragment, view);
                return;
            default:
                AddPhoneNumberFragment.onCountryCodeClick(this.fragment, view);
                return;
        }
    }
}
