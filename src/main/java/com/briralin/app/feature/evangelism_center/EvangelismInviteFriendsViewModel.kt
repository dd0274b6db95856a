/*
 * Builds a QR code bitmap of the user's referral URL and hands referral links to the UI for
 * copying, sharing or sending by SMS. Each path first reads the URL stored on the current user
 * from userAccessor and, if there is none, calls startReferral(), treating a thrown exception as a
 * missing URL. The QR result is a StateFlow that starts at Loading. Copy and share events, SMS
 * events and errors go through unbuffered Channels read as flows, so each send suspends until a
 * collector takes the value.
 */
package com.briralin.app.feature.evangelism_center

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.data.model.CopyReferral
import com.briralin.app.data.model.ReferralEvent
import com.briralin.app.data.model.ShareReferral
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.domain.usecase.referral.StartReferral
import com.briralin.util.accessor.UserAccessor
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EvangelismInviteFriendsViewModel(
    private val userAccessor: UserAccessor,
    private val startReferral: StartReferral,
    private val shareLinkController: ShareLinkController,
) : ViewModel() {

    /**
     * Only loadQrCode writes this, once, to Success or Error, and nothing sets it back to Loading.
     */
    private val _qrCodeState = MutableStateFlow<QrCodeState>(QrCodeState.Loading)
    val qrCodeState = _qrCodeState.asStateFlow()

    sealed interface QrCodeState {
        data object Loading : QrCodeState
        data object Error : QrCodeState
        data class Success(val bitmap: Bitmap) : QrCodeState
    }

    companion object {
        private const val QR_CODE_SIZE_PX = 500
    }

    /**
     * Loading starts when the ViewModel is built, so the first collectors of qrCodeState see
     * Loading.
     */
    init {
        loadQrCode()
    }

    /**
     * Encoding runs on Dispatchers.Default, off the main thread, and any encode exception reaches
     * the caller's runCatching.
     */
    private suspend fun generateQrCodeBitmap(url: String): Bitmap = withContext(Dispatchers.Default) {
        val matrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, QR_CODE_SIZE_PX, QR_CODE_SIZE_PX)
        // The pixels are filled row by row: index i maps to column i % 500 and row i / 500, so i =
        // 1001 reads matrix cell (1, 2). Set cells become black and the rest white.
        val pixels = IntArray(QR_CODE_SIZE_PX * QR_CODE_SIZE_PX) { i ->
            if (matrix.get(i % QR_CODE_SIZE_PX, i / QR_CODE_SIZE_PX)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, QR_CODE_SIZE_PX, QR_CODE_SIZE_PX, Bitmap.Config.ARGB_8888)
    }

    private fun loadQrCode() {
        viewModelScope.launch {
            // Prefer the referral URL attached to the current user.
            // Fall back to startReferral() when the user has none.
            val url = userAccessor.getUser()?.referral?.url
                ?: runCatching { startReferral().url }.getOrNull()

            if (url == null) {
                _qrCodeState.value = QrCodeState.Error
                return@launch
            }

            // An encoding failure ends in the Error state instead of failing the coroutine.
            val bitmap = runCatching { generateQrCodeBitmap(url) }.getOrNull()
            _qrCodeState.value = if (bitmap != null) QrCodeState.Success(bitmap) else QrCodeState.Error
        }
    }

    /**
     * Carries ShareReferral when a share was asked for, and CopyReferral otherwise.
     */
    private val _referralEvent = Channel<ReferralEvent>()
    val referralEvent = _referralEvent.receiveAsFlow()

    // Emits when the referral URL could not be obtained.
    private val _referralError = Channel<Unit>()
    val referralError = _referralError.receiveAsFlow()

    // Emits (phoneNumber, referralUrl) pairs when a contact is picked and the URL is ready.
    private val _smsEvent = Channel<Pair<String, String>>()
    val smsEvent = _smsEvent.receiveAsFlow()

    /**
     * Passes the link, the injected shareLinkController and the activity context on to
     * shareReferralLink.
     */
    fun createShareLink(shareLink: String, activityContext: Context) =
        shareReferralLink(shareLink, shareLinkController, activityContext)

    /**
     * A stored URL is sent at once. Without one, startReferralProgram fetches it, and a failed
     * fetch emits referralError.
     */
    fun getReferralLink(isShareEvent: Boolean) {
        val url = userAccessor.getUser()?.referral?.url
        if (url == null) {
            startReferralProgram(isShareEvent)
            return
        }
        viewModelScope.launch {
            _referralEvent.send(if (isShareEvent) ShareReferral(url) else CopyReferral(url))
        }
    }

    /**
     * Every request made without a stored URL calls startReferral() again.
     */
    private fun startReferralProgram(isShareEvent: Boolean) = viewModelScope.launch {
        val url = runCatching { startReferral() }.getOrNull()?.url
        if (url == null) {
            _referralError.send(Unit)
            return@launch
        }
        _referralEvent.send(
            if (isShareEvent) ShareReferral(url) else CopyReferral(url),
        )
    }

    /**
     * Pairs the picked phone number with the stored URL or with one fetched from startReferral().
     * If the fetch fails, only referralError is sent and no SMS event.
     */
    fun onContactPicked(phoneNumber: String) {
        val url = userAccessor.getUser()?.referral?.url
        if (url == null) {
            viewModelScope.launch {
                val fetchedUrl = runCatching { startReferral() }.getOrNull()?.url
                if (fetchedUrl == null) {
                    _referralError.send(Unit)
                } else {
                    _smsEvent.send(phoneNumber to fetchedUrl)
                }
            }
            return
        }
        viewModelScope.launch {
            _smsEvent.send(phoneNumber to url)
        }
    }
}
