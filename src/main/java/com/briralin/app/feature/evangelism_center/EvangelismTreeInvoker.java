/*
 * Serves an EvangelismTreeFragment as a two-argument callback in two unrelated roles. Case 0 is
 * Compose content that receives a Composer and boxed flags. Any other index receives two boxed
 * ints for updateShareBounds.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EvangelismTreeInvoker implements Function2 {
    // Selects which fragment call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismTreeFragment fragment;

    public EvangelismTreeInvoker(EvangelismTreeFragment fragment, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return EvangelismTreeFragment.composeContent(this.fragment, composer, intValue);
            default:
                // Both arguments must be non-null Integers here, so a Composer passed to this
                // branch fails the cast.
                int firstValue = ((Integer) first).intValue();
                int secondValue = ((Integer) second).intValue();
                return EvangelismTreeFragment.updateShareBounds(this.fragment, firstValue, secondValue);
        }
    }
}
