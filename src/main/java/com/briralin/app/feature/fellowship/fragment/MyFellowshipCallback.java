/*
 * Binds two one-argument callbacks to the my-fellowship fragment: kind 0 sends a Throwable to its
 * error handler and any other kind sends PagingData to its paging handler, returning the handler's
 * result.
 */
package com.briralin.app.feature.fellowship.fragment;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

public final class MyFellowshipCallback implements Function1 {
    public final int kind;
    public final MyFellowshipFragment fragment;

    public MyFellowshipCallback(MyFellowshipFragment myFellowshipFragment, int i) {
        this.kind = i;
        this.fragment = myFellowshipFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MyFellowshipFragment.onError(this.fragment, (Throwable) obj);
            default:
                return MyFellowshipFragment.onPagingDataReceived(this.fragment, (PagingData) obj);
        }
    }
}
