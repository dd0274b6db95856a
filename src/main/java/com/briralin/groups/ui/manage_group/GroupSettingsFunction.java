/*
 * Adapts the group settings fragment to Kotlin's single-argument function type. It casts the
 * argument to View and passes it, with the fragment, to one of four static handlers chosen by the
 * mode, returning the handler's result as is.
 */
package com.briralin.groups.ui.manage_group;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GroupSettingsFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final GroupSettingsFragment fragment;

    public GroupSettingsFunction(GroupSettingsFragment groupSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = groupSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0, 1 and 2 select edit name, edit photo and invite. Mode 3 or any other value goes
        // to the back handler.
        switch (mode) {
            case 0:
                return GroupSettingsFragment.onEditNameClicked(this.fragment, (View) obj);
            case 1:
                return GroupSettingsFragment.onEditPhotoClicked(this.fragment, (View) obj);
            case 2:
                return GroupSettingsFragment.onInviteClicked(this.fragment, (View) obj);
            default:
                return GroupSettingsFragment.onBackClicked(this.fragment, (View) obj);
        }
    }
}
