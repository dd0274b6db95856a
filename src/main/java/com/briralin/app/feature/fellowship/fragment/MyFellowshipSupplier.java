/*
 * Turns the my-fellowship fragment's refresh and retry actions into Function0 values: kind 0
 * refreshes and every other kind retries, each returning what the fragment's handler returns.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function0;

public final class MyFellowshipSupplier implements Function0 {
    public final int kind;
    public final MyFellowshipFragment fragment;

    public MyFellowshipSupplier(MyFellowshipFragment myFellowshipFragment, int i) {
        this.kind = i;
        this.fragment = myFellowshipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyFellowshipFragment.onRefreshAction(this.fragment);
            default:
                return MyFellowshipFragment.onRetryAction(this.fragment);
        }
    }
}
