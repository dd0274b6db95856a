/*
 * Feeds values from contact syncing to the fragment: kind 0 passes a Throwable to the error
 * handler, and any other kind unboxes a Boolean for the sync-state handler, so a null there throws
 * before the handler runs.
 */
package com.briralin.app.feature.fellowship.fragment;

import kotlin.jvm.functions.Function1;

public final class ContactSyncCallback implements Function1 {
    public final int kind;
    public final ContactSyncFragment fragment;

    public ContactSyncCallback(ContactSyncFragment contactSyncFragment, int i) {
        this.kind = i;
        this.fragment = contactSyncFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ContactSyncFragment.onError(this.fragment, (Throwable) obj);
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ContactSyncFragment.onSyncStateChanged(this.fragment, booleanValue);
            }
        }
    }
}
