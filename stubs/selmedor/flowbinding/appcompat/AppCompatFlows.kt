// Stand-in for FlowBinding's appcompat flows (renamed "selmedor" here; not published under this
// name): a Toolbar's navigation clicks, and a SearchView's query (the current one, then each change).
package selmedor.flowbinding.appcompat

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import selmedor.flowbinding.common.InitialValueFlow
import selmedor.flowbinding.common.asInitialValueFlow
import selmedor.flowbinding.common.checkMainThread

fun Toolbar.navigationClicks(): Flow<Unit> = callbackFlow {
    checkMainThread()
    setNavigationOnClickListener { trySend(Unit) }
    awaitClose { setNavigationOnClickListener(null) }
}.conflate()

fun SearchView.queryTextChanges(): InitialValueFlow<CharSequence> = callbackFlow {
    checkMainThread()
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean = false

        override fun onQueryTextChange(newText: String): Boolean {
            trySend(newText)
            return true
        }
    })
    awaitClose { setOnQueryTextListener(null) }
}.conflate().asInitialValueFlow { query }
