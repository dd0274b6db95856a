/*
 * Supplies dependencies through javax.inject.Provider: get() returns DiGraphMessagingPushKt.a()
 * when kind is 0 and DiGraphMessagingPushKt.b() for any other kind, making the call again on each
 * get().
 */
package app.push.di;

import io.customer.messagingpush.di.DiGraphMessagingPushKt;

import javax.inject.Provider;

public final class PushDiProvider implements Provider {
    // Selects which dependency this provider returns.
    public final int kind;

    public PushDiProvider(final int i2) {
        this.kind = i2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DiGraphMessagingPushKt.a();
            default:
                return DiGraphMessagingPushKt.b();
        }
    }
}
