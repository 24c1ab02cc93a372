/*
 * Lazily skips the first count elements of a wrapped sequence, and folds chained drops into a
 * single skip.
 */
package app.sequence

class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val totalDrop = count + n
        // When count + n overflows, e.g. Int.MAX_VALUE + 1, the sum turns negative, so this
        // sequence is wrapped again instead of being merged.
        return if (totalDrop < 0) DropSequence(this, n) else DropSequence(sequence, totalDrop)
    }

    override fun iterator(): Iterator<T> = DropIterator()

    private inner class DropIterator : Iterator<T> {
        private val iterator: Iterator<T> = sequence.iterator()
        private var remaining: Int = count

        // Skipping is deferred to the first hasNext or next and runs once; a source shorter than
        // count gives nothing.
        private fun skipItems() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            skipItems()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipItems()
            return iterator.next()
        }
    }
}
