/*
 * Plays a splash ad inside the layout's container and closes the screen with RESULT_OK once the ad
 * errors, is clicked or closes, or the user presses back. Callers open it with start, so the
 * result reaches their onActivityResult under the request code they pass. initView reads
 * AdSdk.adSplash, a lateinit property, which must be assigned before this screen opens or the read
 * throws.
 */
package com.tellerel.core.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.kc.openset.ad.listener.OSETSplashListener
import com.tellerel.core.R
import com.tellerel.core.base.activity.BaseVmDbActivity
import com.tellerel.core.base.viewmodel.BaseViewModel
import com.tellerel.core.databinding.ActivitySplashBinding
import com.tellerel.core.utils.othersdk.AdSdk

class SplashActivity : BaseVmDbActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    val TAG = "AdSdkLog"
    override fun initView(savedInstanceState: Bundle?) {
        Log.e(TAG, "initView: ")
        // Every terminal callback sets the same result and finishes; onShow only logs, leaving the
        // screen up while the ad plays.
        AdSdk.adSplash.showAd(this, mDatabind.fl, object : OSETSplashListener {
            override fun onError(error: String?, msg: String?) {
                Log.e(TAG, "onError: $error   $msg")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onClick() {
                Log.e(TAG, "onClose: ")
                setResult(Activity.RESULT_OK)
                finish()
                Log.e(TAG, "onClick: ")
            }

            override fun onClose() {
                Log.e(TAG, "onClose: ")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onShow() {
                Log.e(TAG, "onShow: ")
            }

        })
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            val starter = Intent(context, SplashActivity::class.java)
            context.startActivityForResult(starter, requestCode)
        }
    }
}
