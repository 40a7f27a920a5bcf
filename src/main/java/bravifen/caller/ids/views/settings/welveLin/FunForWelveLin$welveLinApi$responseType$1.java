/*
 * Gson TypeToken capturing DefaultResponse of a list of SearchByPhoneResponseModel, imported from
 * the search package, so the element type survives erasure when parsing.
 */
package bravifen.caller.ids.views.settings.welveLin;

import com.google.gson.reflect.TypeToken;

import bravifen.caller.ids.utils.networking.model.DefaultResponse;
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel;

import java.util.List;

public final class FunForWelveLin$welveLinApi$responseType$1 extends TypeToken<DefaultResponse<List<? extends SearchByPhoneResponseModel>>> {
}
