/*
 * Wraps the send-prayer fragment's parameterless actions as Function0 values sharing one fragment
 * reference. The kind picks the handler: 0 send, 1 cancel, 2 retry, 3 refresh, 4 share, 5 dismiss,
 * and any other value the prayer-sent action; invoke returns that handler's result unchanged.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function0;

public final class SendPrayerSupplier implements Function0 {
    public final int kind;
    public final SendPrayerFragment fragment;

    public SendPrayerSupplier(SendPrayerFragment sendPrayerFragment, int i) {
        this.kind = i;
        this.fragment = sendPrayerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SendPrayerFragment.onSendAction(this.fragment);
            case 1:
                return SendPrayerFragment.onCancelAction(this.fragment);
            case 2:
                return SendPrayerFragment.onRetryAction(this.fragment);
            case 3:
                return SendPrayerFragment.onRefreshAction(this.fragment);
            case 4:
                return SendPrayerFragment.onShareAction(this.fragment);
            case 5:
                return SendPrayerFragment.onDismissAction(this.fragment);
            // Negative kinds and any above 5 also land here.
            default:
                return SendPrayerFragment.onPrayerSentAction(this.fragment);
        }
    }
}
