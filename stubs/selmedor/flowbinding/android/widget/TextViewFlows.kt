// Stand-in for FlowBinding's TextView.textChanges (renamed "selmedor" here; not published under
// this name): the current text, then each change.
package selmedor.flowbinding.android.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import selmedor.flowbinding.common.InitialValueFlow
import selmedor.flowbinding.common.asInitialValueFlow
import selmedor.flowbinding.common.checkMainThread

fun TextView.textChanges(): InitialValueFlow<CharSequence> = callbackFlow {
    checkMainThread()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}.conflate().asInitialValueFlow { text }
