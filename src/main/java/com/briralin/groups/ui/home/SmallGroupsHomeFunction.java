/*
 * Wraps a home fragment as a single-argument Kotlin function. It sends the argument to one of two
 * static fragment callbacks, chosen by the mode set at construction, and returns that callback's
 * result.
 */
package com.briralin.groups.ui.home;

import android.view.View;

import com.briralin.domain_groups.model.member.MemberGroup;

import kotlin.jvm.functions.Function1;

public final class SmallGroupsHomeFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final SmallGroupsHomeFragment fragment;

    public SmallGroupsHomeFunction(SmallGroupsHomeFragment smallGroupsHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = smallGroupsHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only mode 0 treats the argument as a MemberGroup. Every other mode, for example 1 or 5,
        // casts it to View and runs the create-group callback.
        switch (mode) {
            case 0:
                return SmallGroupsHomeFragment.onGroupSelected(this.fragment, (MemberGroup) obj);
            default:
                return SmallGroupsHomeFragment.onCreateGroupClicked(this.fragment, (View) obj);
        }
    }
}
