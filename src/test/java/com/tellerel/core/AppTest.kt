/*
 * Robolectric tests of the ad flow: SDK init, the splash screen's three ways to finish, and
 * delivery of reward orders to a local order server. storeUid writes the uid that later reads
 * depend on.
 */
package com.tellerel.core

import android.app.Activity
import android.os.Looper.getMainLooper
import com.kc.openset.config.OSETSDK
import com.tellerel.core.dao.SpConsts
import com.tellerel.core.pager.SplashActivity
import com.tellerel.core.utils.othersdk.AdSdk
import com.tellerel.server.OrderServer
import java.time.Duration
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity by lazy { buildActivity(Activity::class.java).setup().get() }

    /**
     * commit writes synchronously, so the next read of the uid sees it.
     */
    private fun storeUid() = SpConsts.sp.edit().putString("uid", "u1").commit()

    @Test
    fun sdkInitWithAnActivityUsesItsApplicationAndTheStoredUid() {
        storeUid()
        AdSdk.sdkInit(activity)
        assertSame(activity.application, OSETSDK.app)
        assertEquals("u1", OSETSDK.userId)
    }

    @Test
    fun splashShowsTheAdAndEndsWithOkOnTapCloseAndBack() {
        val launch = getApplication().run { packageManager.getLaunchIntentForPackage(packageName) }
        // Three endings: tapping the placeholder the splash ad adds, letting its 3 s close timer
        // fire, and pressing back. Each must finish with RESULT_OK.
        for (end in listOf<(SplashActivity) -> Unit>({ it.mDatabind.fl.getChildAt(0).performClick() },
                { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3)) }, { it.onBackPressed() })) {
            // A fresh activity is built for each ending, since each ending finishes it.
            val splash = buildActivity(SplashActivity::class.java, launch).setup().get()
            assertFalse(splash.isFinishing)
            end(splash)
            assertTrue(splash.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(splash).resultCode)
        }
        // The request code passed to start must come back unchanged on the started intent.
        SplashActivity.start(activity, 7)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        assertEquals(SplashActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun showJLDeliversEachOrderWithTheUidAndNoneWithoutOne() {
        // Points AppRequest at a loopback server on a free port. The property stays set for the
        // rest of the JVM run.
        System.setProperty("app.server", OrderServer.start())
        // No uid is stored yet, and the test expects no order from this call.
        AdSdk.showJL(activity)
        storeUid()
        AdSdk.showJL(activity)
        AdSdk.showJL(activity)
        // Orders are posted from background threads, so each poll waits up to 9 s.
        val orders = List(2) { OrderServer.orders.poll(9, SECONDS) }
        for (order in orders) assertTrue(order, order.matches(Regex("ecpm=0&requestId=[-0-9a-f]{36}&uid=u1")))
        assertNotEquals(orders[0], orders[1])
        // An order arriving here would mean the uid-less show also posted.
        assertNull(OrderServer.orders.poll(1, SECONDS))
    }
}
