/*
 * Checks the lazy drop and map sequences: items skipped, drops merged, a negative count rejected
 * and the mapper run once per next.
 */
package app.sequence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SequenceTest {
    private val five = sequenceOf(1, 2, 3, 4, 5)

    @Test
    fun dropSkipsItemsLazily() {
        assertEquals(listOf(3, 4, 5), DropSequence(five, 2).toList())
        assertEquals(emptyList<Int>(), DropSequence(five, 9).toList())
        assertEquals(listOf(4, 5), DropSequence(five, 1).drop(2).toList())
    }

    @Test
    fun mergedCountsThatOverflowWrapAndNegativeCountsFail() {
        // Dropping one more after Int.MAX_VALUE still yields an empty list and does not throw.
        assertEquals(emptyList<Int>(), DropSequence(five, Int.MAX_VALUE).drop(1).toList())
        assertThrows(IllegalArgumentException::class.java) { DropSequence(five, -1) }
    }

    @Test
    fun transformMapsOncePerNext() {
        var calls = 0
        // The calls counter records each mapper run: none before next is called, then one per item
        // taken.
        val iterator = TransformSequence(five) { calls++; it * 10 }.iterator()
        assertEquals(0, calls)
        assertEquals(10, iterator.next())
        assertEquals(20, iterator.next())
        assertEquals(2, calls)
    }
}
