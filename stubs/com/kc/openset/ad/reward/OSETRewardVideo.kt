// Stand-in for the ad SDK's reward video; it earns nothing (ecpm 0).
package com.kc.openset.ad.reward

import android.app.Activity
import com.kc.openset.ad.listener.OSETRewardAdLoadListener
import com.kc.openset.ad.listener.OSETRewardListener
import com.kc.openset.config.OSETSDK
import java.util.UUID

object OSETRewardVideo {
    private var userId = ""

    fun getInstance() = this

    fun setContext(activity: Activity) = this

    fun setUserId(id: String) = apply { userId = id }

    fun setPosId(posId: String) = this

    fun loadAd(listener: OSETRewardAdLoadListener) = when {
        OSETSDK.app == null -> listener.onLoadFail("0", "sdk not initialised")
        userId.isEmpty() -> listener.onLoadFail("1", "a reward needs a user id")
        else -> listener.onLoadSuccess(OSETRewardAd(0, UUID.randomUUID().toString()))
    }
}

class OSETRewardAd(val ecpm: Int, val requestId: String) {
    /**
     * This stub fires all callbacks at once, while the SDK's reward ad plays a video between them.
     */
    fun showAd(activity: Activity, listener: OSETRewardListener) {
        listener.onShow()
        listener.onVideoStart()
        listener.onVideoEnd()
        listener.onReward()
        listener.onClose()
    }
}
