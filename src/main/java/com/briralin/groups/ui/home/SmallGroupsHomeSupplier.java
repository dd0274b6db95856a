/*
 * Wraps a home fragment as a no-argument Kotlin function. Each call runs one of two static
 * fragment callbacks, chosen once by the mode, and returns its result.
 */
package com.briralin.groups.ui.home;

import kotlin.jvm.functions.Function0;

public final class SmallGroupsHomeSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final SmallGroupsHomeFragment fragment;

    public SmallGroupsHomeSupplier(SmallGroupsHomeFragment smallGroupsHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = smallGroupsHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 loads groups. Any other mode value, such as 1 or 7, shows the empty state
        // instead.
        switch (mode) {
            case 0:
                return SmallGroupsHomeFragment.loadGroups(this.fragment);
            default:
                return SmallGroupsHomeFragment.showEmptyState(this.fragment);
        }
    }
}
