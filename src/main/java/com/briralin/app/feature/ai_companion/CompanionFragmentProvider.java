/*
 * Supplies values on demand for a CompanionChatFragment through Function0. Each invoke calls a
 * static action with the stored fragment and returns its result unchanged.
 */
package com.briralin.app.feature.ai_companion;

import kotlin.jvm.functions.Function0;

public final class CompanionFragmentProvider implements Function0 {
    public final int classId;
    public final CompanionChatFragment fragment;

    public CompanionFragmentProvider(CompanionChatFragment companionChatFragment, int i) {
        this.classId = i;
        this.fragment = companionChatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects pagedMessagesAction; every other selector runs initAdaptersAction.
        switch (this.classId) {
            case 0:
                return CompanionChatFragment$updatePagedMessages$2.pagedMessagesAction(this.fragment);
            default:
                return CompanionChatFragment.initAdaptersAction(this.fragment);
        }
    }
}
