/*
 * Base activity that creates the subclass's view model and binds its layout. It then shows or
 * hides a loading dialog whenever the view model's loading signals fire, sets up the system bars,
 * and only then calls the subclass's initView.
 */
package com.garnevia.rptmanager.appbase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.garnevia.rptmanager.kotlinext.dismissLoading
import com.garnevia.rptmanager.kotlinext.getVmClazz
import com.garnevia.rptmanager.kotlinext.showLoading

abstract class BaseVMActivity<VM : BaseVMViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var mDatabind: DB
    protected lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory builds the view model reflectively, so the class that getVmClazz
        // returns must have a no-argument constructor.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(getVmClazz(this))
        // A layout id of 0 skips binding, which leaves mDatabind uninitialized, so reading it
        // later throws.
        if (getLayoutRes() != 0) {
            mDatabind = DataBindingUtil.setContentView(this, getLayoutRes())
            // Lets LiveData used in binding expressions update with this activity's lifecycle.
            mDatabind.lifecycleOwner = this
        }
        // The emitted string is passed to showLoading.
        mViewModel.loadingChange.showDialog.observeInActivity(this) {
            showLoading(this,it)
        }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading(this)
        }

        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(false)
            .init()
        // Runs last so subclasses can rely on both fields being set.
        initView(savedInstanceState)
    }

    abstract fun getLayoutRes(): Int
    abstract fun initView(savedInstanceState: Bundle?)

}
