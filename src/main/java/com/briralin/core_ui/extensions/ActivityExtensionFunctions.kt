/*
 * Extension functions that send the user outside the app. A URL is normalized and opened with
 * ACTION_VIEW. The notification settings and app details settings pages are opened for this app's
 * own package.
 */
package com.briralin.core_ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.briralin.util.extension.toNormalizedWebUri

fun Activity.launchExternalUrl(url: String) {
  url.toNormalizedWebUri().also {
    startActivity(Intent(Intent.ACTION_VIEW, it))
  }
}

fun Activity.openNotificationSettingsPage() {
  Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    .apply {
      putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
      addCategory(Intent.CATEGORY_DEFAULT)
      // Assigning the flags replaces any flags already on the intent. NO_HISTORY and
      // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents list
      // once it is left.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
      startActivity(this)
    }
}

fun Activity.openSettingsPage() {
  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    .apply {
      data = Uri.fromParts("package", packageName, null)
      addCategory(Intent.CATEGORY_DEFAULT)
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
      startActivity(this)
    }
}
