/*
 * Adapts either a spaces fragment or a forwarding instruction to a single-argument Kotlin
 * function. The mode decides both the handler and how the untyped target and the argument are
 * cast.
 */
package com.briralin.groups.ui.spaces;

import android.view.View;

import com.briralin.groups.ui.GroupNavigationForwardingInstructions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpacesFunction implements Function1 {
    // Selects which callback this instance forwards to.
    public final int mode;
    public final Object target;

    public SpacesFunction(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0 and 1 need a SpacesFragment target and a View argument. Any other value treats
        // the target as a ToSpaces instruction and the argument as a List, and passes both to
        // forwardToSpace.
        switch (mode) {
            case 0:
        return SpacesFragment.onBackClicked((SpacesFragment) this.target, (View) obj);
            case 1:
        return SpacesFragment.onSettingsClicked((SpacesFragment) this.target, (View) obj);
            default:
        return SpacesFragment.forwardToSpace((GroupNavigationForwardingInstructions.ToSpaces) this.target, (List) obj);
        }

    }
}
