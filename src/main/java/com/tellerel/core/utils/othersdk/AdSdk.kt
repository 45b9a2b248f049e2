/*
 * Wraps the ad SDK in one singleton that handles initialization, the splash ad handle and the
 * reward-video flow. sdkInit has to run before any ad is requested; it passes the stored user id
 * and the application context to OSETSDK. showJL loads a reward video for an activity and shows it
 * as soon as it loads, so each call makes a fresh request. Most callbacks only log under TAG;
 * onReward alone reports the ad's ecpm and request id through AppRequest.adOrder.
 */
package com.tellerel.core.utils.othersdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.kc.openset.ad.listener.OSETRewardAdLoadListener
import com.kc.openset.ad.listener.OSETRewardListener
import com.kc.openset.ad.reward.OSETRewardAd
import com.kc.openset.ad.reward.OSETRewardVideo
import com.kc.openset.ad.splash.OSETSplashAd
import com.kc.openset.config.OSETSDK
import com.kc.openset.config.controller.OSETCustomController
import com.kc.openset.listener.OSETInitListener
import com.tellerel.core.dao.SpConsts
import com.tellerel.core.impls.AppRequest

object AdSdk {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so showing
     * the splash depends on it being set first.
     */
    lateinit var adSplash: OSETSplashAd
    val TAG = "AdSdkLog"
    val POS_ID_Splash = "YOUR_SPLASH_POS_ID"
    val POS_ID_REWARD_VIDEO = "YOUR_REWARD_VIDEO_POS_ID"
    val key = "YOUR_SDK_KEY" //sdk key
    /**
     * Both init branches share this listener, and it only logs, so sdkInit neither waits for nor
     * reports whether initialization succeeded.
     */
    private var listener: OSETInitListener = object : OSETInitListener {
        override fun onError(error: String?) {
            Log.e(TAG, "init error $error: ")
        }

        override fun onSuccess() {
            Log.e(TAG, "init onSuccess: ")
        }
    }

    fun sdkInit(context: Context) {
        // An Application is used as is. Any other context must be an Activity, because the cast
        // below throws ClassCastException for anything else, such as a Service.
        if (context is Application) {
            OSETSDK.getInstance()
                    .setUserId(SpConsts.uid)
                    .setCustomController(object : OSETCustomController() {})
                    .init(context, key, listener)
        } else {
            context as Activity
            OSETSDK.getInstance()
                    .setUserId(SpConsts.uid)
                    .setCustomController(object : OSETCustomController() {})
                    .init(context.application, key, listener)
        }
    }

    fun showJL(activity: Activity) {
        OSETRewardVideo.getInstance()
                .setContext(activity)
                .setUserId(SpConsts.uid)
                .setPosId(POS_ID_REWARD_VIDEO)
                .loadAd(object : OSETRewardAdLoadListener { //激励视频广告加载
                    override fun onLoadFail(error: String?, msg: String?) {
                        Log.e(TAG, "广告加载失败错误码 $error:  错误信息 $msg ")
                    }

                    // Shows the loaded ad right away on the same activity that was passed to
                    // showJL.
                    override fun onLoadSuccess(ad: OSETRewardAd) {
                        ad.showAd(activity, object : OSETRewardListener { //激励视频广告展示
                            override fun onClose() {
                                Log.e(TAG, "onClose: 广告关闭")
                            }

                            override fun onClick() {
                                Log.e(TAG, "onClick: 广告点击")
                            }

                            override fun onReward() {
                                Log.e(TAG, "onReward:广告产生收益，可以发放奖励ecpm:${ad.ecpm}  id ${ad.requestId}")
                                // The ecpm is sent in its string form together with the request
                                // id.
                                AppRequest.adOrder(ad.ecpm.toString(), ad.requestId)
                            }

                            override fun onVideoStart() {
                                Log.e(TAG, "onVideoStart: 视频播放开始(不一定回调)")
                            }

                            override fun onVideoEnd() {
                                Log.e(TAG, "onVideoEnd: 视频播放结束(不一定回调)")
                            }

                            override fun onError(error: String?, msg: String?) {
                                Log.e(TAG, "广告曝光失败错误码 $error:  错误信息 $msg ")
                            }

                            override fun onShow() {
                                Log.e(TAG, "onShow: 广告关曝光")
                            }

                            override fun onServiceResponse(code: Int) {
                                Log.e(TAG, "onServiceResponse: 服务端回调 $code")
                            }
                        })
                    }

                })


    }

}
