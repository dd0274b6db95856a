/*
 * Adapts a Koin lookup to a Kotlin no-argument function. Each call to invoke passes the stored
 * class, qualifier and factory to one of two KoinJavaComponent helpers, chosen by variant, and
 * returns that helper's result.
 */
package app.koin.lookup;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinLazyFunction implements Function0 {
    final public Function0 factory;
    public final int variant;
    final public Qualifier qualifier;
    final public Class type;

    public KoinLazyFunction(Class cls, Qualifier qualifier, Function0 function0, int i) {
        this.variant = i;
        this.type = cls;
        this.qualifier = qualifier;
        this.factory = function0;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches b. Every other value, including negatives and values above 1,
        // takes the a branch.
        switch (this.variant) {
            case 0:
                return KoinJavaComponent.b(this.type, this.qualifier, this.factory);
            default:
                return KoinJavaComponent.a(this.type, this.qualifier, this.factory);
        }
    }
}
