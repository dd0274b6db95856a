/*
 * Forwards each paging load-state value to the static mapLoadStates helper and returns its result.
 */
package com.briralin.app.feature.ai_companion;

import androidx.paging.CombinedLoadStates;

import kotlin.jvm.functions.Function1;

public final class PagedLoadStatesMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object combinedLoadStates) {
        return CompanionChatFragment$updatePagedMessages$2.mapLoadStates((CombinedLoadStates) combinedLoadStates);
    }
}
