/*
 * Produces one of two image caches, chosen by kind. Kind 0 builds a new in-memory cache sized from
 * the app's heap class. Any other kind returns the process-wide disk cache held in
 * DiskCacheHolder, creating it on the first call. On the memory path one TaskScheduler is shared
 * by the inner layer and the CombinedMemoryCache that wraps it. The disk cache is sized from the
 * volume that holds the cache directory.
 */
package app.imageloader

import android.app.ActivityManager
import android.os.StatFs
import androidx.core.content.getSystemService
import app.diskcache.SizedDiskCache
import app.fileutil.FileUtils
import app.imageutil.DiskCacheHolder
import app.lru.SizeLimitedMap
import app.memorycache.CombinedMemoryCache
import app.memorycache.StrongCacheLayer
import app.passthrough.PassThroughCache
import app.strongcache.BoundedMemoryCache
import app.tasks.TaskScheduler
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class CacheFactory(
    private val owner: NameDeleteState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
            val context = owner.context
            // Low-RAM devices get 15% of the heap class and others get 20%; any exception,
            // including a null ActivityManager hitting !!, falls back to 20%.
            val percent = try {
                val activityManager = context.getSystemService<ActivityManager>()!!
                if (activityManager.isLowRamDevice) 0.15 else 0.2
            } catch (_: Exception) {
                0.2
            }
            val taskScheduler = TaskScheduler(5)
            val bytes = if (percent > 0.0) {
                val memoryClassMb = try {
                    val activityManager = context.getSystemService<ActivityManager>()!!
                    // respect android:largeHeap="true" from manifest
                    val isLargeHeap = (context.applicationInfo.flags and
                            android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    if (isLargeHeap) activityManager.largeMemoryClass
                    else activityManager.memoryClass
                } catch (_: Exception) {
                    256
                }
                // Example: a memoryClass of 256 at 20% gives 0.2 * 256 * 1024 * 1024 =
                // 53,687,091.2, which is truncated to 53,687,091 bytes; a failed lookup uses 256.
                val bytes = percent * memoryClassMb * 1024.0 * 1024.0
                bytes.toInt()
            } else {
                0
            }

            val delegate: StrongCacheLayer = if (bytes > 0) {
                BoundedMemoryCache().apply {
                    this.taskScheduler = taskScheduler
                    this.entries = SizeLimitedMap(bytes, this)
                }
            } else {
                PassThroughCache(taskScheduler, 3)
            }

            CombinedMemoryCache(delegate, taskScheduler)
}
            else -> {
            val context = owner.context
            // Locking on DiskCacheHolder lets concurrent calls create at most one SizedDiskCache,
            // and later calls return the stored one.
            synchronized(DiskCacheHolder) {
                DiskCacheHolder.instance ?: run {
                    val fileSystem = FileSystem.SYSTEM
                    val ioDispatcher = Dispatchers.IO
                    val cacheDir = context.cacheDir
                        ?: throw IllegalStateException("cacheDir == null")
                    cacheDir.mkdirs()
                    val child = FileUtils.cacheChild(cacheDir)
                    val directory = child.toOkioPath()
                    val maxSize = (try {
                        val directoryFile = directory.toFile()
                        directoryFile.mkdir()
                        val stats = StatFs(directoryFile.absolutePath)
                        // Aims for 2% of the volume's total bytes, clamped to between 10 MiB and
                        // 250 MiB: a 64 GiB volume gives about 1.28 GiB, which is cut to 250 MiB;
                        // any failure, such as StatFs throwing, uses 10 MiB.
                        val target = (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong()
                        target.coerceIn(10L * 1024 * 1024, 250L * 1024 * 1024)
                    } catch (_: Exception) {
                        10L * 1024 * 1024
                    })
                    SizedDiskCache(maxSize, fileSystem, directory, ioDispatcher).also { DiskCacheHolder.instance = it }
                }
            }
}
        }
    }
}
