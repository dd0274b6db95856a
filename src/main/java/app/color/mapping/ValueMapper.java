/*
 * Binds a fixed object at construction. On each apply, it passes that object and the input to one
 * static method chosen by kind and returns that method's result. The bound object's role varies by
 * kind. It can be a template paired with a String, or a tonal palette, Hct or temperature cache
 * paired with a color input. It can also be a metrics provider or storage paired with a metric
 * input.
 */
package app.color.mapping;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.metrics.SdkMeterProvider;
import io.opentelemetry.sdk.metrics.internal.descriptor.MetricDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.AsynchronousMetricStorage;
import io.opentelemetry.sdk.metrics.internal.state.MetricStorage;
import io.opentelemetry.sdk.metrics.internal.state.MetricStorageRegistry;
import io.opentelemetry.semconv.AttributeKeyTemplate;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ValueMapper implements Function {
    public final int kind;
    /**
     * Always the first argument to the target method. Its expected type depends on kind, and a
     * mismatch only shows up when apply casts it.
     */
    public final Object object;

    public ValueMapper(Object obj, int i) {
        this.kind = i;
        this.object = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 1 and 2 both take a DynamicScheme input but differ in the bound object: a
        // TonalPalette for kind 1 and an Hct for kind 2.
        switch (this.kind) {
            case 0:
                return AttributeKeyTemplate.a((AttributeKeyTemplate) this.object, (String) obj);
            case 1:
                return DynamicColor.b((TonalPalette) this.object, (DynamicScheme) obj);
            case 2:
                return DynamicColor.a((Hct) this.object, (DynamicScheme) obj);
            case 3:
                return TemperatureCache.a((TemperatureCache) this.object, (Hct) obj);
            case 4:
                return SdkMeterProvider.a((List) this.object, (Map.Entry) obj);
            case 5:
                return SdkMeterProvider.b((SdkMeterProvider) this.object, (InstrumentationScopeInfo) obj);
            case 6:
                return AsynchronousMetricStorage.e((AsynchronousMetricStorage) this.object, (Attributes) obj);
            // Kind 7 and every value outside 0 to 6 land here, so the bound object must be a
            // MetricStorage and the input a MetricDescriptor.
            default:
                return MetricStorageRegistry.a((MetricStorage) this.object, (MetricDescriptor) obj);
        }
    }
}
