/*
 * Passes each content-change notification, which arrives through the given handler, on to the
 * onContentChanged lambda after the base handling.
 */
package com.briralin.app.util.contacts

import android.database.ContentObserver
import android.os.Handler

class ContactsUpdateObserver(
    val handler: Handler,
    val onContentChanged: (selfChange: Boolean) -> Unit,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        onContentChanged(selfChange)
    }
}
