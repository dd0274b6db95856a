/*
 * Turns single-value callbacks into Function1 objects bound to one AuthFragment. invoke casts its
 * argument to the type the chosen static handler takes and returns that handler's result. The
 * variant fixed at construction selects among eight handlers, which take an Exception, Unit, User,
 * Function0, Boolean or Country.
 */
package com.briralin.app.feature.auth;

import com.briralin.model.auth.Country;
import com.briralin.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthFragmentObserver implements Function1 {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentObserver(AuthFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return AuthFragment.onAuthError(fragment, (Exception) p1);
        case 1:
            return AuthFragment.onSocialSignUpNavigateToToday(fragment, (Unit) p1);
        case 2:
            return AuthFragment.onUserReceived(fragment, (User) p1);
        case 3:
            return AuthFragment.onNavigationLogged(fragment, (Function0) p1);
        case 4:
            return AuthFragment.onContinueButtonsChanged(fragment, (Boolean) p1);
        case 5:
            return AuthFragment.onCountrySelected(fragment, (Country) p1);
        case 6:
            return AuthFragment.onSocialSignUpError(fragment, (Exception) p1);
        default:
            return AuthFragment.onContinueEnabledChanged(fragment, (Boolean) p1);
        }
    }
}
