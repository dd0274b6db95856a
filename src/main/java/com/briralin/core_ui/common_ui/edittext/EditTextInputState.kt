/*
 * Lists the three input states an edit text can be in.
 */
package com.briralin.core_ui.common_ui.edittext

enum class EditTextInputState {
    EMPTY, CHANGED, SUBMITTED
}
