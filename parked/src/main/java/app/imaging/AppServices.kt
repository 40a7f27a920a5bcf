/*
 * A singleton that satisfies many service interfaces with simple defaults: the toggle is always
 * enabled, cache and shutdown callbacks do nothing, bitmaps are created directly and recycled on
 * request, and time comes from the wall clock. create wraps a new SHA-256 MessageDigest in a
 * DigestHolder on every call. createViewModelProvider picks a factory from a defaults bitmask and
 * the owner's capabilities, then combines it with the owner's store and default extras.
 */
package app.imaging

import android.graphics.Bitmap
import app.tasks.AnalyticsComponent
import app.timing.TimestampSource
import bitmaps.BitmapSource
import cache.CacheKey
import cache.MemoryCacheListener
import com.google.android.gms.common.api.internal.t_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentFactory
import diskcache.DigestHolder
import instances.InstanceFactory
import lifecycle.HasDefaultViewModelProviderFactory
import lifecycle.ViewModelProvider
import lifecycle.ViewModelProviderFactory
import lifecycle.ViewModelStoreOwner
import lifecycle.extras.ExtrasDefaults
import lifecycle.extras.ViewModelFactory
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.RemoteModel
import shutdown.Shutdownable
import streams.StreamLoader
import toggles.Toggle
import viewmodels.DefaultViewModelFactory
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppServices :
    Toggle,
    t_2,
    ViewModelFactory,
    LoaderFactory,
    BitmapSource,
    TimestampSource,
    MemoryCacheListener,
    Shutdownable,
    InstanceFactory,
    ComponentFactory {

    override fun isEnabled(): Boolean = true

    /**
     * An InputStream loader for RemoteModel is built from the registry and wrapped in a
     * StreamLoader.
     */
    override fun createFetcher(registry: LoaderRegistry): Loader =
        StreamLoader(registry.build(RemoteModel::class.java, InputStream::class.java))

    override fun getAnalyticsComponent(component: AnalyticsComponent): Any =
        AnalyticsConnectorRegistrar.zza(component)

    override fun shutdown() { }
    override fun onMemoryPressure(level: Int) { }
    override fun isInUse(key: CacheKey?): Boolean = false
    override fun onEntryRemoved(key: CacheKey?, removed: Boolean) { }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * A new digest per call keeps instances separate, since MessageDigest keeps internal state
     * between updates.
     */
    override fun create(): Any {
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            DigestHolder(md)
        } catch (e: NoSuchAlgorithmException) {
            // Every Java platform must provide SHA-256, so the checked exception is rethrown
            // unchecked instead of being declared.
            throw RuntimeException(e)
        }
    }

    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()

    @JvmStatic
    fun createViewModelProvider(
        viewModelStoreOwner: ViewModelStoreOwner,
        factory: ViewModelProviderFactory?,
        defaultsMask: Int
    ): ViewModelProvider {
        // bit 2 of the mask means no factory was given, so the owner's default is used
        val resolvedFactory = if ((defaultsMask and 2) != 0) {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.getDefaultFactory()
            else
                DefaultViewModelFactory.INSTANCE
        } else {
            factory
        }

        // Extras follow the owner regardless of the mask, so an owner with defaults supplies its
        // extras even when an explicit factory is used.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.getDefaultExtras()
        else
            ExtrasDefaults.Empty

        return ViewModelProvider(
            viewModelStoreOwner.viewModelStore,
            resolvedFactory,
            extras
        );
    }

    override fun clearCache(): Unit { }

    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Wall-clock time, which can jump when the system clock changes, unlike AppFactory.nowMillis.
     */
    override fun nowMillis(): Long = System.currentTimeMillis()
}
