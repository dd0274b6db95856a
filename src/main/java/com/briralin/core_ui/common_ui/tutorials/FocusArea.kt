/*
 * Sealed base for focus areas, fixing each one's shape; subclasses such as CircleFocusArea supply
 * it.
 */
package com.briralin.core_ui.common_ui.tutorials

import me.toptas.fancyshowcase.FocusShape

sealed class FocusArea(val shape: FocusShape) {

}
