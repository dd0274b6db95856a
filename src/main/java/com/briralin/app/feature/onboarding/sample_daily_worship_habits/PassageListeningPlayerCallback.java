/*
 * Adapts two two-argument lambdas of SamplePassageListeningFragment to Function2, with the
 * fragment bound in. Index 0 builds the player delegate from an ExoPlayer and a Function0. Any
 * other index passes a String and a Bundle to the passage intro dialog listener body.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PassageListeningPlayerCallback implements Function2 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SamplePassageListeningFragment fragment;

    public PassageListeningPlayerCallback(SamplePassageListeningFragment samplePassageListeningFragment, int i) {
        this.index = i;
        this.fragment = samplePassageListeningFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the call. A caller that swaps two non-null arguments
        // fails with ClassCastException at the first cast, before any fragment code runs.
        switch (this.index) {
            case 0:
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                Function0 function0 = (Function0) obj2;
                return SamplePassageListeningFragment.createPlayer_delegate$lambda$0(this.fragment, exoPlayer, function0);
            default:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                return SamplePassageListeningFragment.setupPassageIntroDialogListener$lambda$26(this.fragment, str, bundle);
        }
    }
}
