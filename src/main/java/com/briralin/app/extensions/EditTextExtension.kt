/*
 * Attaches a watcher that reformats a phone number as the user types, using libphonenumber's
 * as-you-type formatter for the region. On each change it strips the text to a simple number and
 * replays its digits through the formatter. Outside the US, the country code digits are fed in
 * first. It then writes the result back without the country code and restores the caret. The
 * watcher is returned so the caller can remove it later.
 */
package com.briralin.app.extensions

import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.EditText

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

private const val US_COUNTRY_ISO_NAME = "US"

fun EditText.setPhoneFormatterWatcher(
    regionCode: String?,
    countryCode: String = "",
    phoneNumberUtil: PhoneNumberUtil
): PhoneNumberFormattingTextWatcher {
    val formatter = phoneNumberUtil.getAsYouTypeFormatter(regionCode)
    val phoneNumberTextWatcher = object : PhoneNumberFormattingTextWatcher() {
        // Holds the last text written back, so the change caused by setText is ignored.
        var currentPhone = ""

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)

            if (currentPhone == s.toString()) return

            // Counts non-digit characters before the edit start, so subtracting them from the
            // caret gives the caret's place among digits: in "(555) 12" with start 7 and the caret
            // at 8, 3 are counted, giving 5.
            var digitsCount = 0

            for (i in 0 until start) {
                if (!s[i].isDigit()) {
                    digitsCount++
                }
            }

            val afterCaretPosition = selectionStart - digitsCount

            val atEnd = s.length == this@setPhoneFormatterWatcher.selectionStart

            var formattedNumber = s.toString()
            s.toString().getSimplePhoneNumber().also { phone ->
                formatter.clear()
                if (regionCode?.uppercase() != US_COUNTRY_ISO_NAME) {
                    countryCode.forEach { nextChar ->
                        formatter.inputDigit(nextChar)
                    }
                }

                phone.forEach { nextChar ->
                    formattedNumber = formatter.inputDigit(nextChar)
                }
            }

            // Removing the country code leaves only the national part in the field.
            currentPhone = formattedNumber.replace(countryCode, "").trim()

            if (currentPhone != s.toString()) {
                this@setPhoneFormatterWatcher.setText(currentPhone)

                if (afterCaretPosition == 0) {
                    this@setPhoneFormatterWatcher.setSelection(0)
                } else if (atEnd) {
                    this@setPhoneFormatterWatcher.setSelection(currentPhone.length)
                } else {
                    // Place the caret after the same digit it followed before formatting
                    var charactersCount = 0
                    var caretIndex = start
                    // Finds the afterCaretPosition-th digit and puts the caret right after it; if
                    // there are fewer digits, the caret falls back to start + 1.
                    currentPhone.forEachIndexed { index, c ->
                        if (c.isDigit()) {
                            charactersCount++
                            if (charactersCount == afterCaretPosition) {
                                caretIndex = index
                            }
                        }
                    }
                    this@setPhoneFormatterWatcher.setSelection(caretIndex + 1)
                }
            }
        }
    }

    addTextChangedListener(phoneNumberTextWatcher)

    return phoneNumberTextWatcher
}
