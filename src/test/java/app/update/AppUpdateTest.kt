/*
 * Checks the update plumbing. A thread factory names its threads. A runnable hands a request to a
 * scheduler, which posts it to a main-looper handler after the request's delay. A provider factory
 * builds a new UpdateService on each get, wiring its dependencies from the given providers.
 */
package app.update

import android.os.Handler
import android.os.Looper.getMainLooper
import inject.*
import java.time.Duration.ofMillis
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @Test
    fun namedThreadsAndDelayedDispatch() {
        var ran = 0
        UpdateThreadFactory.INSTANCE.newThread { ran++ }.apply { assertEquals("UpdateListenerExecutor", name) }.run()
        val told = mutableListOf<String>()
        val scheduler = UpdateScheduler(UpdateDispatcher(Handler(getMainLooper())))
        UpdateRunnable(scheduler, UpdateRequest({ told += it }, 100, "tag")).run()
        // At 99 ms the 100 ms delay has not passed, so nothing is delivered, and one more
        // millisecond delivers the tag.
        shadowOf(getMainLooper()).idleFor(ofMillis(99))
        assertEquals(listOf<String>(), told)
        shadowOf(getMainLooper()).idleFor(ofMillis(1))
        assertEquals(listOf("tag"), told)
        // A null request fails with NullPointerException when run.
        assertThrows(NullPointerException::class.java) { UpdateRunnable(scheduler, null).run() }
        // The factory's thread ran its runnable once when run directly.
        assertEquals(1, ran)
    }

    @Test
    fun serviceProviderBuildsFreshServices() {
        val app = RuntimeEnvironment.getApplication()
        var asked = 0
        val counted = Provider { ++asked }
        val factory = ServiceProviderFactory(ContextHolder(app), Provider { UpdateConfig() }, Provider { UpdateChecker() },
            InstanceProvider("svc"), Provider { NetworkMonitor() }, Provider { ListenerStore() }, counted, counted,
            Provider { UpdateTracker() })
        val first = factory.get() as UpdateService
        assertNotSame(first.config, (factory.get() as UpdateService).config)
        assertSame(app, first.context)
        assertEquals("svc", first.service.get())
        // Building services calls neither counted provider.
        assertEquals(0, asked)
        // The request keeps its first value (1, 1), while the tracker's get calls the shared
        // counter again and sees 2.
        assertEquals(listOf(1, 1, 2), listOf(first.request.get(), first.request.get(), first.tracker.get()))
    }
}
