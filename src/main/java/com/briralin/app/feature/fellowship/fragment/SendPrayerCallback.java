/*
 * Routes values to the send-prayer fragment's static handlers by kind: 0 for PagingData, 1 for a
 * count and any other kind for ShareInfo. The count stays a boxed Integer, so a null reaches the
 * handler rather than failing in this callback.
 */
package com.briralin.app.feature.fellowship.fragment;

import androidx.paging.PagingData;

import com.briralin.app.data.model.share.ShareInfo;

import kotlin.jvm.functions.Function1;

public final class SendPrayerCallback implements Function1 {
    public final int kind;
    public final SendPrayerFragment fragment;

    public SendPrayerCallback(SendPrayerFragment sendPrayerFragment, int i) {
        this.kind = i;
        this.fragment = sendPrayerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SendPrayerFragment.onPagingDataReceived(this.fragment, (PagingData) obj);
            case 1:
                return SendPrayerFragment.onCountChanged(this.fragment, (Integer) obj);
            default:
                return SendPrayerFragment.onShareInfoReceived(this.fragment, (ShareInfo) obj);
        }
    }
}
