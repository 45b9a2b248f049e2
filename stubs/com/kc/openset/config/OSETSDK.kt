// Stand-in for the ad SDK's init: it succeeds and remembers the app and the user id.
package com.kc.openset.config

import android.app.Application
import com.kc.openset.config.controller.OSETCustomController
import com.kc.openset.listener.OSETInitListener

object OSETSDK {
    var app: Application? = null
    var userId = ""

    fun getInstance() = this

    fun setUserId(id: String) = apply { userId = id }

    fun setCustomController(controller: OSETCustomController) = this

    fun init(application: Application, key: String, listener: OSETInitListener) {
        app = application
        listener.onSuccess()
    }
}
