// Stands in for Compose's SnapshotStateList (invented name app.entries.EntryList).
package app.entries

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias EntryList = SnapshotStateList<Any?>
