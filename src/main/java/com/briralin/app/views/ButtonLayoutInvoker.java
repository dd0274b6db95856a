/*
 * One-argument callback whose target and argument types depend on the variant. Variants 0 and 1
 * treat the target as a HabitPrimaryButton and the argument as a ConstraintSet, applying lock-icon
 * or parent constraints. Any other variant treats the target as a Function0 and the argument as a
 * View for PrayerProgressButton.invokeSafeGuardClick. A wrong pairing throws ClassCastException at
 * the cast.
 */
package com.briralin.app.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonLayoutInvoker implements Function1 {
    public final int variant;
    public final Object target;

    public ButtonLayoutInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return HabitPrimaryButton.applyLockIconConstraintsBlock((HabitPrimaryButton) this.target, (ConstraintSet) p1);
            case 1:
                return HabitPrimaryButton.applyParentConstraintsBlock((HabitPrimaryButton) this.target, (ConstraintSet) p1);
            default:
                Function0 action = (Function0) this.target;
                return PrayerProgressButton.invokeSafeGuardClick((View) p1, action);
        }
    }
}
