/*
 * Holds the edit-profile form as LiveData and submits it. Name and email are seeded from the
 * current user, and the save button follows whether the name is non-blank. updateProfile moves a
 * single State value through LOADING and then to SUCCESS, NO_INTERNET or ERROR. The four boolean
 * flags all derive from that one state, so once a save has started exactly one of them is true.
 */
package com.briralin.app.feature.profile.edit

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.usecase.profile.UpdateProfileUseCase
import com.briralin.util.accessor.UserAccessor
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val userAccessor: UserAccessor,
    private val updateProfileUseCase: UpdateProfileUseCase
) : ViewModel() {

    /**
     * Left without a value, so the four flags derived below emit nothing until the first
     * updateProfile call.
     */
    private val _state = MutableLiveData<State>()

    var name = MutableLiveData<String>().apply { value = userAccessor.user?.nickname }
    var email = MutableLiveData<String>().apply { value = userAccessor.user?.email }

    val image = MutableLiveData<Bitmap>()

    val isSaveButtonEnabled: LiveData<Boolean> = name.map { !it.isNullOrBlank() }
    val isLoading: LiveData<Boolean> = _state.map { it == State.LOADING }
    val isNoInternet: LiveData<Boolean> = _state.map { it == State.NO_INTERNET }
    val isError: LiveData<Boolean> = _state.map { it == State.ERROR }
    val isSuccess: LiveData<Boolean> = _state.map { it == State.SUCCESS }

    /**
     * Sets LOADING synchronously, so it must be called from the main thread; only the current name
     * and the optional file reach the use case, and a null name is sent as an empty string.
     */
    fun updateProfile(file: File? = null) {
        _state.value = State.LOADING

        viewModelScope.launch {
            try {
                val userName = name.value ?: ""

                updateProfileUseCase.invoke(userName, file)

                _state.value = State.SUCCESS
            } catch (e: NoInternetAccessException) {
                _state.value = State.NO_INTERNET
            } catch (e: Exception) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of
                // surfacing as ERROR.
                if (e is CancellationException) throw e

                Embrace.getInstance().apply {
                    logInfo("Update Profile Error -> User: ${name.value} - ${email.value} -> Error: $e")

                    logException(e, Severity.WARNING)
                }

                _state.value = State.ERROR
            }
        }
    }

    enum class State {
        LOADING, ERROR, NO_INTERNET, SUCCESS
    }
}
