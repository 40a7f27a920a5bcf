/*
 * Holds one error report as a Gson-mapped record, where the aliased SerializedName on each backing
 * field maps properties to capitalised JSON keys such as MemberId.
 */
package bravifen.caller.ids.utils.registerErrors

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so callers set only the details they have.
 */
data class RequestRegisterAppError (
    @field:JsonKey("MemberId")
    val memberId: String? = null,

    @field:JsonKey("DeviceModel")
    val deviceModel: String? = null,

    @field:JsonKey("SdkVersion")
    val sdkVersion: String? = null,

    @field:JsonKey("ErrorMessage")
    val errorMessage: String? = null,

    @field:JsonKey("ClassName")
    val className: String? = null,

    @field:JsonKey("FunctionName")
    val functionName: String? = null,

    @field:JsonKey("CustomError")
    val customError: String? = null,

    @field:JsonKey("StackTrace")
    val stackTrace: String? = null
)
