// Stand-in for the ad SDK's ad listeners.
package com.kc.openset.ad.listener

import com.kc.openset.ad.reward.OSETRewardAd

interface OSETSplashListener {
    fun onError(error: String?, msg: String?)
    fun onClick()
    fun onClose()
    fun onShow()
}

interface OSETRewardAdLoadListener {
    fun onLoadFail(error: String?, msg: String?)
    fun onLoadSuccess(ad: OSETRewardAd)
}

interface OSETRewardListener {
    fun onClose()
    fun onClick()
    fun onReward()
    fun onVideoStart()
    fun onVideoEnd()
    fun onError(error: String?, msg: String?)
    fun onShow()
    fun onServiceResponse(code: Int)
}
