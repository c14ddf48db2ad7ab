package lifecycle

import com.ironsource.lifecycle.c_2
import com.ironsource.lifecycle.d_2
import org.junit.Assert.*
import org.junit.*

class ListenerNotifierTest {
    @Test
    fun tellsSnapshot() {
        val tracker = d_2()
        val told = mutableListOf<String>()
        tracker.h += c_2 { told += "a"; tracker.h += c_2 { told += "late" } }
        tracker.h += c_2 { told += "b" }
        ListenerNotifier(tracker).run()
        assertEquals(listOf("a", "b"), told)
    }
}
