package com.briralin.core.media

/**
 * For sending commands to the media player.
 */
interface MediaCommand {
    /**
     * Sealed, so a when over Command can be exhaustive without an else.
     */
    sealed interface Command {
        object Pause : Command
    }

    fun doMediaCommand(command: Command)
}
