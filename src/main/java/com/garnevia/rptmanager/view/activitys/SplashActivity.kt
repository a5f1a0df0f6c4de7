/*
 * Shows a full-screen splash for one second, then either replays stored credentials through the
 * login view model or hands off to the login screen. Auto-login reports back through loginSuccess:
 * success opens LauncherActivity and failure opens LoginActivity. The splash finishes in every
 * branch.
 */
package com.garnevia.rptmanager.view.activitys

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garnevia.rptmanager.appbase.BaseVMActivity
import com.garnevia.rptmanager.databinding.ActivityLoginLayoutBinding
import com.garnevia.rptmanager.manager.AccountManager
import com.garnevia.rptmanager.services.HandlerService
import com.garnevia.rptmanager.view.activitys.login.LoginActivity
import com.garnevia.rptmanager.view.activitys.login.LoginViewModel

class SplashActivity:BaseVMActivity<LoginViewModel,ActivityLoginLayoutBinding>() {
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        mViewModel.checkPhoneShow()
        // After a one-second delay (1*1000L ms), saved account and password are copied into the
        // view model's fields before autoLogin is called.
        HandlerService.getHandler().postDelayed({
            if(AccountManager.getInstance().isAutoLogin){
                mViewModel.userName.set(AccountManager.getInstance().userAccount)
                mViewModel.password.set(AccountManager.getInstance().userPassword)
                mViewModel.autoLogin()
            }else{
                LoginActivity.show(this)
                finish()
            }
        },1*1000L)

        with(mViewModel) {
            loginSuccess.observe(this@SplashActivity, Observer {
                if(it){
                    startActivity(Intent(this@SplashActivity, LauncherActivity::class.java))
                }else{
                    LoginActivity.show(this@SplashActivity)
                }
                // Finishing after either outcome keeps the splash off the back stack.
                finish()
            })
        }

    }
}
