/*
 * Says whether the system bars should be hidden; defaults to showing them.
 */
package com.briralin.app.util.immersivemode

data class ImmersiveModeState(val isImmersive: Boolean = false)
