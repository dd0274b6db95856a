/*
 * Packages one of four color-option actions as a no-argument Kotlin function that can be handed to
 * Compose as a callback. The constructor captures two state holders and a color value. invoke
 * passes all three unchanged to the JetpackComposeContentKt function that index selects and
 * returns that function's result.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Invokes one of the content callbacks, chosen by {@code index}.
 */
public final class JetpackComposeContentDispatcher implements Function0 {
    public final MutableState optionState;
    public final long colorValue;
    public final MutableState colorState;
    public final int index;

    public JetpackComposeContentDispatcher(MutableState optionState, long colorValue, MutableState colorState, int index) {
        this.index = index;
        this.optionState = optionState;
        this.colorValue = colorValue;
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return JetpackComposeContentKt.selectColorOption(this.optionState, this.colorValue, this.colorState);
            case 1:
                return JetpackComposeContentKt.applyColorOption(this.optionState, this.colorValue, this.colorState);
            case 2:
                return JetpackComposeContentKt.saveAndApplyColorSelection(this.optionState, this.colorValue, this.colorState);
            // Any index other than 0, 1 or 2, negative values included, lands here, so an
            // out-of-range index runs updateColorOption instead of failing.
            default:
                return JetpackComposeContentKt.updateColorOption(this.optionState, this.colorValue, this.colorState);
        }
    }
}
