/*
 * Describes a circular focus area by center coordinates and radius, each defaulting to zero.
 */
package com.briralin.core_ui.common_ui.tutorials

import me.toptas.fancyshowcase.FocusShape

class CircleFocusArea(val x: Int = 0, val y: Int = 0, val radius: Int = 0) : FocusArea(FocusShape.CIRCLE) {
}
