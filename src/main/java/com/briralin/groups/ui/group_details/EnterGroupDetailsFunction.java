/*
 * Adapts one fragment instance to Kotlin's single-argument function type, so that a view callback
 * can be handed to code that expects a Function1. The integer given at construction fixes, for the
 * object's whole life, which of five static fragment handlers gets the fragment and the incoming
 * view. The handler's return value is passed back unchanged.
 */
package com.briralin.groups.ui.group_details;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EnterGroupDetailsFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final EnterGroupDetailsFragment fragment;

    public EnterGroupDetailsFunction(EnterGroupDetailsFragment enterGroupDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = enterGroupDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0 to 3 map to one handler each. Any other value, such as 4 or -1, falls into
        // default and reaches the description handler. The argument is cast to View, so a non-View
        // argument throws ClassCastException before any handler runs.
        switch (mode) {
            case 0:
                return EnterGroupDetailsFragment.onBackClicked(this.fragment, (View) obj);
            case 1:
                return EnterGroupDetailsFragment.onNextClicked(this.fragment, (View) obj);
            case 2:
                return EnterGroupDetailsFragment.onImageClicked(this.fragment, (View) obj);
            case 3:
                return EnterGroupDetailsFragment.onNameClicked(this.fragment, (View) obj);
            default:
                return EnterGroupDetailsFragment.onDescriptionClicked(this.fragment, (View) obj);
        }
    }
}
