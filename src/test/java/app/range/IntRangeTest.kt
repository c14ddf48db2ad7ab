/*
 * Checks IntRange and IntProgression iteration, emptiness, membership and equality, including a
 * range ending at Int.MAX_VALUE that must stop without wrapping round.
 */
package app.range

import org.junit.Assert.*
import org.junit.*

class IntRangeTest {
    // Drains the iterator with nextInt until hasNext is false, so the test sees exactly what
    // iteration yields.
    private fun IntProgression.values() = iterator().let { i -> generateSequence { if (i.hasNext()) i.nextInt() else null }.toList() }

    @Test
    fun iterateContainCompare() {
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).values())
        assertEquals(listOf(1, 3, 5), IntProgression(1, 6, 2).values())
        assertEquals(listOf(5, 3, 1), IntProgression(5, 0, -2).values())
        assertEquals(listOf(Int.MAX_VALUE - 1, Int.MAX_VALUE), IntRange(Int.MAX_VALUE - 1, Int.MAX_VALUE).values())
        val empty = IntRange(3, 1)
        assertTrue(empty.isEmpty && IntProgression(1, 0, 1).isEmpty && !IntRange(2, 2).isEmpty)
        assertThrows(NoSuchElementException::class.java) { empty.iterator().nextInt() }
        assertTrue(IntRange(1, 3).contains(3) && !IntRange(1, 3).contains(4) && !empty.contains(2))
        assertEquals(listOf(IntRange.EMPTY, IntRange(1, 3)), listOf(empty, IntRange(1, 3)))
        // An empty range hashes to -1, and 1..3 hashes as 31 * 1 + 3 = 34.
        assertEquals(listOf(-1, 34), listOf(empty.hashCode(), IntRange(1, 3).hashCode()))
        assertNotEquals(IntRange(1, 3), IntRange(1, 4))
    }
}
