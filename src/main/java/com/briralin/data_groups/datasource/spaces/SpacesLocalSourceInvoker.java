/*
 * Exposes a SpacesLocalSource as a Function0 that builds the activity summary cache for index 0
 * and, for every other index, returns the source's currentTimeMillis value.
 */
package com.briralin.data_groups.datasource.spaces;

import kotlin.jvm.functions.Function0;

public final class SpacesLocalSourceInvoker implements Function0 {
    public final int index;
    public final SpacesLocalSource source;

    public SpacesLocalSourceInvoker(SpacesLocalSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return SpacesLocalSource.newActivitySummaryCache(source);
            default:
                return SpacesLocalSource.currentTimeMillis(source);
        }
    }
}
