/*
 * Captures a StorageManager, a callback and a Compose MutableState so that a later zero-argument
 * call can pass all three to one of two top-level functions in
 * CommunityReactionsBottomSheetDialogContentKt.
 */
package com.briralin.app.feature.profile;

import androidx.compose.runtime.MutableState;

import com.briralin.util.manager.StorageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityReactionsContentInvoker implements Function0 {
    public final StorageManager storageManager;
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public CommunityReactionsContentInvoker(StorageManager storageManager, Function1 callback, MutableState state, int kind) {
        this.storageManager = storageManager;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls onReactionsEnabled and any other value calls onReactionsDisabled. Either
        // way, the three captured objects go in the same order and the result is returned
        // unchanged.
        switch (kind) {
            case 0:
                return CommunityReactionsBottomSheetDialogContentKt.onReactionsEnabled(storageManager, callback, state);
            default:
                return CommunityReactionsBottomSheetDialogContentKt.onReactionsDisabled(storageManager, callback, state);
        }
    }
}
