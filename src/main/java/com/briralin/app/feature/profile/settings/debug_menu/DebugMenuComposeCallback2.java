/*
 * Adapts four composable content functions from two Kotlin files to the two-argument lambda shape
 * Compose uses, carrying the Function0 captured at construction into each call. The kind picks the
 * target, while the composer and the changed flags arrive untyped and are cast here.
 */
package com.briralin.app.feature.profile.settings.debug_menu;

import androidx.compose.runtime.Composer;

import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DebugMenuComposeCallback2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 function;

    public DebugMenuComposeCallback2(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = kind;
        Composer composer = (Composer) composerValue;
        // Unboxing the changed flags needs a non-null Integer. A null would throw
        // NullPointerException before any content function is reached.
        int changed = (Integer) changedValue;
        // Kinds 2, 3 and any higher value go to JetpackComposeContentKt rather than to the debug
        // menu content.
        switch (i) {
            case 0:
                return DebugMenuComposeContentKt.topAppBarContent(function, composer, changed);
            case 1:
                return DebugMenuComposeContentKt.iconButtonContent(function, composer, changed);
            case 2:
                return JetpackComposeContentKt.renderNavigationIconButton(function, composer, changed);
            default:
                return JetpackComposeContentKt.TopAppBarContent(function, composer, changed);
        }
    }
}
