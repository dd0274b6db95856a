/*
 * Wraps a captured list as a no-argument supplier whose result depends on the case index. For case
 * 0 it builds the selected-id state from the list through the content module helper. Only a
 * reference to the list is kept, and it is read each time invoke runs.
 */
package com.briralin.app.feature.evangelism_center;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class ListSupplier implements Function0 {
    // Selects which function invoke forwards the list to.
    public final int $caseIndex;
    public final List list;

    public ListSupplier(List list, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismContentModuleKt.createSelectedIdState(this.list);
            case 1:
                return ((Handshake.Companion) null).b(this.list);
            default:
                return ((Handshake.Companion) null).a(this.list);
        }
    }
}
