/*
 * Function bound to one toolbar that sends invoke's argument, together with that toolbar, to a
 * static toolbar handler chosen by type.
 */
package com.briralin.core_ui.common_ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ToolbarActionFunction implements Function1 {

    // Selects which toolbar handler invoke calls.
    public final int type;

    public final BriralinToolbar toolbar;

    public ToolbarActionFunction(BriralinToolbar briralinToolbar, int i) {
        this.type = i;
        this.toolbar = briralinToolbar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BriralinToolbar.notifyBibleVersionChipClick(this.toolbar, (View) obj);
            case 1:
                return BriralinToolbar.notifyBibleVersionTitleClick(this.toolbar, (View) obj);
            default:
                // Any type other than 0 or 1 expects a Boolean rather than a View, because the
                // argument is fed to the toolbar as an observed connection state.
                return BriralinToolbar.setConnectionStateFromObserver(this.toolbar, (Boolean) obj);
        }
    }
}
