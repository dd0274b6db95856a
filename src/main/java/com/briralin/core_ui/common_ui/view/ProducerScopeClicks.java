/*
 * Sends a click into the stored coroutine ProducerScope when invoked. It chooses the indeterminate
 * or the plain progress-button helper by mode and passes back that helper's return value.
 */
package com.briralin.core_ui.common_ui.view;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerScopeClicks implements Function0 {

    public final int mode;
    public final ProducerScope scope;

    public ProducerScopeClicks(ProducerScope scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the indeterminate helper; any other value falls through to the
        // ProgressButton one.
        switch (this.mode) {
            case 0:
                return IndeterminateProgressButtonKt$clicks$1.sendClick(this.scope);
            default:
                return ProgressButtonKt$clicks$1.sendClick(this.scope);
        }
    }
}
