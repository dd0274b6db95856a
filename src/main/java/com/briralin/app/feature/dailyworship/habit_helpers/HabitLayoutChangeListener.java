/*
 * Forwards View layout-change events to the devotional or passage listening helper, passing along
 * a stored view binding and a no-argument action so the helper can react to the player's new
 * bounds.
 */
package com.briralin.app.feature.dailyworship.habit_helpers;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.briralin.app.databinding.FragmentDevotionalListenBinding;
import com.briralin.app.databinding.FragmentPassageListenBinding;

import kotlin.jvm.functions.Function0;

public final class HabitLayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which helper this instance forwards to.
    public final int variant;
    /**
     * Held as the general ViewBinding type and cast in onLayoutChange. Variant 0 needs a
     * FragmentDevotionalListenBinding, and any other variant needs a FragmentPassageListenBinding.
     * A mismatch throws ClassCastException on the first layout pass.
     */
    public final ViewBinding binding;
    public final Function0 action;

    public HabitLayoutChangeListener(ViewBinding viewBinding, Function0 function0, int i) {
        this.variant = i;
        this.binding = viewBinding;
        this.action = function0;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.variant) {
            case 0:
                // Under the View.OnLayoutChangeListener contract the eight ints are the new left,
                // top, right and bottom, then the old ones, passed on in that order.
                DevotionalListeningHelpersKt.onPlayerLayoutChanged((FragmentDevotionalListenBinding) this.binding, this.action, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                PassageListeningHelpersKt.onPlayerLayoutChanged((FragmentPassageListenBinding) this.binding, this.action, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
