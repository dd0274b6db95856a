/*
 * Wraps one AddPhoneNumberViewModel as a Kotlin Function1. The selector, set once in the
 * constructor, sends each call to isPhoneNumberValid with a String or to
 * onCodeButtonEnabledChanged with a Boolean.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import kotlin.jvm.functions.Function1;

public final class AddPhoneNumberViewModelCallback implements Function1 {
    public final int classId;
    public final AddPhoneNumberViewModel viewModel;

    public AddPhoneNumberViewModelCallback(AddPhoneNumberViewModel addPhoneNumberViewModel, int i) {
        this.classId = i;
        this.viewModel = addPhoneNumberViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects the String path, and any other value, such as 1 or -3, takes the Boolean
        // path. A call whose argument does not match the chosen path fails the cast with
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return AddPhoneNumberViewModel.isPhoneNumberValid(this.viewModel, (String) obj);
            default:
                return AddPhoneNumberViewModel.onCodeButtonEnabledChanged(this.viewModel, (Boolean) obj);
        }
    }
}
