/*
 * Reports an ad order to the server by form-encoding ecpm, requestId and uid, posting them from a
 * background thread and logging the outcome.
 */
package com.tellerel.core.impls

import android.util.Log
import com.tellerel.core.dao.SpConsts
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

object AppRequest {
    // The server's address is the system property app.server (this machine by default).
    fun adOrder(ecpm: String, requestId: String) {
        val order = listOf("ecpm" to ecpm, "requestId" to requestId, "uid" to SpConsts.uid)
        // Only values are URL-encoded. For example, a requestId of "a b" is sent as requestId=a+b.
        val body = order.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        thread {
            // Catches any failure, such as a refused connection or an error status, so the thread
            // never throws. The Result is logged either way.
            runCatching {
                val connection = URL(System.getProperty("app.server", "http://localhost:8080") + "/ad/order").openConnection()
                // With doOutput set, the HTTP connection sends a POST carrying the body.
                connection.doOutput = true
                connection.getOutputStream().use { it.write(body.toByteArray()) }
                connection.getInputStream().reader().readText()
            }.also { Log.e("AppRequest", "adOrder: $it") }
        }
    }
}
