/*
 * Wraps a spaces fragment as a no-argument Kotlin function. Each call triggers one of four state
 * changes or actions picked by the mode and returns whatever the chosen static method returns.
 */
package com.briralin.groups.ui.spaces;

import kotlin.jvm.functions.Function0;

public final class SpacesSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final SpacesFragment fragment;

    public SpacesSupplier(SpacesFragment spacesFragment, int mode) {
        this.mode = mode;
        this.fragment = spacesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 runs the loaded-state callback, 1 refreshes and 2 shows loading. Mode 3 or any
        // other value shows the error state.
        switch (mode) {
            case 0:
        return SpacesFragment$showLoadedState$1.onLoaded(this.fragment);
            case 1:
        return SpacesFragment.onRefresh(this.fragment);
            case 2:
        return SpacesFragment.showLoadingState(this.fragment);
            default:
        return SpacesFragment.showErrorState(this.fragment);
        }

    }
}
