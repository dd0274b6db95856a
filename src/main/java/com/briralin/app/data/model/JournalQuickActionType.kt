/*
 * Three kinds of journal quick action: text note, highlight and share.
 */
package com.briralin.app.data.model

enum class JournalQuickActionType {
    TEXT_NOTE, HIGHLIGHT, SHARE
}
