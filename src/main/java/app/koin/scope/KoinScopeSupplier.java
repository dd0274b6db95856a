/*
 * Wraps a KoinScopeComponent as a Kotlin no-argument function whose invoke calls one of two
 * KoinScopeComponentKt helpers on it, chosen by the variant fixed at construction.
 */
package app.koin.scope;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

public final class KoinScopeSupplier implements Function0 {
    final public KoinScopeComponent component;
    public final int variant;

    public KoinScopeSupplier(KoinScopeComponent koinScopeComponent, int i) {
        this.variant = i;
        this.component = koinScopeComponent;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects a, and any other value falls through to b.
        switch (this.variant) {
            case 0:
                return KoinScopeComponentKt.a(this.component);
            default:
                return KoinScopeComponentKt.b(this.component);
        }
    }
}
