package com.garnevia.rptmanager.appbase

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseVMViewModel : ViewModel() {

    val loadingChange: LoadingStateChange by lazy { LoadingStateChange() }

    inner class LoadingStateChange {
        /**
         * UnPeekLiveData does not replay old values, so a new observer won't reopen a stale
         * dialog.
         */
        val showDialog by lazy { UnPeekLiveData<String>() }
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
