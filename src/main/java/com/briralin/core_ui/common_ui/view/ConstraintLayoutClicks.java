/*
 * Runs a clear-click-listener step on the stored layout when invoked. It picks the indeterminate
 * or the plain progress-button helper by mode and returns that helper's result.
 */
package com.briralin.core_ui.common_ui.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class ConstraintLayoutClicks implements Function0 {

    public final ConstraintLayout layout;
    public final int mode;

    public ConstraintLayoutClicks(ConstraintLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Mode 0 casts the layout to IndeterminateProgressButton and every other mode casts it to
        // ProgressButton, so a layout of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return IndeterminateProgressButtonKt$clicks$1.clearClickListener((IndeterminateProgressButton) this.layout);
            default:
                return ProgressButtonKt$clicks$1.clearClickListener((ProgressButton) this.layout);
        }
    }
}
