/*
 * Holds no state; each invoke returns whatever the static
 * CompanionChatFragment.getMessageAdapter() returns at that moment.
 */
package com.briralin.app.feature.ai_companion;

import kotlin.jvm.functions.Function0;

public final class CompanionStateProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompanionChatFragment.getMessageAdapter();
    }
}
