/*
 * A one-argument callback for SignUpUserFragment that forwards either a User to the signed-up
 * handler for id 0 or an Exception to the error handler for any other id.
 */
package com.briralin.app.feature.auth.signup;

import com.briralin.model.user.User;

import kotlin.jvm.functions.Function1;

public final class SignUpUserFunction1 implements Function1 {
    public final int id;
    public final SignUpUserFragment fragment;

    public SignUpUserFunction1(SignUpUserFragment signUpUserFragment, int i) {
        this.id = i;
        this.fragment = signUpUserFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast before the call, so passing a User to the error branch throws
        // ClassCastException; null reaches either handler unchanged.
        switch (this.id) {
            case 0:
                return SignUpUserFragment.onUserSignedUp(this.fragment, (User) obj);
            default:
                return SignUpUserFragment.onSignUpError(this.fragment, (Exception) obj);
        }
    }
}
