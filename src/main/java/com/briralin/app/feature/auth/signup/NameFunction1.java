/*
 * A one-argument callback for NameFragment that casts its argument by id and forwards it with the
 * stored fragment to one of four static handlers, returning that handler's result.
 */
package com.briralin.app.feature.auth.signup;

import com.briralin.model.arguments.auth.AuthArguments;

import kotlin.jvm.functions.Function1;

public final class NameFunction1 implements Function1 {
    public final int id;
    public final NameFragment fragment;

    public NameFunction1(NameFragment nameFragment, int i) {
        this.id = i;
        this.fragment = nameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 3 both take AuthArguments but reach the submit and navigate-next handlers
        // respectively; ids 1 and 2 take Booleans for the loading and continue-enabled handlers.
        switch (this.id) {
            case 0:
                return NameFragment.onNameSubmitted(this.fragment, (AuthArguments) obj);
            case 1:
                return NameFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 2:
                return NameFragment.onContinueEnabledChanged(this.fragment, (Boolean) obj);
            default:
                return NameFragment.onNavigateNext(this.fragment, (AuthArguments) obj);
        }
    }
}
