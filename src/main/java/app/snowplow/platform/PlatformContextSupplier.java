/*
 * Packs fourteen single-argument PlatformContext calls into one Function0 class. The constructor
 * fixes a PlatformContext and a variant, and invoke passes that context to the static method the
 * variant selects, returning its result unchanged. No other state is held, so one context can back
 * many suppliers, one per variant.
 */
package app.snowplow.platform;

import com.snowplowanalytics.core.tracker.PlatformContext;

import kotlin.jvm.functions.Function0;

public final class PlatformContextSupplier implements Function0 {
    public final PlatformContext context;
    public final int variant;

    public PlatformContextSupplier(PlatformContext context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 12 each map to one method. Variant 13 and every other value,
        // including negatives, reach k, so an out-of-range code still makes a call instead of
        // failing.
        switch (this.variant) {
            case 0:
                return PlatformContext.e(this.context);
            case 1:
                return PlatformContext.p(this.context);
            case 2:
                return PlatformContext.i(this.context);
            case 3:
                return PlatformContext.a(this.context);
            case 4:
                return PlatformContext.q(this.context);
            case 5:
                return PlatformContext.f(this.context);
            case 6:
                return PlatformContext.l(this.context);
            case 7:
                return PlatformContext.t(this.context);
            case 8:
                return PlatformContext.o(this.context);
            case 9:
                return PlatformContext.n(this.context);
            case 10:
                return PlatformContext.g(this.context);
            case 11:
                return PlatformContext.m(this.context);
            case 12:
                return PlatformContext.b(this.context);
            default:
                return PlatformContext.k(this.context);
        }
    }
}
