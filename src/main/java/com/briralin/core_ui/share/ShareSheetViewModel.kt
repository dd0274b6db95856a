package com.briralin.core_ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core_ui.share.data.ShareChannel
import com.briralin.domain.usecase.settings.GetAdminSettingsUseCase
import com.briralin.model.settings.ShareSettingItem
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShareSheetViewModel(
    private val storageManager: StorageManager,
    private val getAdminSettingsUseCase: GetAdminSettingsUseCase
) : ViewModel() {

  private val _rewardReceivedASuccessfully = SingleLiveEvent<ShareChannel>()
  private val _isError = SingleLiveEvent<Boolean>()
  private val _shareSettingsChannels = SingleLiveEvent<List<ShareSettingItem>>()

  /**
   * With replay = 1, a collector that subscribes later still gets the last report. Until it is
   * cleared, every new collector gets it again.
   */
  private val _shareRequestInfo = MutableSharedFlow<ShareRequestInfo>(replay = 1)
  val shareRequestInfo: Flow<ShareRequestInfo> = _shareRequestInfo.asSharedFlow()

  var selectedChannel: ShareChannel? = null

  fun clearReportedShare() {
    // This drops the replayed report so a new collector does not handle the same share twice.
    _shareRequestInfo.resetReplayCache()
  }

  val rewardReceivedSuccessfully: LiveData<ShareChannel>
    get() = _rewardReceivedASuccessfully


  fun getShareChannels() {
    viewModelScope.launch {
      // check if we have saved the content before or not
      try {
        val sharedSettingsList = storageManager.getShareSettingsList()
        // An empty cached list counts as never loaded. If the admin list is itself empty, every
        // call fetches it again.
        if (sharedSettingsList.isNotEmpty()) {
          // if this list is not empty, this means we have saved it before
          // so just return it
          _shareSettingsChannels.value = sharedSettingsList
        } else {
          // this list is empty
          // meaning it is the first time to call it
          // so save it now for the future usage
          val response = getAdminSettingsUseCase.invoke()
          // These are stored before the list. If saving the list throws, the error is reported but
          // these values stay saved.
          storageManager.wasSettingsLoaded = true
          storageManager.contactsUploadSize = response.adminSettings.contactsUploadSize
          storageManager.saveShareSettingsList(response.shareList)
          _shareSettingsChannels.value = response.shareList
        }
      } catch (ex: Exception) {
        // Any failure, whether from the fetch or from storage, emits only the error. No channel
        // list is emitted.
        _isError.value = true
      }
    }
  }

  val shareSettingsChannels: LiveData<List<ShareSettingItem>>
    get() = _shareSettingsChannels

  val isError: LiveData<Boolean>
    get() = _isError

  fun reportShare(promotionId: String?) {
    viewModelScope.launch {
      _shareRequestInfo.emit(ShareRequestInfo(requestId = promotionId))
    }
  }
}
