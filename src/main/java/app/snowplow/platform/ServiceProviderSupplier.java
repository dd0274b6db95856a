/*
 * Turns a ServiceProvider into a Function0 whose invoke calls ServiceProvider.c for variant 0, e
 * for variant 1, or b for any other value, and returns the result.
 */
package app.snowplow.platform;

import com.snowplowanalytics.core.tracker.ServiceProvider;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier implements Function0 {
    public final int variant;
    public final ServiceProvider provider;

    public ServiceProviderSupplier(ServiceProvider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The same stored provider is passed on every call, so repeated invokes all reach one
        // instance.
        switch (this.variant) {
            case 0:
                return ServiceProvider.c(this.provider);
            case 1:
                return ServiceProvider.e(this.provider);
            default:
                return ServiceProvider.b(this.provider);
        }
    }
}
