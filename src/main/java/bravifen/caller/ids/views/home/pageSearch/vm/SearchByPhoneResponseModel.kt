/*
 * Describes one row of a phone-number search result, with each field read by Gson from a
 * capitalized JSON key such as ContactName.
 */
package bravifen.caller.ids.views.home.pageSearch.vm

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * rowId falls back to a fresh random UUID string when the constructor gets none, while every other
 * field may be null.
 */
data class SearchByPhoneResponseModel(
    @SerializedName("RowId")
    val rowId: String = UUID.randomUUID().toString(),

    @SerializedName("ContactName")
    val contactName: String?,

    @SerializedName("ContactId")
    val contactId: String?,

    @SerializedName("ApplicationId")
    val applicationId: String?,

    @SerializedName("CardType")
    val cardType: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("RowNumber")
    val rowNumber: Int?, // صرفا شماره ردیف

) {

}
