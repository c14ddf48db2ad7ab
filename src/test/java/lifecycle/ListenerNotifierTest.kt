/*
 * Checks that ListenerNotifier tells only a snapshot of the observers: a listener added while the
 * notifier is running is not called in that same pass.
 */
package lifecycle

import com.ironsource.lifecycle.IronsourceLifecycleListener
import com.ironsource.lifecycle.IronsourceLifecycleManager
import org.junit.Assert.*
import org.junit.*

class ListenerNotifierTest {
    @Test
    fun tellsSnapshot() {
        val tracker = IronsourceLifecycleManager()
        val told = mutableListOf<String>()
        tracker.mObservers += IronsourceLifecycleListener { told += "a"; tracker.mObservers += IronsourceLifecycleListener { told += "late" } }
        tracker.mObservers += IronsourceLifecycleListener { told += "b" }
        ListenerNotifier(tracker).run()
        assertEquals(listOf("a", "b"), told)
    }
}
