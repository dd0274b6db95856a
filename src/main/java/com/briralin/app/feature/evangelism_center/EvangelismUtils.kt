/*
 * Helpers for inviting people and sharing referral links. They request the contacts permission
 * with an optional explanation dialog first, open an SMS app addressed to a number with the link
 * as body text, and read a contact's phone number from a picked contact URI. They also pass a link
 * to ShareLinkController with invite deeplink data, or copy it to the clipboard and show a
 * confirmation.
 */
package com.briralin.app.feature.evangelism_center

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briralin.app.R
import com.briralin.app.data.model.share.AppInviteDeeplinkData
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.util.service.AnnouncementService

private const val URI_SMS_TO_SCHEME = "smsto:"

private const val KEY_EXTRA_SMS_BODY = "sms_body"

/**
 * If the system says a rationale should be shown, a dialog comes first and the permission is
 * requested only from its positive button; otherwise the request is made right away. The result
 * goes to the caller's launcher.
 */
internal fun requestContactsPermission(
  fragment: Fragment,
  launcher: ActivityResultLauncher<String>,
  dialogService: DialogService,
) {
  val context = fragment.requireContext()
  val shouldShowRequestPermissionRationale =
    fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
  if (shouldShowRequestPermissionRationale) {
    dialogService.showAlertDialog(
      context = context,
      message = context.getString(R.string.contacts_permission_permanently_denied_dialog_message),
      positiveButtonConfiguration =
        dialogService
          .defaultRebrandedPositiveButtonConfiguration(context)
          .copy(
            text = context.getString(R.string.go_to_settings_button),
            action = {
              launcher.launch(Manifest.permission.READ_CONTACTS)
            },
          ),
      negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(context),
    )
  } else {
    launcher.launch(Manifest.permission.READ_CONTACTS)
  }
}

internal fun sendInviteSms(
  phoneNumber: String,
  link: String,
  fragment: Fragment,
  announcementService: AnnouncementService,
) {
  // The smsto: scheme followed by the number addresses the message, and the sms_body extra
  // pre-fills its text with the link.
  val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(URI_SMS_TO_SCHEME + phoneNumber))
  intent.putExtra(KEY_EXTRA_SMS_BODY, link)

  try {
    fragment.startActivity(intent)
  } catch (_: ActivityNotFoundException) {
    // If no installed app handles the SMS intent, a generic error is shown instead of crashing.
    announcementService.showError(fragment.requireActivity(), fragment.getString(R.string.error))
  }
}

internal fun shareReferralLink(
  link: String,
  shareLinkController: ShareLinkController,
  activityContext: Context,
) {
  // The link is handed over with fresh AppInviteDeeplinkData; what follows is up to
  // ShareLinkController.
  shareLinkController.setShareInfo(
    url = link,
    deeplinkData = AppInviteDeeplinkData(),
    activityContext = activityContext,
  )
}

internal fun getPhoneNumberFromContactUri(uri: Uri, contentResolver: ContentResolver): String? {
  // The last path segment is taken as the contact id, for example 42 for a URI ending in /42; a
  // URI without segments yields null.
  val contactId: String = uri.lastPathSegment ?: return null

  // Query the phone number of the contact
  var number: String? = null
  // Queries phone rows belonging to that contact, with the id bound as a selection argument; use
  // closes the cursor even if reading fails.
  contentResolver
    .query(
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
      arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
      ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
      arrayOf(contactId),
      null,
    )
    ?.use { cursor ->
      val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
      // Only the first phone row is read. A null cursor, no rows or a missing column all leave the
      // result null.
      if (cursor.moveToFirst() && columnIndex >= 0) {
        number = cursor.getString(columnIndex)
      }
    }

  return number
}

internal fun copyReferralLink(
  link: String,
  context: Context,
  activity: FragmentActivity,
  announcementService: AnnouncementService,
) {
  // The link is placed as a plain-text clip and replaces the current clipboard contents, then the
  // copied message is shown on the given activity.
  val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val clip = ClipData.newPlainText("Briralin Referral Link", link)
  clipboard.setPrimaryClip(clip)
  announcementService.showLinkCopiedMessage(activity)
}
