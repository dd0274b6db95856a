/*
 * Wraps one captured target so view helpers can be passed where a single-argument Kotlin function
 * is expected. invoke casts both the captured target and its argument according to kind and
 * returns the helper's result unchanged.
 */
package com.briralin.core_ui.common_ui.extensions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Function1 that forwards its argument to one of several extension helpers, selected by {@code kind}. */
public final class ExtensionFunction1Adapter implements Function1 {
    public final int kind;
    public final Object target;

    public ExtensionFunction1Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object indy) {
        // Kind 0 expects a CompoundButton target and a Boolean argument, and 1 a TextView and a
        // String. Every other kind expects a Function1 target and a View; a mismatch throws
        // ClassCastException here.
        switch (this.kind) {
            case 0: {
                Boolean checked = (Boolean) indy;
                return CompoundButtonExtensionsKt.setButtonChecked((CompoundButton) this.target, checked);
            }
            case 1: {
                String newText = (String) indy;
                return TextViewExtensionsKt.applyTextIfChanged((TextView) this.target, newText);
            }
            default: {
                View clicked = (View) indy;
                return ViewExtensionFunctionsKt.runSafeGuardClick((Function1) this.target, clicked);
            }
        }
    }
}
