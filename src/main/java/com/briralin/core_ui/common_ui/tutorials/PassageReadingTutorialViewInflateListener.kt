package com.briralin.core_ui.common_ui.tutorials

/**
 * The inflate listener of the passage reading tutorials: their custom views clear the system bars
 * like every other tutorial view.
 */
class PassageReadingTutorialViewInflateListener : TutorialViewInflateListener()
