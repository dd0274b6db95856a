/*
 * Serves as one Kotlin one-argument callback type for the phone-code screen: the kind fixed at
 * construction picks which static handler on the fragment receives the value, and that handler's
 * return value is passed back to the caller. The argument is cast to the type the chosen handler
 * expects, so each kind must be paired with values of the matching type or a ClassCastException is
 * thrown.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

import com.briralin.model.user.User;

import kotlin.jvm.functions.Function1;

public final class AddPhoneAuthenticationCodeCallback implements Function1 {
    public final int kind;
    public final AddPhoneAuthenticationCodeFragment fragment;

    public AddPhoneAuthenticationCodeCallback(AddPhoneAuthenticationCodeFragment addPhoneAuthenticationCodeFragment, int i) {
        this.kind = i;
        this.fragment = addPhoneAuthenticationCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 each map to one handler; any other value reaches the global-loading
        // handler.
        switch (this.kind) {
            case 0:
                return AddPhoneAuthenticationCodeFragment.onCodeVerified(this.fragment, (Boolean) obj);
            case 1:
                return AddPhoneAuthenticationCodeFragment.onBackClick(this.fragment, (View) obj);
            case 2: {
                // Unboxed before the call, so a null Boolean throws a NullPointerException here
                // instead of reaching the fragment; kind 0 and the default branch pass the boxed
                // value through, null included.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return AddPhoneAuthenticationCodeFragment.onPhoneNumberAdded(this.fragment, booleanValue);
            }
            case 3:
                return AddPhoneAuthenticationCodeFragment.onError(this.fragment, (Exception) obj);
            case 4:
                return AddPhoneAuthenticationCodeFragment.onUserUpdated(this.fragment, (User) obj);
            case 5: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return AddPhoneAuthenticationCodeFragment.onLoadingChanged(this.fragment, booleanValue2);
            }
            default:
                return AddPhoneAuthenticationCodeFragment.onGlobalLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
