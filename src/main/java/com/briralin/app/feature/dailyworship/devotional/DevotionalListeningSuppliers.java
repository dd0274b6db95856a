/*
 * Turns the no-argument controls of DevotionalListeningFragment into Kotlin Function0 actions,
 * such as playback, seeking, navigation, sharing and retry. Each instance fixes one fragment and
 * one variant. invoke forwards to the matching static handler and returns its result, so a single
 * class can back every button on the listening screen.
 */
package com.briralin.app.feature.dailyworship.devotional;

import kotlin.jvm.functions.Function0;

public final class DevotionalListeningSuppliers implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final DevotionalListeningFragment fragment;

    public DevotionalListeningSuppliers(DevotionalListeningFragment devotionalListeningFragment, int i) {
        this.variant = i;
        this.fragment = devotionalListeningFragment;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 8 map to named controls. 9 and any value outside 0 to 8 run the retry
        // handler, so an out-of-range variant yields a retry action instead of an error.
        switch (this.variant) {
            case 0:
                return DevotionalListeningFragment.onPlayPauseClicked(this.fragment);
            case 1:
                return DevotionalListeningFragment.onRewindClicked(this.fragment);
            case 2:
                return DevotionalListeningFragment.onForwardClicked(this.fragment);
            case 3:
                return DevotionalListeningFragment.onCloseClicked(this.fragment);
            case 4:
                return DevotionalListeningFragment.onSpeedClicked(this.fragment);
            case 5:
                return DevotionalListeningFragment.onAmbianceClicked(this.fragment);
            case 6:
                return DevotionalListeningFragment.onReadClicked(this.fragment);
            case 7:
                return DevotionalListeningFragment.onNextClicked(this.fragment);
            case 8:
                return DevotionalListeningFragment.onShareClicked(this.fragment);
            default:
                return DevotionalListeningFragment.onRetryClicked(this.fragment);
        }
    }
}
