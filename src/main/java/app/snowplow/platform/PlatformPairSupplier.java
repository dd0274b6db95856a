/*
 * Holds an android.util.Pair and a variant, and on invoke passes the pair to one of four static
 * PlatformContext methods. This is the platform android.util Pair, not the androidx Pair used
 * elsewhere.
 */
package app.snowplow.platform;

import android.util.Pair;

import com.snowplowanalytics.core.tracker.PlatformContext;

import kotlin.jvm.functions.Function0;

public final class PlatformPairSupplier implements Function0 {
    public final int variant;
    public final Pair pair;

    public PlatformPairSupplier(Pair pair, int i) {
        this.variant = i;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 pick r, j and d, and any other value picks c.
        switch (this.variant) {
            case 0:
                return PlatformContext.r(this.pair);
            case 1:
                return PlatformContext.j(this.pair);
            case 2:
                return PlatformContext.d(this.pair);
            default:
                return PlatformContext.c(this.pair);
        }
    }
}
