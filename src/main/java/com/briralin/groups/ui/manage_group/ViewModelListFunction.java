/*
 * Maps a list through one of two view models, so a single Kotlin function type can serve both. The
 * mode picks the mapping and also fixes the concrete type the stored view model is cast to.
 */
package com.briralin.groups.ui.manage_group;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelListFunction implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int mode;
    /**
     * Must be an InviteGroupMembersViewModel for mode 0 and a GroupSettingsViewModel otherwise, or
     * invoke throws ClassCastException.
     */
    public final ViewModel model;

    public ViewModelListFunction(ViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to a raw List, so element types are not checked here.
        switch (mode) {
            case 0:
        return InviteGroupMembersViewModel$groupMembers$1.mapMembers((InviteGroupMembersViewModel) this.model, (List) obj);
            default:
        return GroupSettingsViewModel.mapGroupMembers((GroupSettingsViewModel) this.model, (List) obj);
        }

    }
}
