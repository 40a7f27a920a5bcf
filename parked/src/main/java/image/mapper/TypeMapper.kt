package image.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import j3.m_2
import java.io.File
import java.nio.ByteBuffer
import n3.f_2
import okhttp3.HttpUrl

internal class TypeMapper<T : Any>(private val type: Int) {

    fun map(data: T, options: m_2): Any? {
        return when (type) {
            /** Wrap a byte array in a [ByteBuffer] */
            0 -> ByteBuffer.wrap(data as ByteArray)
            /** Map a file [Uri] to a [File] */
            1 -> {
                data as Uri

                // A Uri that f_2.d accepts is never mapped to a File.
                if (f_2.d(data)) {
                    null
                } else if (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) {
                    // A scheme of null or "file" alone is not enough; the path must also be
                    // absolute and non-empty.
                    if (isValidFilePath(data)) {
                        if (data.scheme != ContentResolver.SCHEME_FILE) {
                            // Without a scheme the whole string is taken as the path
                            File(data.toString())
                        } else {
                            data.path?.let { File(it) }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            /** Unwrap an [HttpUrl] */
            2 -> (data as HttpUrl).i
            /** Map a resource id to an android.resource [Uri] */
            3 -> {
                // Any Number is accepted; a Long or Double is truncated by toInt.
                val drawableId = (data as Number).toInt()
                val context = options.a

                try {
                    // Resolving the entry name checks that the id exists in this app's resources;
                    // an unknown id yields null instead of a Uri that cannot load.
                    context.resources.getResourceEntryName(drawableId) ?: return null
                } catch (_: Resources.NotFoundException) {
                    return null
                }

                Uri.parse("android.resource://" + context.packageName + "/" + drawableId)
            }
            /** Map an android.resource [Uri] with a type and name to one with the resource id */
            4 -> {
                data as Uri

                if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val packageName = data.authority

                    // Only the "<type>/<name>" form is rewritten; a Uri already holding a numeric
                    // id has one segment and returns null.
                    if (packageName.isNullOrBlank() || data.pathSegments.size != 2) {
                        return null
                    }

                    val context = options.a
                    val authority = data.authority.orEmpty()

                    // Throws PackageManager.NameNotFoundException when the authority names no
                    // installed package; that is not caught here.
                    val resources = context.packageManager
                        .getResourcesForApplication(authority)

                    // The path is "<type>/<name>"
                    val resId = resources.getIdentifier(
                        data.pathSegments[1],
                        data.pathSegments[0],
                        authority
                    )

                    // getIdentifier returns 0 for an unknown name, so an unresolvable type or name
                    // fails loudly rather than returning null.
                    check(resId != 0) { "Invalid android.resource URI: $data" }

                    Uri.parse("android.resource://" + authority + "/" + resId)
                } else {
                    null
                }
            }
            /** Parse a string into a [Uri] */
            else -> Uri.parse(data as String)
        }
    }

    /**
     * A path that starts with '/' and has at least one segment.
     */
    private fun isValidFilePath(uri: Uri): Boolean {
        return uri.path.orEmpty().run {
            // For example "/sdcard/a.png" passes, while "" and "relative/a.png" fail.
            isNotEmpty() && startsWith('/') && uri.pathSegments.firstOrNull() != null
        }
    }

}
