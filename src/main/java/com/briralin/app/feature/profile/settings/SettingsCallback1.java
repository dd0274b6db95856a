/*
 * Routes values into SettingsFragment handlers by kind and returns the handler's result. The
 * untyped argument is cast to Boolean for kinds 0, 1 and the default, or to a Function0 for kind
 * 2.
 */
package com.briralin.app.feature.profile.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallback1 implements Function1<Object, Object> {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsCallback1(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SettingsFragment.onErrorChanged(fragment, (Boolean) value);
            case 1:
                return SettingsFragment.onSignedOutChanged(fragment, (Boolean) value);
            case 2:
                // The value here is itself a function, which is handed to onNavigationRequested
                // rather than invoked in this class.
                return SettingsFragment.onNavigationRequested(fragment, (Function0) value);
            default:
                return SettingsFragment.onLoadingChanged(fragment, (Boolean) value);
        }
    }
}
