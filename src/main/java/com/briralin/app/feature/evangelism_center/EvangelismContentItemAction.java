/*
 * Binds a one-argument callback to a single EvangelismContentItem, producing a no-argument action
 * that later calls it through a module helper. Case 0 goes through the share helper and every
 * other index goes through the thumbnail helper. Both branches receive the same callback and item.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EvangelismContentItemAction implements Function0 {
    // Selects which callback invoke forwards to.
    public final int $caseIndex;
    public final Function1 callback;
    public final EvangelismContentItem item;

    public EvangelismContentItemAction(Function1 callback, EvangelismContentItem item, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismContentModuleKt.invokeShareCallback(this.callback, this.item);
            default:
                return EvangelismContentModuleKt.invokeThumbnailCallback(this.callback, this.item);
        }
    }
}
