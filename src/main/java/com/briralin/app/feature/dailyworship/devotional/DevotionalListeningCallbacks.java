/*
 * Exposes static DevotionalListeningFragment handlers as one-argument Kotlin Function1 callbacks.
 * The variant fixed at construction decides both which handler runs and how the argument is cast:
 * String for errors, Float for speed, the screen arguments, or a Boolean playing state.
 */
package com.briralin.app.feature.dailyworship.devotional;

import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments;

import kotlin.jvm.functions.Function1;

public final class DevotionalListeningCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final DevotionalListeningFragment fragment;

    public DevotionalListeningCallbacks(DevotionalListeningFragment devotionalListeningFragment, int i) {
        this.variant = i;
        this.fragment = devotionalListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 3 and any unlisted variant run the playing-state handler.
        switch (this.variant) {
            case 0:
                return DevotionalListeningFragment.onErrorMessageReceived(this.fragment, (String) obj);
            case 1:
                // The Float is unboxed before the call, so a null argument throws
                // NullPointerException here instead of reaching the fragment.
                return DevotionalListeningFragment.onPlaybackSpeedSelected(this.fragment, ((Float) obj).floatValue());
            case 2:
                return DevotionalListeningFragment.onArgumentsReceived(this.fragment, (DevotionalListeningArguments) obj);
            default:
                return DevotionalListeningFragment.onPlayingStateChanged(this.fragment, (Boolean) obj);
        }
    }
}
