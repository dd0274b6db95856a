package com.briralin.core_ui.common_ui.tutorials

import me.toptas.fancyshowcase.FocusShape

/**
 * All four values default to 0, giving an empty rectangle at the origin.
 */
class RectangleFocusArea(
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
) : FocusArea(FocusShape.ROUNDED_RECTANGLE)
