/*
 * Gson TypeToken capturing DefaultResponse<String>, so the generic argument survives erasure
 * during parsing.
 */
package bravifen.caller.ids.views.member.manageMyAccount.deleteMyAccount.vm;

import com.google.gson.reflect.TypeToken;

import bravifen.caller.ids.utils.networking.model.DefaultResponse;

public final class DeleteMyAccountViewModel$deleteMyAccountApi$1$1$responseType$1 extends TypeToken<DefaultResponse<String>> {
}
