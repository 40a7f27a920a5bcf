package bravifen.caller.ids.utils.networking.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both flags default to false and the message to empty, so an absent field reads as neither
 * success nor failure.
 */
class DefaultResponse<T>

    (@field:JsonField("IsSuccess") val isSuccess: Boolean = false,

    @field:JsonField("IsFail") val isFail: Boolean = false,

    @field:JsonField("ExceptionMessage")  val exceptionMessage: String = "",

    @field:JsonField("Data") val data: T) {
}
