/*
 * Adapts two no-argument callbacks of the phone-code screen to Kotlin's Function0: kind 0 calls
 * the fragment's resend handler, any other kind calls its expiry handler, and invoke returns
 * whatever the chosen handler returns.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function0;

public final class AddPhoneAuthenticationCodeSupplier implements Function0 {
    public final int kind;
    public final AddPhoneAuthenticationCodeFragment fragment;

    public AddPhoneAuthenticationCodeSupplier(AddPhoneAuthenticationCodeFragment addPhoneAuthenticationCodeFragment, int i) {
        this.kind = i;
        this.fragment = addPhoneAuthenticationCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddPhoneAuthenticationCodeFragment.onResendCode(this.fragment);
            default:
                return AddPhoneAuthenticationCodeFragment.onCodeExpired(this.fragment);
        }
    }
}
