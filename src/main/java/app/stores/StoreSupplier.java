/*
 * Defers one of two ApplicationStoreImpl static methods until invoke, passing the store captured
 * at construction. Selector 0 calls b and every other value calls a.
 */
package app.stores;

import io.customer.sdk.data.store.ApplicationStoreImpl;

import kotlin.jvm.functions.Function0;

public final class StoreSupplier implements Function0 {
    public final ApplicationStoreImpl store;
    public final int selector;

    public StoreSupplier(ApplicationStoreImpl applicationStoreImpl, int i) {
        this.selector = i;
        this.store = applicationStoreImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ApplicationStoreImpl.b(this.store);
            default:
                return ApplicationStoreImpl.a(this.store);
        }
    }
}
