// Stand-in for FancyShowCaseView's listener interfaces (me.toptas.fancyshowcase, not served here).
package me.toptas.fancyshowcase.listener

import android.view.View

interface DismissListener {
    fun onDismiss(id: String?)

    fun onSkipped(id: String?)
}

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}

interface OnCompleteListener {
    fun onComplete()
}
