/*
 * Single-argument callback for the UI tests fragment. It either dispatches a chosen UiTestType or,
 * for any other index, applies settings to a NotificationCompat.Builder, and it returns the
 * handler's result.
 */
package com.briralin.app.feature.profile.settings.ui_tests;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback for the UI tests screen; {@code index} selects the body.
 */
public final class UiTestsFunction1 implements Function1 {
    public final UiTestsFragment fragment;
    public final int index;

    public UiTestsFunction1(final UiTestsFragment uiTestsFragment, int index) {
        this.index = index;
        this.fragment = uiTestsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object argument) {
        switch (this.index) {
            case 0:
                // The argument is cast to the type the index expects, so passing a builder to
                // index 0, or a test type to another index, throws ClassCastException.
                return UiTestsFragment.dispatchUiTest(this.fragment, (UiTestType) argument);
            default:
                return UiTestsFragment.configureNotification(this.fragment, (NotificationCompat.Builder) argument);
        }
    }
}
