/*
 * Implements a no-argument function whose invoke casts the captured receiver to the type its
 * switchIndex expects and runs that branch, so one class serves many unrelated callbacks. Branches
 * range from returning a value or the cast receiver, through invalidating layout or drawing nodes
 * and flipping toggle state, to building an SQLite open helper and scanning the classpath for
 * directory and jar roots. Indices 0 to 28 have their own branches, and any other index falls
 * through to a draw invalidation of a SwitchNode. A receiver of the wrong type makes the cast
 * throw ClassCastException, and branches with no result return Unit.
 */
package app.generated

import adapter.ItemSource
import adapter.ItemWrapper
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.credentials.`CredentialManager$getCredential$2$callback$1`
import collection.VectorList
import credentialerror.UnsupportedDeviceException
import datastore.ActiveFileRegistry
import delegate.LazyValueOwner
import delegate.ResultProvider
import errors.SuppressedErrors
import files.Buffers
import files.ZipStorage
import filters.EntryFilter
import flows.FlowSource
import focus.FocusTarget
import graphics.LayerScope
import input.InputConnectionHost
import input.InputHost
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.cancel
import material.AnchoredValue
import material.StateHolder
import modifier.ModifierNode
import modifierlocal.LocalKey
import modifierlocal.LocalUpdates
import node.CompatNode
import node.LayerSupport
import node.LayoutNode
import node.NodeInvalidation
import observer.ObservedNode
import observer.ObserverSupport
import paths.PathFactory
import platform.PendingHolder
import platform.ScopeOwner
import positioning.PositionDispatcher
import selection.HandleNode
import selection.OverlayNode
import sqlite.DatabaseReference
import sqlite.HelperConfig
import sqlite.OpenHelper
import state.StateResolver
import state.StateSource
import subcompose.NodeState
import subcompose.SubcomposeState
import switcher.SwitchModel
import switcher.SwitchNode
import text.TextValue
import toggle.ToggleNode
import units.PackedSize
import units.SizeSource
import values.CombinedValue
import zip.CentralDirectoryRecord
import zip.ResourceFileTree
import zip.ZipReader
import zip.ZipRecord

