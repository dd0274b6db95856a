/*
 * Serves nine single-argument callbacks of AuthenticationCodeFragment through one Function1 class.
 * The constructor binds the fragment and a variant, and invoke casts its argument to the type the
 * chosen static handler takes, then returns that handler's result. The accepted argument types are
 * Exception, Unit, User, AuthArguments, Function0 and Boolean, and four of the handlers take a
 * Boolean.
 */
package com.briralin.app.feature.auth;

import com.briralin.model.arguments.auth.AuthArguments;
import com.briralin.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthenticationCodeFragmentObserver implements Function1 {
    public final int variant;
    public final AuthenticationCodeFragment fragment;

    public AuthenticationCodeFragmentObserver(AuthenticationCodeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return AuthenticationCodeFragment.onErrorReceived(fragment, (Exception) p1);
        case 1:
            return AuthenticationCodeFragment.onNavigateAway(fragment, (Unit) p1);
        case 2:
            return AuthenticationCodeFragment.onUserChanged(fragment, (User) p1);
        case 3:
            return AuthenticationCodeFragment.onAutoVerifyRequested(fragment, (Boolean) p1);
        case 4:
            return AuthenticationCodeFragment.onSmsAttemptChanged(fragment, (Boolean) p1);
        case 5:
            return AuthenticationCodeFragment.onContinueEnabledChanged(fragment, (Boolean) p1);
        case 6:
            return AuthenticationCodeFragment.onArgumentsLoaded(fragment, (AuthArguments) p1);
        case 7:
            return AuthenticationCodeFragment.onNavigationRequested(fragment, (Function0) p1);
        // Variant 8 and any unmatched value end here, so the argument must be a Boolean (or null)
        // for these.
        default:
            return AuthenticationCodeFragment.onLoadingChanged(fragment, (Boolean) p1);
        }
    }
}
