// Stand-in for the ad SDK's splash ad: a placeholder view that closes after 3 s.
package com.kc.openset.ad.splash

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup
import android.widget.TextView
import com.kc.openset.ad.listener.OSETSplashListener
import com.kc.openset.config.OSETSDK

class OSETSplashAd(val posId: String) {
    fun showAd(activity: Activity, container: ViewGroup, listener: OSETSplashListener) {
        if (OSETSDK.app == null) return listener.onError("0", "sdk not initialised")
        val placeholder = TextView(activity)
        placeholder.text = "Ad"
        placeholder.setTextColor(Color.WHITE)
        placeholder.setBackgroundColor(Color.BLUE)
        placeholder.setOnClickListener { listener.onClick() }
        container.addView(placeholder, MATCH_PARENT, MATCH_PARENT)
        listener.onShow()
        // This stub closes after a fixed 3 s over a text placeholder, where the SDK shows a real
        // ad.
        container.postDelayed({ listener.onClose() }, 3000)
    }
}
