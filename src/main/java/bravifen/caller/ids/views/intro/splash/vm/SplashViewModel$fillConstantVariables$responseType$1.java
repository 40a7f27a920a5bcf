/*
 * Gson TypeToken capturing DefaultResponse<AppInitializeDataResponse>, so the wrapped payload type
 * is known at runtime when a response is parsed.
 */
package bravifen.caller.ids.views.intro.splash.vm;

import com.google.gson.reflect.TypeToken;

import bravifen.caller.ids.utils.networking.model.DefaultResponse;
import bravifen.caller.ids.views.intro.splash.vm.models.AppInitializeDataResponse;

public final class SplashViewModel$fillConstantVariables$responseType$1 extends TypeToken<DefaultResponse<AppInitializeDataResponse>> {
}
