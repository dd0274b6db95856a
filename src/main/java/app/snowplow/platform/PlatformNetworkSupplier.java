/*
 * Binds a PlatformContext and a NetworkInfo into a Function0. Its invoke passes both to
 * PlatformContext.s for variant 0, or to PlatformContext.h for any other value, and returns that
 * call's result. Both references are kept exactly as given at construction.
 */
package app.snowplow.platform;

import android.net.NetworkInfo;

import com.snowplowanalytics.core.tracker.PlatformContext;

import kotlin.jvm.functions.Function0;

public final class PlatformNetworkSupplier implements Function0 {
    public final NetworkInfo networkInfo;
    public final int variant;
    public final PlatformContext context;

    public PlatformNetworkSupplier(PlatformContext context, NetworkInfo networkInfo, int i) {
        this.variant = i;
        this.context = context;
        this.networkInfo = networkInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PlatformContext.s(this.context, this.networkInfo);
            default:
                return PlatformContext.h(this.context, this.networkInfo);
        }
    }
}
