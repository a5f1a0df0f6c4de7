/*
 * Login screen that binds LoginViewModel to its layout, adjusts the layout when the phone field is
 * hidden, and reacts to two view-model events. A successful login opens LauncherActivity and
 * closes this screen, while a failed one leaves it open. Each sendCodeSuccess event starts a
 * 60-second countdown on the verification button, ticking every second. The timer is cancelled in
 * onDestroy.
 */
package com.garnevia.rptmanager.view.activitys.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.garnevia.rptmanager.R
import com.garnevia.rptmanager.appbase.BaseVMActivity
import com.garnevia.rptmanager.databinding.ActivityLoginLayoutBinding
import com.garnevia.rptmanager.manager.AccountManager
import com.garnevia.rptmanager.utils.ScreenUtils
import com.garnevia.rptmanager.view.activitys.LauncherActivity
import com.garnevia.rptmanager.view.widget.VerificationTimer

class LoginActivity :BaseVMActivity<LoginViewModel,ActivityLoginLayoutBinding>(){
    /**
     * Lazy, so findViewById runs only after the layout exists.
     */
    val mVerificationTimer by lazy { VerificationTimer(60_000, 1000, findViewById<Button>(R.id.btnVerification))  }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_login_layout

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // Hidden phone row: the function block is re-laid out full width, with a 200dp top margin
        // and 20dp side margins converted by dip2px.
        if(AccountManager.getInstance().unShowPhone()){
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin =  ScreenUtils.dip2px(200f)
            layoutParams.leftMargin = ScreenUtils.dip2px(20f)
            layoutParams.rightMargin = ScreenUtils.dip2px(20f)
            findViewById<LinearLayout>(R.id.ll_item_function).layoutParams = layoutParams
            mViewModel.isShowPhone().set(false)
        }else{
            mViewModel.isShowPhone().set(true)
        }
        with(mViewModel) {
            loginSuccess.observe(this@LoginActivity, Observer {
                if(it){
                    startActivity(Intent(this@LoginActivity, LauncherActivity::class.java))
                    finish()
                }
            })

            sendCodeSuccess.observe(this@LoginActivity, Observer {
                mVerificationTimer.start()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVerificationTimer.cancel()
    }

}
