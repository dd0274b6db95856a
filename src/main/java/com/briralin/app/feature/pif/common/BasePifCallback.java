/*
 * Adapts a no-argument function to one of three static observer actions on the bound base
 * fragment, selected by $id, and returns the action's result.
 */
package com.briralin.app.feature.pif.common;

import kotlin.jvm.functions.Function0;

public final class BasePifCallback implements Function0 {
    public final int $id;
    public final BasePifFragment receiver;

    public BasePifCallback(BasePifFragment basePifFragment, int i) {
        this.$id = i;
        this.receiver = basePifFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched; every other id runs the finish action.
        switch (this.$id) {
            case 0:
                return BasePifFragment.viewModelObserverStart(this.receiver);
            case 1:
                return BasePifFragment.viewModelObserverUpdate(this.receiver);
            default:
                return BasePifFragment.viewModelObserverFinish(this.receiver);
        }
    }
}
