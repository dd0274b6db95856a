/*
 * A one-argument callback bound to a CreatePasswordFragment; invoke casts the argument and passes
 * it to the navigation or loading handler chosen by id, returning that handler's result.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreatePasswordFunction1 implements Function1 {
    public final int id;
    public final CreatePasswordFragment fragment;

    public CreatePasswordFunction1(CreatePasswordFragment createPasswordFragment, int i) {
        this.id = i;
        this.fragment = createPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For id 0 the argument must be a Function0, handed over without being invoked here; for
        // any other id it must be a Boolean, or the cast throws ClassCastException.
        switch (this.id) {
            case 0:
                return CreatePasswordFragment.onNavigationRequested(this.fragment, (Function0) obj);
            default:
                return CreatePasswordFragment.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
