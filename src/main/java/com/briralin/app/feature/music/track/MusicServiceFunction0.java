/*
 * Wraps one MusicService as a no-argument Kotlin Function0, so one class can serve several service
 * callbacks. The int given to the constructor picks which static MusicService method invoke()
 * passes the service to, and that method's result is returned unchanged.
 */
package com.briralin.app.feature.music.track;

public final class MusicServiceFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final MusicService service;

    public MusicServiceFunction0(MusicService musicService, int i) {
        this.caseId = i;
        this.service = musicService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // caseId is final, so each instance always calls the same method. Values 0 to 5 pick their
        // listed method, and any other value, such as 6 or -1, runs onCreate$lambda$1.
        switch (caseId) {
            case 0:
                return MusicService.setNotificationTrackPlain$lambda$24(this.service);
            case 1:
                return MusicService.sendDoneIfContinuing$lambda$26(this.service);
            case 2:
                return MusicService.showPlayPause$lambda$39$lambda$36(this.service);
            case 3:
                return MusicService.setNotificationTrackMode2$lambda$15(this.service);
            case 4:
                return MusicService.setNotificationTrackMode6$lambda$17(this.service);
            case 5:
                return MusicService.hideMinimisedPlayerAndStop$lambda$19(this.service);
            default:
                return MusicService.onCreate$lambda$1(this.service);
        }
    }
}
