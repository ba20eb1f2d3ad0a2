/*
 * Base ViewModel exposing a loader flag, initially false, and a toast message as LiveData.
 */
package app.welvotix.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel () : ViewModel() {
    val showLoader = MutableLiveData(false)
    val showToast = MutableLiveData("")
}
