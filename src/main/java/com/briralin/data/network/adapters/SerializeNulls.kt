/*
 * Marks properties whose null values must still be written out: the factory answers only for types
 * carrying SerializeNulls, strips that qualifier, and wraps the next matching adapter so nulls are
 * emitted instead of skipped.
 */
package com.briralin.data.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * This JSON qualifier allows nulls in fields.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls {
    companion object {
        /**
         * This factory allows nullable fields that are annotated with
         * [SerializeNulls].
         */
        var jsonAdapterFactory: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(
                type: Type,
                annotations: Set<Annotation>,
                moshi: Moshi,
            ): JsonAdapter<*>? {
                // Returns null when SerializeNulls is absent, letting Moshi try other factories
                // for the type.
                val nextAnnotations: MutableSet<out Annotation> =
                    Types.nextAnnotations(annotations.toMutableSet(), SerializeNulls::class.java)
                        ?: return null
                // nextAdapter skips this factory, so the lookup cannot recurse into itself.
                val delegate: JsonAdapter<Any?> = moshi.nextAdapter(this, type, nextAnnotations)
                return delegate.serializeNulls()
            }
        }
    }
}
