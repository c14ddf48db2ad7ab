/*
 * Checks that DeferredNativeSessions queues its calls until a provider arrives. Before that,
 * sessions are no-ops, nothing is available and nothing is open. Once TaskQueue.provide runs, the
 * queued open is replayed, and later calls go straight to the provider in call order.
 */
package session

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import report.SessionData
import tasks.TaskQueue

@RunWith(RobolectricTestRunner::class)
class DeferredNativeSessionsTest {
    @Test
    fun callsWaitForProvider() {
        val queue = TaskQueue<NativeSessionProvider>()
        val sessions = DeferredNativeSessions(queue)
        val data = SessionData("app", "15", "phone")
        val opened = mutableListOf<String>()
        val real = object : NativeSessionProvider {
            val session = object : NativeSession {}
            override fun getSession(id: String) = session
            override fun isAvailable() = true
            // startsWith is used because each entry records "id gen time appId".
            override fun hasOpenSession(id: String) = opened.any { it.startsWith(id) }
            override fun openSession(id: String, gen: String, time: Long, d: SessionData) { opened += "$id $gen $time ${d.appId}" }
        }
        sessions.openSession("s1", "gen", 5, data)
        assertSame(DeferredNativeSessions.noOpSession, sessions.getSession("s1"))
        assertFalse(sessions.isAvailable || sessions.hasOpenSession("s1") || opened.any())
        queue.provide(real)
        assertTrue(sessions.isAvailable && sessions.hasOpenSession("s1"))
        assertSame(real.session, sessions.getSession("s1"))
        sessions.openSession("s2", "g", 6, data)
        assertEquals(listOf("s1 gen 5 app", "s2 g 6 app"), opened)
        // execute is given a String rather than a provider, so the action's cast fails.
        assertThrows(ClassCastException::class.java) { OpenSessionAction("s", "g", 1, data).execute { "x" } }
    }
}
