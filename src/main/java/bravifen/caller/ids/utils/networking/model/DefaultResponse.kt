/*
 * Generic response envelope whose SerializedName keys tie the capitalised JSON fields to Kotlin
 * properties.
 */
package bravifen.caller.ids.utils.networking.model

import com.google.gson.annotations.SerializedName

/**
 * Success and failure are two separate flags, both defaulting to false.
 */
class DefaultResponse<T>

    (@field:SerializedName("IsSuccess") val isSuccess: Boolean = false,

    @field:SerializedName("IsFail") val isFail: Boolean = false,

    @field:SerializedName("ExceptionMessage")  val exceptionMessage: String = "",

    @field:SerializedName("Data") val data: T) {
}
