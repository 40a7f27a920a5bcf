// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (R8 name i0.q_2).
package i0

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
