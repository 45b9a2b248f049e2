/*
 * Sets up process-wide state at app start. The preferences are assigned before the ad SDK init,
 * which the tests show reads the stored uid. The splash ad is created last.
 */
package com.tellerel.core

import android.app.Application
import com.kc.openset.ad.splash.OSETSplashAd
import com.tellerel.core.dao.SpConsts
import com.tellerel.core.utils.othersdk.AdSdk

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SpConsts.sp = getSharedPreferences("sp", MODE_PRIVATE)
        AdSdk.sdkInit(this)
        AdSdk.adSplash = OSETSplashAd(AdSdk.POS_ID_Splash)
    }
}
