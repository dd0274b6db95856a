/*
 * A one-argument callback for JoinUsFragment that casts its argument to View, WebViewArguments or
 * Boolean according to id and forwards it with the fragment to the matching static handler.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

import com.briralin.model.arguments.profile.WebViewArguments;

import kotlin.jvm.functions.Function1;

public final class JoinUsFunction1 implements Function1 {
    public final int id;
    public final JoinUsFragment fragment;

    public JoinUsFunction1(JoinUsFragment joinUsFragment, int i) {
        this.id = i;
        this.fragment = joinUsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 takes a View, ids 1 and 2 take WebViewArguments for terms and privacy policy
        // respectively, and any other id takes a Boolean; a wrong type fails with
        // ClassCastException.
        switch (this.id) {
            case 0:
                return JoinUsFragment.onLoginClicked(this.fragment, (View) obj);
            case 1:
                return JoinUsFragment.onTermsClicked(this.fragment, (WebViewArguments) obj);
            case 2:
                return JoinUsFragment.onPrivacyPolicyClicked(this.fragment, (WebViewArguments) obj);
            default:
                return JoinUsFragment.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
