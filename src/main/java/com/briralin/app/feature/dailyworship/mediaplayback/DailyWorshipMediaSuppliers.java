/*
 * Exposes factory methods of DailyWorshipMediaService as Kotlin Function0 suppliers. Each instance
 * binds one service and one variant, and each invoke asks the service to build the player, session
 * or related playback piece that the variant names.
 */
package com.briralin.app.feature.dailyworship.mediaplayback;

import kotlin.jvm.functions.Function0;

public final class DailyWorshipMediaSuppliers implements Function0 {
    // Selects which service callback this instance forwards to.
    public final int variant;
    public final DailyWorshipMediaService service;

    public DailyWorshipMediaSuppliers(DailyWorshipMediaService dailyWorshipMediaService, int i) {
        this.variant = i;
        this.service = dailyWorshipMediaService;
    }

    @Override
    public final Object invoke() {
        // 5 and any unlisted value build the player listener. This class keeps no result between
        // calls, so repeated invokes call the factory again.
        switch (this.variant) {
            case 0:
                return DailyWorshipMediaService.createPlayer(this.service);
            case 1:
                return DailyWorshipMediaService.createMediaSession(this.service);
            case 2:
                return DailyWorshipMediaService.createNotificationManager(this.service);
            case 3:
                return DailyWorshipMediaService.createAudioAttributes(this.service);
            case 4:
                return DailyWorshipMediaService.createSessionCallback(this.service);
            default:
                return DailyWorshipMediaService.createPlayerListener(this.service);
        }
    }
}
