package com.briralin.app.util.callback

/** This interface is needed to give ability to reset app language */
interface OnResetLanguageCallback {
  /**
   * Takes no arguments, so the implementer decides which language to restore.
   */
  fun onResetLanguage()
}
