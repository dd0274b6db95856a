/*
 * Lets a player command be sent as a plain function call, which forwards it to the service's
 * handleCommand.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

private class CommandExecutor(
    private val service: DailyWorshipMediaService,
) : (DailyWorshipMediaPlayerCommand) -> Unit {
    override fun invoke(command: DailyWorshipMediaPlayerCommand) = service.handleCommand(command)
}
