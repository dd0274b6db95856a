package com.briralin.app.util.callback

/**
 * This interface allows anyone to check if the language changed dialog is being shown.
 * */
interface OnLanguageChangedDialogShowingCheckCallback {
  /**
   * Lets callers poll the dialog state on demand; true means currently shown.
   */
  fun isOnLanguageChangedDialogShowing(): Boolean
}
