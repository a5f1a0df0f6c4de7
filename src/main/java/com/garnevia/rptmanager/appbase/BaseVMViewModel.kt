/*
 * Gives each view model lazily created show and dismiss loading signals, which BaseVMActivity
 * observes.
 */
package com.garnevia.rptmanager.appbase

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveDataV4

open class BaseVMViewModel : ViewModel() {

    val loadingChange: LoadingStateChange by lazy { LoadingStateChange() }

    inner class LoadingStateChange {
        val showDialog by lazy { UnPeekLiveDataV4<String>() }
        val dismissDialog by lazy { UnPeekLiveDataV4<Boolean>() }
    }
}
