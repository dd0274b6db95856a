/*
 * Serves as a no-argument Kotlin function for two unrelated targets, a space creation fragment and
 * a space view holder. It casts the untyped target per mode and returns the called method's
 * result.
 */
package com.briralin.groups.ui.spaces;

import kotlin.jvm.functions.Function0;

public final class NewSpaceSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int mode;
    public final Object target;

    public NewSpaceSupplier(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 expects a NewSpaceFragment and any other mode expects a StandardSpaceViewHolder.
        switch (mode) {
            case 0:
        return NewSpaceFragment.createSpace((NewSpaceFragment) this.target);
            default:
        return StandardSpaceViewHolder.bindSpaceAction((StandardSpaceViewHolder) this.target);
        }

    }
}