// Runs one of several small lambda bodies, selected by switchIndex, on the captured receiver.
class SwitchLambda(
    val receiver: Any?,
    val switchIndex: Int
) : () -> Any? {

    /**
     * invoke takes no arguments, so all input comes from receiver, and switchIndex picks both the
     * cast applied to it and the work done. The unchecked-cast suppression covers the generic
     * casts in the function, list and array branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (switchIndex) {
            // Reads a snapshot from the StateSource, resolves it through StateResolver and casts
            // the result to ResolvedState, so a result of another type throws here.
            0 -> StateResolver.resolve((receiver as StateSource).snapshot()) as ResolvedState
            1 -> (receiver as LazyValueOwner).value
            2 -> (receiver as ResultProvider).computeResult()
            3 -> {
                val config = receiver as HelperConfig
                val context = config.context
                val name = config.name
                // The no-backup location is used only when a name exists and the config asks for
                // it. For example, the name app.db becomes the absolute path of app.db inside
                // getNoBackupFilesDir(); otherwise the name is handed over unchanged, null
                // included.
                val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.getNoBackupFilesDir()
                    val absolutePath = java.io.File(noBackupFilesDir, name).absolutePath
                    val reference = DatabaseReference()
                    val callback = config.callback
                    val allowDataLoss = config.allowDataLossOnRecovery
                    // Each helper gets a fresh DatabaseReference plus the config's callback and
                    // data-loss-on-recovery flag; only the name argument differs between the two
                    // paths.
                    OpenHelper(context, absolutePath, reference, callback, allowDataLoss)
                } else {
                    val fallbackName = config.name
                    val reference = DatabaseReference()
                    val callback = config.callback
                    val allowDataLoss = config.allowDataLossOnRecovery
                    OpenHelper(context, fallbackName, reference, callback, allowDataLoss)
                }
                // The config's write-ahead-logging setting is applied to whichever helper was
                // built, before it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            4 -> {
                // Recomposition flags are set only when the number of root's children differs from
                // trackedChildCount; an equal count leaves every node state and the root
                // untouched.
                val state = (receiver as SubcomposeState).requireState()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                if (state.trackedChildCount != childCount) {
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // Each metadata word covers a group of eight slots, so lastIndex is the index
                    // of the final group to visit; metadata with fewer than two words skips the
                    // walk entirely.
                    val lastIndex = metadata.size - 2
                    // Walks the metadata groups and flags every occupied slot's node state.
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        loop@ while (true) {
                            var word = metadata[groupIndex]
                            // A group is inspected only when this masked test on its word differs
                            // from the mask constant; otherwise all eight of its slots are passed
                            // over at once.
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Full groups scan eight slots and the last group scans seven.
                                // With lastIndex 3, group 1 gives (1-3).inv() = 1 and ushr 31
                                // gives 0, so 8 slots; group 3 gives (0).inv() = -1 and ushr 31
                                // gives 1, so 7 slots.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // Each slot is one byte of the word, lowest byte first, and a
                                    // byte below 128 counts as occupied. Its value sits at
                                    // groupIndex*8 + slotIndex, so group 2, slot 3 is values[19].
                                    if ((word and 0xFFL) < 128) {
                                        (values[(groupIndex shl 3) + slotIndex] as NodeState).needsRecompose = true
                                    }
                                    // Shifting by eight brings the next slot's byte into the low
                                    // position.
                                    word = word shr 8
                                }
                                // A group scanned with fewer than eight slots is the last one, so
                                // the walk ends there.
                                if (slotCount != 8) {
                                    break@loop
                                }
                            }
                            // Also ends the walk after the final group when its masked test
                            // skipped the slot scan.
                            if (groupIndex == lastIndex) {
                                break@loop
                            }
                            groupIndex++
                        }
                    }
                    // A remeasure of root is requested only when none is already pending, after
                    // all node states have been flagged.
                    if (!root.isRemeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            // Reports an UnsupportedDeviceException to the credential callback's onError instead
            // of producing a credential; the branch itself returns Unit.
            5 -> {
                (receiver as `CredentialManager$getCredential$2$callback$1`).onError(
                    UnsupportedDeviceException("Your device doesn't support credential manager")
                )
                Unit
            }
            6 -> {
                // Collects classpath roots: plain directories and jar files opened as zip storages.
                val fileTree = receiver as ResourceFileTree
                val classLoader = fileTree.classLoader
                val fileSystem = fileTree.systemFileSystem
                // Directory roots come from the class loader's resources for the empty name. Each
                // file URL becomes a pair of the system file system and its path, and URLs with
                // any other protocol are dropped.
                val resources = classLoader.getResources("")
                val directoryUrls = Collections.list(resources)
                val directoryRoots = ArrayList<Any?>()
                for (url in directoryUrls) {
                    val root = if (url.getProtocol() != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        Pair(fileSystem, PathFactory.fromFile(File(uri)))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Jar roots are found through every META-INF/MANIFEST.MF the class loader can see.
                // Only jar:file: URLs containing a '!' separator are opened; all others yield null
                // and are skipped.
                val manifestResources = classLoader.getResources("META-INF/MANIFEST.MF")
                val manifestUrls = Collections.list(manifestResources)
                val jarRoots = ArrayList<Any?>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    val jarRoot = if (!urlString.startsWith("jar:file:")) {
                        null
                    } else {
                        val separatorIndex = urlString.lastIndexOf("!")
                        if (separatorIndex == -1) {
                            null
                        } else {
                            // Cuts the four-character jar: prefix and everything from the last
                            // '!'. For example, jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives
                            // file:/lib/a.jar, which becomes a File through its URI.
                            val jarLocation = urlString.substring(4, separatorIndex)
                            val uri = URI.create(jarLocation)
                            val zipPath = PathFactory.fromFile(File(uri))
                            // The read-only handle is opened once per jar and is closed on both
                            // the success path and the failure path below.
                            val handle = fileSystem.openReadOnly(zipPath)
                            val zipStorage = try {
                                run search@{
                                    // Scanning starts at size minus 22 and moves back one byte at
                                    // a time, to at most 65536 bytes earlier and never below 0. A
                                    // 100-byte file tries offsets 78 down to 0, and a file under
                                    // 22 bytes fails at once with not a zip.
                                    var scanOffset = handle.size() - 22
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + handle.size())
                                    }
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    var entriesRead = 0L
                                    // Scans backwards for the end-of-central-directory record.
                                    do {
                                        val eocdSource = Buffers.buffer(handle.source(scanOffset))
                                        var record: CentralDirectoryRecord? = null
                                        var commentLength = 0
                                        // The signature is read through a buffered source that the
                                        // finally closes whether or not the signature matched.
                                        try {
                                            // An offset is accepted only when the int read there
                                            // matches the record signature; any other value leaves
                                            // record null, and the scan steps back.
                                            if (eocdSource.readIntLe() == 101010256) {
                                                val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                                val directoryDisk = eocdSource.readShortLe().toInt() and 0xffff
                                                val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                                // Both 16-bit entry counts must agree and both disk
                                                // numbers must be 0, or the archive is rejected as
                                                // spanned. Masking with 0xffff keeps counts up to
                                                // 65535 positive.
                                                if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                                    diskNumber != 0 || directoryDisk != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                eocdSource.skip(4L)
                                                // The directory offset is read as an unsigned 32-bit
                                                // value by masking with 0xffffffff, and the comment
                                                // length is kept so a zip64 record can reuse it.
                                                val directoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                                commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                                record = CentralDirectoryRecord(entryCount, directoryOffset, commentLength)
                                                eocdSource.consume(commentLength)
                                            }
                                        } finally {
                                            eocdSource.close()
                                        }
                                        val eocdRecord = record
                                        if (eocdRecord != null) {
                                            var directory: CentralDirectoryRecord = eocdRecord
                                            // A zip64 locator right before the record replaces it with the zip64 record.
                                            val locatorOffset = scanOffset - 20
                                            // The locator is looked for 20 bytes before the
                                            // accepted record, and only when that offset is above
                                            // 0. Without a matching locator signature, the 32-bit
                                            // record is used as read.
                                            if (locatorOffset > 0L) {
                                                val locatorSource = Buffers.buffer(handle.source(locatorOffset))
                                                var locatorFailure: Throwable? = null
                                                try {
                                                    if (locatorSource.readIntLe() == 117853008) {
                                                        val diskWithDirectory = locatorSource.readIntLe()
                                                        val zip64RecordOffset = locatorSource.readLongLe()
                                                        // After the directory disk and the zip64 record
                                                        // offset are read, the next int must be 1 and that
                                                        // disk must be 0, or the archive is rejected as
                                                        // spanned.
                                                        if (locatorSource.readIntLe() != 1 || diskWithDirectory != 0) {
                                                            throw IOException("unsupported zip: spanned")
                                                        }
                                                        val zip64Source = Buffers.buffer(handle.source(zip64RecordOffset))
                                                        var zip64Failure: Throwable? = null
                                                        try {
                                                            val signature = zip64Source.readIntLe()
                                                            // The zip64 record at the locator's offset must
                                                            // carry its own signature; a mismatch throws with
                                                            // both values written in hex.
                                                            if (signature != 101075792) {
                                                                throw IOException(
                                                                    "bad zip: expected " + ZipReader.hex(101075792) +
                                                                        " but was " + ZipReader.hex(signature)
                                                                )
                                                            }
                                                            // Skips 12 bytes to reach the disk numbers, checks
                                                            // the two 64-bit entry counts and the disks as
                                                            // before, then skips 8 more bytes and reads a 64-bit
                                                            // directory offset.
                                                            zip64Source.skip(12L)
                                                            val diskNumber = zip64Source.readIntLe()
                                                            val directoryDisk = zip64Source.readIntLe()
                                                            val entryCount = zip64Source.readLongLe()
                                                            if (entryCount != zip64Source.readLongLe() ||
                                                                diskNumber != 0 || directoryDisk != 0
                                                            ) {
                                                                throw IOException("unsupported zip: spanned")
                                                            }
                                                            zip64Source.skip(8L)
                                                            val directoryOffset = zip64Source.readLongLe()
                                                            // The zip64 record replaces the 32-bit one but keeps
                                                            // the comment length read earlier.
                                                            directory = CentralDirectoryRecord(entryCount, directoryOffset, commentLength)
                                                        } catch (e: Throwable) {
                                                            zip64Failure = e
                                                        }
                                                        // Closing follows the try-with-resources pattern. A
                                                        // close failure becomes the error if none occurred,
                                                        // or is attached as suppressed otherwise, and the
                                                        // first error is rethrown afterwards; the locator
                                                        // and entry sources repeat this.
                                                        try {
                                                            zip64Source.close()
                                                        } catch (e: Throwable) {
                                                            if (zip64Failure == null) {
                                                                zip64Failure = e
                                                            } else {
                                                                SuppressedErrors.attach(zip64Failure, e)
                                                            }
                                                        }
                                                        if (zip64Failure != null) {
                                                            throw zip64Failure
                                                        }
                                                    }
                                                } catch (e: Throwable) {
                                                    locatorFailure = e
                                                }
                                                try {
                                                    locatorSource.close()
                                                } catch (e: Throwable) {
                                                    if (locatorFailure == null) {
                                                        locatorFailure = e
                                                    } else {
                                                        SuppressedErrors.attach(locatorFailure, e)
                                                    }
                                                }
                                                if (locatorFailure != null) {
                                                    throw locatorFailure
                                                }
                                            }
                                            // Exactly entryCount entries are read from the
                                            // directory offset. Each entry's local header offset
                                            // must lie below the directory offset, or the archive
                                            // is rejected.
                                            val entries = ArrayList<ZipRecord>()
                                            val entrySource = Buffers.buffer(handle.source(directory.centralDirectoryOffset))
                                            var entryFailure: Throwable? = null
                                            try {
                                                val entryCount = directory.entryCount
                                                while (entriesRead < entryCount) {
                                                    val entry = ZipReader.readEntry(entrySource)
                                                    if (entry.offset >= directory.centralDirectoryOffset) {
                                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                                    }
                                                    // Only entries whose canonical path passes
                                                    // EntryFilter are kept, but every entry read still
                                                    // counts toward entryCount.
                                                    if (EntryFilter.accept(entry.canonicalPath)) {
                                                        entries.add(entry)
                                                    }
                                                    entriesRead += 1L
                                                }
                                            } catch (e: Throwable) {
                                                entryFailure = e
                                            }
                                            try {
                                                entrySource.close()
                                            } catch (e: Throwable) {
                                                if (entryFailure == null) {
                                                    entryFailure = e
                                                } else {
                                                    SuppressedErrors.attach(entryFailure, e)
                                                }
                                            }
                                            if (entryFailure != null) {
                                                throw entryFailure
                                            }
                                            // Returning from search ends the backward scan at the
                                            // first offset whose record reads successfully. The
                                            // kept entries are indexed by ZipReader.buildIndex
                                            // into the ZipStorage.
                                            val map = ZipReader.buildIndex(entries)
                                            return@search ZipStorage(zipPath, fileSystem, map)
                                        }
                                        // With no record at this offset, the scan steps back one
                                        // byte while still at or above stopOffset, and throws once
                                        // that range is used up.
                                        scanOffset += -1L
                                    } while (scanOffset >= stopOffset)
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            } catch (e: Throwable) {
                                // Any failure while locating or reading closes the handle,
                                // attaches a close error to the original, and rethrows. One bad
                                // jar therefore makes the whole branch throw.
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    SuppressedErrors.attach(e, closeError)
                                }
                                throw e
                            }
                            // On success the handle is closed and any close error is discarded.
                            // The ZipStorage is then paired with ResourceFileTree.ROOT as this
                            // jar's root.
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                            }
                            Pair(zipStorage, ResourceFileTree.ROOT)
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Directory roots come first in the returned list, then jar roots, each in the
                // class loader's resource order.
                directoryRoots + jarRoots
            }
            // Returns the third element as Int. A list shorter than three throws
            // IndexOutOfBoundsException, and a non-Int element throws ClassCastException.
            7 -> {
                (receiver as List<*>).get(2) as Int
            }
            8 -> {
                var index = 0
                val updates = receiver as LocalUpdates
                val modifierKeys = updates.pendingModifierKeys
                val modifiers = updates.pendingModifiers
                val nodeKeys = updates.pendingNodeKeys
                // The scheduled flag is cleared before the pending queues are drained.
                updates.scheduled = false
                // Dependents are gathered into a HashSet, so a node reached from several keys or
                // sources is notified only once, after both queues are processed.
                val set = HashSet<CompatNode>()
                val nodes = updates.pendingNodes
                val nodeContent = nodes.content
                val nodeCount = nodes.size
                // pendingNodes and pendingNodeKeys are parallel: the key at each index belongs to
                // the layout node at the same index. Only an attached head of the node's chain is
                // searched.
                for (nodeIndex in 0 until nodeCount) {
                    val layoutNode = nodeContent[nodeIndex] as LayoutNode
                    val key = nodeKeys.content[nodeIndex] as LocalKey
                    val head = layoutNode.chain.head as ModifierNode
                    if (head.isAttached) {
                        LocalUpdates.collectDependents(head, key, set)
                    }
                }
                // Both node queues are cleared before the modifier queues are read, and all four
                // queues are empty before any onLocalsChanged call runs.
                nodes.clear()
                nodeKeys.clear()
                val modifierContent = modifiers.content
                val modifierCount = modifiers.size
                // pendingModifiers and pendingModifierKeys are paired by index in the same way,
                // and detached modifier nodes are skipped.
                while (index < modifierCount) {
                    val modifierNode: ModifierNode = modifierContent[index] as CompatNode
                    val key = modifierKeys.content[index] as LocalKey
                    if (modifierNode.isAttached) {
                        LocalUpdates.collectDependents(modifierNode, key, set)
                    }
                    index++
                }
                modifiers.clear()
                modifierKeys.clear()
                for (node in set) {
                    node.onLocalsChanged()
                }
                Unit
            }
            9 -> receiver as FocusTarget
            10 -> {
                // Marks children placement pending on the measure pass and also on the lookahead
                // pass when one exists.
                val layoutDelegate = (receiver as LayoutNode).layoutDelegate
                layoutDelegate.measurePass.childrenPlacementPending = true
                val lookaheadPass = layoutDelegate.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.childrenPlacementPending = true
                }
                Unit
            }
            11 -> {
                // The block configures the shared LayerScope, and the outline is recomputed
                // afterwards from the shape, size, layout direction and density the block left
                // there.
                val block = receiver as (LayerScope) -> Unit
                val scope = LayerSupport.sharedScope
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            12 -> {
                val node = receiver as ToggleNode
                // Passes the inverse of the current checked value to onToggle; the node's checked
                // field itself is not written here.
                val callback = node.onToggle
                val checked = node.checked
                callback.invoke(!checked)
                Unit
            }
            13 -> {
                val owner = receiver as ScopeOwner
                // Cancels the owner's coroutine scope without a cause.
                owner.scope.cancel(null)
                Unit
            }
            14 -> {
                val holder = receiver as PendingHolder
                holder.pending = null
                Unit
            }
            15 -> receiver as TextValue
            16 -> {
                ObserverSupport.release(receiver as ObservedNode)
                Unit
            }
            17 -> (receiver as StateHolder).currentValue()
            // Builds an AnchoredValue for the owner starting at 0.
            18 -> AnchoredValue(receiver as AnchorOwner, 0.0f)
            19 -> {
                val packed = (receiver as SizeSource).packedSize()
                PackedSize(packed)
            }
            20 -> {
                // Looks up the input method service through the context of the host's view, which
                // must be an Android View.
                val systemService = ((receiver as InputHost).view as View).getContext().getSystemService("input_method")
                systemService as InputMethodManager
            }
            21 -> {
                val view = (receiver as InputConnectionHost).view
                // Creates a BaseInputConnection on the host's view with fullEditor set to false.
                BaseInputConnection(view, false)
            }
            22 -> {
                val node = receiver as HandleNode
                // Drops the cached value first, then invalidates measure, placement and draw in
                // that order, and returns true; branch 23 does the same for an OverlayNode.
                node.cachedValue = null
                NodeInvalidation.invalidateMeasure(node)
                NodeInvalidation.invalidatePlacement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            23 -> {
                val node = receiver as OverlayNode
                node.cachedValue = null
                NodeInvalidation.invalidateMeasure(node)
                NodeInvalidation.invalidatePlacement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            24 -> {
                val lock = ActiveFileRegistry.lock
                val file = receiver as File
                // The file's absolute path is removed from activePaths while holding
                // ActiveFileRegistry.lock.
                synchronized(lock) {
                    ActiveFileRegistry.activePaths.remove(file.absolutePath)
                }
                Unit
            }
            // Returns an all-null array with one CombinedValue slot per flow source, so an empty
            // source array gives an empty array.
            25 -> arrayOfNulls<CombinedValue>((receiver as Array<FlowSource>).size)
            26 -> {
                val source = receiver as ItemSource
                ItemWrapper(source)
            }
            27 -> {
                val dispatcher = receiver as PositionDispatcher
                // pendingDispatch is cleared before dispatching, and the trace section is ended in
                // finally even when dispatch throws.
                dispatcher.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            28 -> {
                val state = (receiver as SwitchModel).state
                // Flips the Boolean held in the model's state; a non-Boolean value throws
                // ClassCastException.
                state.setValue(!(state.getValue() as Boolean))
                Unit
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, treats the receiver as a
                // SwitchNode and invalidates its draw.
                NodeInvalidation.invalidateDraw(receiver as SwitchNode)
                Unit
            }
        }
    }
}
