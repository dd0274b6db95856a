/*
 * A one-argument callback for EnterEmailFragment that casts its argument and forwards it with the
 * stored fragment to one of four static handlers (navigation, terms, privacy policy or email
 * submission), returning what the handler returns.
 */
package com.briralin.app.feature.auth.signup;

import com.briralin.model.arguments.auth.AuthArguments;
import com.briralin.model.arguments.profile.WebViewArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnterEmailFunction1 implements Function1 {
    public final int id;
    public final EnterEmailFragment fragment;

    public EnterEmailFunction1(EnterEmailFragment enterEmailFragment, int i) {
        this.id = i;
        this.fragment = enterEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1 and 2 both take WebViewArguments but reach different handlers, so swapping them
        // swaps which page handler runs without any type error.
        switch (this.id) {
            case 0:
                return EnterEmailFragment.onNavigationRequested(this.fragment, (Function0) obj);
            case 1:
                return EnterEmailFragment.onTermsClicked(this.fragment, (WebViewArguments) obj);
            case 2:
                return EnterEmailFragment.onPrivacyPolicyClicked(this.fragment, (WebViewArguments) obj);
            // Ids 3 and up, and negatives, land here and must pass AuthArguments, else
            // ClassCastException.
            default:
                return EnterEmailFragment.onEmailSubmitted(this.fragment, (AuthArguments) obj);
        }
    }
}
