/*
 * Names the player commands Next, Previous and Seek, plus a None value.
 */
package com.briralin.model

enum class PlayerCommand {
    Next,
    Previous,
    Seek,
    None
}
