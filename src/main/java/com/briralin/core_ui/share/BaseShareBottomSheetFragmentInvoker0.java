/*
 * Adapts two no-argument operations of a share bottom-sheet fragment to Kotlin's Function0, so one
 * class can serve as either callback; the index fixed at construction picks which static helper
 * runs on each invoke.
 */
package com.briralin.core_ui.share;

import kotlin.jvm.functions.Function0;

public final class BaseShareBottomSheetFragmentInvoker0 implements Function0 {
    public final int index;
    public final BaseShareBottomSheetFragment fragment;

    public BaseShareBottomSheetFragmentInvoker0(BaseShareBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so every other index, negatives included, creates the
        // share intent.
        switch (index) {
            case 0:
                return BaseShareBottomSheetFragment.dismissShareSheetAction(fragment);
            default:
                return BaseShareBottomSheetFragment.createShareIntent(fragment);
        }
    }
}
