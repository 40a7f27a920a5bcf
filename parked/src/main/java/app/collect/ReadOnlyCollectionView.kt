/*
 * Presents one MutableCollection over either a writable HashSetStore or a read-only
 * ParentCollection, choosing the path on each call by the mode fixed at construction. Reads such
 * as contains, size, isEmpty and iterator forward to whichever delegate is held. add, clear,
 * remove, removeAll and retainAll forward only in mode 0 and throw UnsupportedOperationException
 * in mode 1, while addAll and removeIf throw in every mode. Each cast of delegate relies on the
 * pairing of mode and delegate type that the two public constructors set up.
 */
package app.collect

import app.iteration.StoreIterator
import app.store.HashSetStore
import app.store.ParentCollection
import app.store.ParentIteratorView
import app.store.StoreSetView
import java.util.function.Predicate

internal class ReadOnlyCollectionView private constructor(
    val mode: Int,
    val delegate: Any,
) : MutableCollection<Any?> {

    // mode == 0: delegate is a HashSetStore and the collection can be changed
    // mode == 1: delegate is a ParentCollection and the collection is read-only

    /** Creates an empty collection backed by a new HashSetStore. */
    constructor() : this(0, HashSetStore(6))

    /** Creates a read-only view wrapping the provided parent collection. */
    constructor(parent: ParentCollection) : this(1, parent)

    override fun add(element: Any?): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).add(element)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Throws even in mode 0 where the store could accept elements, so callers with many elements
     * must add them one at a time.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear(): Unit = when (mode) {
        0 -> (delegate as HashSetStore).clear()
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun contains(element: Any?): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).contains(element)
        else -> (delegate as ParentCollection).contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = when (mode) {
        // Stops at the first element the store lacks, because all short-circuits; an empty
        // argument yields true.
        0 -> elements.all { (delegate as HashSetStore).contains(it) }
        else -> {
            // An empty argument returns true without consulting the parent, which is the same
            // answer the all call would give.
            if (elements.isEmpty()) true
            else elements.all { (delegate as ParentCollection).contains(it) }
        }
    }

    override fun isEmpty(): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).size == 0
        else -> (delegate as ParentCollection).isEmpty()
    }

    /**
     * Mode 1 hands this view itself, not the parent, to ParentIteratorView before wrapping the
     * result.
     */
    override fun iterator(): MutableIterator<Any?> = when (mode) {
        0 -> StoreIterator(StoreSetView(delegate as HashSetStore))
        else -> android.support.v4.media.session.b_2.E(ParentIteratorView(this, null))
    }

    override fun remove(element: Any?): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).remove(element)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun removeAll(elements: Collection<Any?>): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).removeAll(elements)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Throws in both modes, like addAll, so filtering must go through remove or retainAll in mode
     * 0.
     */
    override fun removeIf(filters: Predicate<in Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<Any?>): Boolean = when (mode) {
        0 -> (delegate as HashSetStore).retainAll(elements)
        else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override val size: Int
        get() = when (mode) {
            0 -> (delegate as HashSetStore).size
            else -> (delegate as ParentCollection).size
        }
}
