/*
 * Gson TypeToken capturing DefaultResponse of a list of ResponseMemberNotifications, so the
 * element type stays available at runtime.
 */
package bravifen.caller.ids.views.settings.notifications.vm;

import com.google.gson.reflect.TypeToken;

import bravifen.caller.ids.utils.networking.model.DefaultResponse;

import java.util.List;

public final class NotificationsViewModel$getNotificationListApi$1$1$responseType$1 extends TypeToken<DefaultResponse<List<? extends ResponseMemberNotifications>>> {
}
