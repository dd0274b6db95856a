/*
 * Binds a DashedProgressIndicatorView into a no-argument function that passes it to one of two
 * TreeCompletionFragment helpers. Unlike DashedProgressCounterSupplier, it carries no progress
 * value.
 */
package com.briralin.app.feature.dailyworship.completion;

import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView;

import kotlin.jvm.functions.Function0;

// Runs one of several progress lambdas, picked by switching_field.
public final class TreeCompletionViewSupplier implements Function0 {
    public final int switching_field;
    public final DashedProgressIndicatorView view;

    public TreeCompletionViewSupplier(DashedProgressIndicatorView dashedProgressIndicatorView, int i) {
        this.switching_field = i;
        this.view = dashedProgressIndicatorView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reaches the move-to-user-tree helper; every other number, such as 1 or -1,
        // reaches the onArgumentsLoaded helper.
        switch (this.switching_field) {
            case 0:
                return TreeCompletionFragment.moveProgressToUserTree$lambda$1(this.view);
            default:
                return TreeCompletionFragment.onArgumentsLoaded$lambda$20$lambda$16(this.view);
        }
    }
}
