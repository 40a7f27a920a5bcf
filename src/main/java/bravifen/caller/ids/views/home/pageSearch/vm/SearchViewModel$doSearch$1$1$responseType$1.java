/*
 * Gson TypeToken capturing DefaultResponse of a list of SearchByPhoneResponseModel, so the element
 * type stays available at runtime.
 */
package bravifen.caller.ids.views.home.pageSearch.vm;

import com.google.gson.reflect.TypeToken;

import bravifen.caller.ids.utils.networking.model.DefaultResponse;

import java.util.List;

public final class SearchViewModel$doSearch$1$1$responseType$1 extends TypeToken<DefaultResponse<List<? extends SearchByPhoneResponseModel>>> {
}
