/*
 * Wraps four no-argument DevotionalReadingFragment actions (back, listen, next, share) as Kotlin
 * Function0 values, chosen by the variant given at construction.
 */
package com.briralin.app.feature.dailyworship.devotional;

import kotlin.jvm.functions.Function0;

public final class DevotionalReadingSuppliers implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final DevotionalReadingFragment fragment;

    public DevotionalReadingSuppliers(DevotionalReadingFragment devotionalReadingFragment, int i) {
        this.variant = i;
        this.fragment = devotionalReadingFragment;
    }

    @Override
    public final Object invoke() {
        // 3 and any value outside 0 to 2 run the share handler.
        switch (this.variant) {
            case 0:
                return DevotionalReadingFragment.onBackClicked(this.fragment);
            case 1:
                return DevotionalReadingFragment.onListenClicked(this.fragment);
            case 2:
                return DevotionalReadingFragment.onNextClicked(this.fragment);
            default:
                return DevotionalReadingFragment.onShareClicked(this.fragment);
        }
    }
}
