/*
 * Opens encrypted SharedPreferences by file name and recovers once if opening throws
 * GeneralSecurityException or KeyStoreException. getSharedPreferences calls the opener; on either
 * error, handleCorruptedKeystore logs to Embrace, wipes the file's contents and its XML file, then
 * opens again. If that second attempt throws any Exception, it is logged and rethrown as
 * IllegalStateException. Callers therefore get usable preferences or an exception, and a wipe
 * loses the file's stored values.
 */
package com.briralin.app.util

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyStoreException
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.briralin.util.EncryptedSharedPreferencesUtil
import io.embrace.android.embracesdk.Embrace
import java.io.File
import java.security.GeneralSecurityException

class EncryptedSharedPreferencesUtilImpl(private val context: Context) : EncryptedSharedPreferencesUtil {

    /**
     * Created when the object is built, so an error while making the master key escapes the
     * constructor, outside the catches in getSharedPreferences.
     */
    private val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private fun createEncryptedSharedPreferences(fileName: String): SharedPreferences {
        // Key names use deterministic AES256_SIV, so the same name always encrypts the same way
        // and can be looked up; values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            fileName,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun deleteSharedPreferencesFile(fileName: String) {
        // commit() writes synchronously, so the clear finishes before the XML file in the
        // shared_prefs folder under the app data directory is deleted.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
        val sharedPreferencesDir = File(context.filesDir.parent, "shared_prefs/$fileName.xml")
        if (sharedPreferencesDir.exists()) {
            sharedPreferencesDir.delete()
        }
    }

    private fun handleCorruptedKeystore(fileName: String, originalException: Exception): SharedPreferences {
        // Report to Embrace for debugging (no PII - just error info and file name)
        val errorType = originalException::class.simpleName ?: "Unknown"
        val errorMessage = originalException.message ?: "No message"
        Embrace.getInstance().logError(
            "EncryptedSharedPreferences corrupted: file=$fileName, type=$errorType, message=$errorMessage"
        )

        // Android Keystore is corrupted - delete the preferences file and recreate
        deleteSharedPreferencesFile(fileName)

        return try {
            // Only one retry is made; if it fails, the error message names both exception types.
            createEncryptedSharedPreferences(fileName)
        } catch (retryException: Exception) {
            // Report that recovery failed too
            Embrace.getInstance().logError(
                "EncryptedSharedPreferences unrecoverable: file=$fileName, originalError=$errorType, retryError=${retryException::class.simpleName}"
            )
            throw IllegalStateException(
                "Android Keystore is permanently corrupted and cannot create encrypted preferences. " +
                "Original error: $errorType - $errorMessage. " +
                "Retry error: ${retryException::class.simpleName} - ${retryException.message}",
                retryException
            )
        }
    }

    override fun getSharedPreferences(fileName: String): SharedPreferences {
        return try {
            createEncryptedSharedPreferences(fileName)
        } catch (securityException: GeneralSecurityException) {
            handleCorruptedKeystore(fileName, securityException)
        } catch (keyStoreException: KeyStoreException) {
            handleCorruptedKeystore(fileName, keyStoreException)
        }
    }
}
