/*
 * Adapts six single-value callbacks of MyPasswordFragment into Function1 objects. The variant
 * fixed at construction chooses the static handler and the cast applied to the argument. The
 * handlers take a Boolean for two button-state updates, a Function0, Unit, a User or an Exception,
 * and invoke returns the handler's result.
 */
package com.briralin.app.feature.auth.signin;

import com.briralin.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyPasswordFragmentObserver implements Function1 {
    public final int variant;
    public final MyPasswordFragment fragment;

    public MyPasswordFragmentObserver(MyPasswordFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return MyPasswordFragment.updateSignInButtonLoading(fragment, (Boolean) p1);
        case 1:
            return MyPasswordFragment.updateSignInButtonEnabled(fragment, (Boolean) p1);
        case 2:
            return MyPasswordFragment.logNavigationAndInvoke(fragment, (Function0) p1);
        case 3:
            return MyPasswordFragment.onSignInNavigationRequested(fragment, (Unit) p1);
        case 4:
            return MyPasswordFragment.sendUserInfoToAnalytics(fragment, (User) p1);
        // Any variant of 5 or above, or below 0, expects an Exception here.
        default:
            return MyPasswordFragment.showInvalidCredentialsError(fragment, (Exception) p1);
        }
    }
}
