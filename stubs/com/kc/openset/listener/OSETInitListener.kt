// Stand-in for the ad SDK's init listener.
package com.kc.openset.listener

interface OSETInitListener {
    fun onError(error: String?)
    fun onSuccess()
}
