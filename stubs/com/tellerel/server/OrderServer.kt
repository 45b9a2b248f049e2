// Stand-in for the app's server: on a loopback port it takes each ad order and keeps its body.
package com.tellerel.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

object OrderServer {
    val orders = LinkedBlockingQueue<String>()

    fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ad/order") {
            orders.add(it.requestBody.reader().readText())
            it.sendResponseHeaders(200, -1)
            it.close()
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }
}
