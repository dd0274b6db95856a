/*
 * Implemented by anything that gives access to an immersive mode controller.
 */
package com.briralin.app.util.immersivemode

interface ImmersiveModeHost {
    val immersiveModeController: ImmersiveModeController
}
