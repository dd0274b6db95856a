/*
 * Forwards one-argument callbacks to static DevotionalReadingFragment handlers, chosen by the
 * variant fixed at construction. Variant 0 carries the screen arguments, and the others carry the
 * tapped View.
 */
package com.briralin.app.feature.dailyworship.devotional;

import android.view.View;

import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments;

import kotlin.jvm.functions.Function1;

public final class DevotionalReadingCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final DevotionalReadingFragment fragment;

    public DevotionalReadingCallbacks(DevotionalReadingFragment devotionalReadingFragment, int i) {
        this.variant = i;
        this.fragment = devotionalReadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1 and 2 and the default cast to View, so passing anything else throws
        // ClassCastException. 3 and any unlisted value run the close handler.
        switch (this.variant) {
            case 0:
                return DevotionalReadingFragment.onArgumentsReceived(this.fragment, (DevotionalReadingArguments) obj);
            case 1:
                return DevotionalReadingFragment.onFontSizeClicked(this.fragment, (View) obj);
            case 2:
                return DevotionalReadingFragment.onNoteClicked(this.fragment, (View) obj);
            default:
                return DevotionalReadingFragment.onCloseClicked(this.fragment, (View) obj);
        }
    }
}
