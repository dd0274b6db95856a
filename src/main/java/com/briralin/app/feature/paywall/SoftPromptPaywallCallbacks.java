/*
 * Forwards a View from listener setup to one of two initListeners bodies of
 * SoftPromptPaywallBottomSheetFragment, with the fragment as the first argument. It is typed as a
 * one-argument function rather than a View.OnClickListener.
 */
package com.briralin.app.feature.paywall;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SoftPromptPaywallCallbacks implements Function1 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SoftPromptPaywallBottomSheetFragment fragment;

    public SoftPromptPaywallCallbacks(SoftPromptPaywallBottomSheetFragment softPromptPaywallBottomSheetFragment, int i) {
        this.index = i;
        this.fragment = softPromptPaywallBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast to View, so the index only picks the body. Index 0 runs
        // initListeners$lambda$1 and any other value runs initListeners$lambda$2.
        switch (this.index) {
            case 0:
                View view = (View) obj;
                return SoftPromptPaywallBottomSheetFragment.initListeners$lambda$1(this.fragment, view);
            default:
                View view2 = (View) obj;
                return SoftPromptPaywallBottomSheetFragment.initListeners$lambda$2(this.fragment, view2);
        }
    }
}
