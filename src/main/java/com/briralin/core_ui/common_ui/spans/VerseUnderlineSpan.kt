/*
 * An underline span that records the id of the verse it marks.
 */
package com.briralin.core_ui.common_ui.spans

import android.text.style.UnderlineSpan

class VerseUnderlineSpan(
    val verseId: String
) : UnderlineSpan()
