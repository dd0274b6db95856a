/*
 * Defers one of four value-producing calls behind a Java Supplier. kind selects the call, which is
 * applied to a single stored source that is cast on each get.
 */
package util.suppliers;

import com.fasterxml.jackson.databind.node.JsonNodeCreator;

import io.embrace.opentelemetry.kotlin.init.LoggerProviderConfigImpl;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return LoggerProviderConfigImpl.a((Function1) source);
            case 1:
                return kotlin.streams.jdk8.StreamsKt.a((kotlin.sequences.Sequence) source);
            case 2:
                return com.fasterxml.jackson.core.util.JsonRecyclerPools.BoundedPool.a(
                        (com.fasterxml.jackson.core.util.JsonRecyclerPools.BoundedPool) source);
            default:
                // Kinds other than 0, 1 and 2 land here. Each get builds a new, empty Jackson
                // array node from the stored creator.
                return ((JsonNodeCreator) source).arrayNode();
        }
    }
}
