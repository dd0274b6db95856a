/*
 * Hands back the source text itself as a Spannable by casting it, without copying.
 */
package com.briralin.app.util.view

import android.text.Spannable

class SpannableFactory : Spannable.Factory() {

    override fun newSpannable(source: CharSequence?): Spannable {
        return source as Spannable
    }
}
