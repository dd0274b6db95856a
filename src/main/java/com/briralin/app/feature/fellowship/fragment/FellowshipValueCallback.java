/*
 * Passes values collected by the fellowship fragment to its static handlers: kind 0 casts a
 * notification String, kind 1 a PagingData and any other kind a ShareInfo, returning what the
 * handler returns. A value of the wrong type fails at the cast with a ClassCastException.
 */
package com.briralin.app.feature.fellowship.fragment;

import androidx.paging.PagingData;

import com.briralin.app.data.model.share.ShareInfo;

import kotlin.jvm.functions.Function1;

public final class FellowshipValueCallback implements Function1 {
    public final int kind;
    public final FellowshipFragment fragment;

    public FellowshipValueCallback(FellowshipFragment fellowshipFragment, int i) {
        this.kind = i;
        this.fragment = fellowshipFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FellowshipFragment.onNotificationTextReceived(this.fragment, (String) obj);
            case 1:
                return FellowshipFragment.onPagingDataReceived(this.fragment, (PagingData) obj);
            default:
                return FellowshipFragment.onShareInfoReceived(this.fragment, (ShareInfo) obj);
        }
    }
}
