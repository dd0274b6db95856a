/*
 * Wraps two parameterless actions of the add-phone-number fragment as Function0 values: kind 0
 * runs the continue action, every other kind runs the skip action, and the chosen handler's return
 * value becomes the result.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function0;

public final class AddPhoneNumberSupplier implements Function0 {
    public final int kind;
    public final AddPhoneNumberFragment fragment;

    public AddPhoneNumberSupplier(AddPhoneNumberFragment addPhoneNumberFragment, int i) {
        this.kind = i;
        this.fragment = addPhoneNumberFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddPhoneNumberFragment.onContinueAction(this.fragment);
            default:
                return AddPhoneNumberFragment.onSkipAction(this.fragment);
        }
    }
}
