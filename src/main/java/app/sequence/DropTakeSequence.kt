package app.sequence

/**
 * A sequence that can drop further items by merging the count into itself.
 */
interface DropTakeSequence<T> {
    fun drop(n: Int): Sequence<T>
}
