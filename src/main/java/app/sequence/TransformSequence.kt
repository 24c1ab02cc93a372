/*
 * Lazily applies transformer to each source element as next is called, with a fresh source
 * iterator per iterator call.
 */
package app.sequence

class TransformSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = TransformIterator()

    private inner class TransformIterator : Iterator<R> {
        private val iterator: Iterator<T> = sequence.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
