/*
 * Checks that PriorityMapping gives each datatransport Priority a distinct int, maps that int back
 * to the same constant, and rejects an unmapped int with a fixed message.
 */
package priority

import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import com.google.android.datatransport.Priority

@RunWith(RobolectricTestRunner::class)
class PriorityMappingTest {
    @Test
    fun mapsBothWays() {
        val values = Priority.values().map { PriorityMapping.toValue(it) }
        assertEquals(values.size, values.toSet().size)
        Priority.values().forEach { assertSame(it, PriorityMapping.fromValue(PriorityMapping.toValue(it))) }
        // 0..size holds one more int than there are mapped values, so one is always free; for
        // example, with three priorities, 0..3 offers four candidates.
        val unknown = (0..values.size).first { it !in values }
        assertEquals("Unknown Priority for value $unknown",
            assertThrows(IllegalArgumentException::class.java) { PriorityMapping.fromValue(unknown) }.message)
    }
}
