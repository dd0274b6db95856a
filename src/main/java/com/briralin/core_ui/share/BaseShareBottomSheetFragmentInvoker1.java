/*
 * Wraps two single-argument fragment callbacks as a Kotlin Function1, choosing between them by a
 * construction-time index and forwarding the fragment plus the invoke argument.
 */
package com.briralin.core_ui.share;

import com.briralin.core_ui.share.data.ShareChannel;

import kotlin.jvm.functions.Function1;

public final class BaseShareBottomSheetFragmentInvoker1 implements Function1 {
    public final int index;
    public final BaseShareBottomSheetFragment fragment;

    public BaseShareBottomSheetFragmentInvoker1(BaseShareBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                // The cast is unchecked: a non-ShareChannel value here, or a non-Boolean one for
                // other indexes, throws ClassCastException when invoked.
                return BaseShareBottomSheetFragment.onChannelSelected(fragment, (ShareChannel) value);
            default:
                return BaseShareBottomSheetFragment.onShareErrorChanged(fragment, (Boolean) value);
        }
    }
}
