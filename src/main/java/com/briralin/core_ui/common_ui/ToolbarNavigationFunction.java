/*
 * Function that passes the stored profile navigation and the clicked View to one of two toolbar
 * handlers and returns its result. Type 0 selects the streak picture handler, and any other type
 * selects the profile picture handler.
 */
package com.briralin.core_ui.common_ui;

import android.view.View;

import com.briralin.util.navigation.ProfileNavigation;

import kotlin.jvm.functions.Function1;

public final class ToolbarNavigationFunction implements Function1 {

    // Selects which toolbar handler invoke calls.
    public final int type;

    public final ProfileNavigation navigation;

    public ToolbarNavigationFunction(ProfileNavigation profileNavigation, int i) {
        this.type = i;
        this.navigation = profileNavigation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BriralinToolbar.navigateToProfileFromStreakPicture(this.navigation, (View) obj);
            default:
                return BriralinToolbar.navigateToProfileFromProfilePicture(this.navigation, (View) obj);
        }
    }
}
