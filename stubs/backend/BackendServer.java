package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * Stands in for the app's backend API (https://api.example in the first commit): a small HTTP server
 * on this machine. The app POSTs a DefaultRequest as JSON to api/... (see app.api.ApiService); the
 * server answers a DefaultResponse (IsSuccess, IsFail, ExceptionMessage, Data) chosen by RequestType,
 * computed from its store, a JSON file it reads and writes (created from the settings' Seed).
 * Settings: stubs/backend/settings.json (-Dbackend.settings) with Port (-Dbackend.port overrides),
 * the Configuration that GetAppInitializeData returns, and the Seed.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static HttpServer server;
    private static File store;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("backend.port", settings().get("Port").getAsString()));
        int bound = start(port, new File(System.getProperty("backend.store", "target/backend-store.json")));
        System.out.println("backend stand-in on http://127.0.0.1:" + bound + "/ store " + store.getAbsolutePath());
    }

    /** Starts the server (port 0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port, File storeFile) throws IOException {
        store = storeFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", BackendServer::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            reply = answer(request);
        } catch (RuntimeException e) {
            reply = fail("bad request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static synchronized JsonObject answer(JsonObject req) throws IOException {
        JsonObject db = load();
        String type = str(req, "RequestType");
        String firebaseId = str(req, "FirebaseId");
        JsonElement data;
        switch (type) {
            case "GetAppInitializeData": {
                JsonObject init = new JsonObject();
                init.add("Configuration", settings().get("Configuration"));
                data = init;
                break;
            }
            case "SearchByPhoneNumber":
            case "WatchMyNumber": {
                String phone = digits(str(req, "ContactPhoneNo")), code = digits(str(req, "ContactCountryCode"));
                if (phone.isEmpty()) return fail("phone number is required");
                JsonArray rows = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("Names")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!phone.equals(str(n, "Phone")) || !code.equals(str(n, "CountryCode"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("RowId", str(n, "ContactId"));
                    row.addProperty("ContactName", str(n, "Name"));
                    row.addProperty("ContactId", str(n, "ContactId"));
                    row.addProperty("ApplicationId", str(n, "AppId"));
                    row.addProperty("CardType", "DEFAULT");
                    row.addProperty("Message", "");
                    row.addProperty("RowNumber", rows.size() + 1);
                    rows.add(row);
                }
                // With "AdRowAfter" in its settings the stand-in puts an AD card after that many names, where the app shows a banner.
                JsonElement adAfter = settings().get("AdRowAfter");
                if (type.equals("SearchByPhoneNumber") && adAfter != null && rows.size() > adAfter.getAsInt()) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("RowId", "ad");
                    ad.addProperty("CardType", "AD");
                    rows.asList().add(adAfter.getAsInt(), ad);
                }
                data = rows;
                break;
            }
            case "UploadContacts": {
                int added = 0;
                for (JsonElement c : req.getAsJsonArray("Data")) {
                    String name = str(c.getAsJsonObject(), "displayName");
                    for (JsonElement p : c.getAsJsonObject().getAsJsonArray("phonesList")) {
                        JsonObject phone = p.getAsJsonObject();
                        String number = digits(str(phone, "cleanPhone").isEmpty() ? str(phone, "number") : str(phone, "cleanPhone"));
                        String code = digits(str(phone, "countryCode"));
                        if (name.isEmpty() || number.isEmpty() || find(db, code, number, name)) continue;
                        JsonObject n = new JsonObject();
                        n.addProperty("ContactId", nextId(db));
                        n.addProperty("CountryCode", code);
                        n.addProperty("Phone", number);
                        n.addProperty("Name", name);
                        n.addProperty("AppId", firebaseId);
                        db.getAsJsonArray("Names").add(n);
                        added++;
                    }
                }
                data = GSON.toJsonTree(String.valueOf(added));
                break;
            }
            case "DeleteName": {
                String id = str(req, "ContactId");
                if (!remove(db.getAsJsonArray("Names"), "ContactId", id)) return fail("name not found: " + id);
                data = GSON.toJsonTree(id);
                break;
            }
            case "ContactUsMassageInsert": {
                if (str(req, "Message").isEmpty()) return fail("message is empty");
                JsonObject m = new JsonObject();
                m.addProperty("MessageId", nextId(db));
                m.addProperty("FirebaseId", firebaseId);
                m.addProperty("Message", str(req, "Message"));
                db.getAsJsonArray("Messages").add(m);
                data = m.get("MessageId");
                break;
            }
            case "GetMemberNotifications": {
                JsonArray list = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("Notifications")) {
                    String owner = str(e.getAsJsonObject(), "FirebaseId");
                    if (owner.isEmpty() || owner.equals(firebaseId)) list.add(e);
                }
                data = list;
                break;
            }
            case "DeleteOneNotification": {
                String id = str(req, "NotificationId");
                if (!remove(db.getAsJsonArray("Notifications"), "NotificationId", id)) return fail("notification not found: " + id);
                data = GSON.toJsonTree(id);
                break;
            }
            case "LoginByGoogle": {
                if (str(req, "LoginEmail").isEmpty()) return fail("email is required");
                remove(db.getAsJsonArray("Members"), "LoginEmail", str(req, "LoginEmail"));
                JsonObject m = new JsonObject();
                m.addProperty("MemberId", nextId(db));
                for (String key : new String[]{"FirebaseId", "LoginEmail", "MemberName", "ProfilePictureUrl", "anonymousFirebaseId"})
                    m.addProperty(key, str(req, key));
                db.getAsJsonArray("Members").add(m);
                JsonObject welcome = new JsonObject();
                welcome.addProperty("NotificationId", nextId(db));
                welcome.addProperty("NotificationDate", LocalDate.now().toString());
                welcome.addProperty("FirebaseId", firebaseId);
                welcome.addProperty("MemberId", str(m, "MemberId"));
                welcome.addProperty("NotificationType", "info");
                welcome.addProperty("NotificationText", "Welcome " + str(req, "MemberName"));
                db.getAsJsonArray("Notifications").add(welcome);
                data = m.get("MemberId");
                break;
            }
            case "DeleteMyAccount": {
                if (!remove(db.getAsJsonArray("Members"), "FirebaseId", firebaseId)) return fail("no member for " + firebaseId);
                remove(db.getAsJsonArray("Notifications"), "FirebaseId", firebaseId);
                data = GSON.toJsonTree(firebaseId);
                break;
            }
            case "RegisterAppError":
            case "cwba":
            case "cwia":
            case "cria": {
                JsonObject entry = new JsonObject();
                entry.addProperty("RequestType", type);
                entry.addProperty("FirebaseId", firebaseId);
                entry.addProperty("AppVersionName", str(req, "AppVersionName"));
                entry.addProperty("PackageName", str(req, "PackageName"));
                entry.add("Data", req.get("Data"));
                JsonArray log = db.getAsJsonArray(type.equals("RegisterAppError") ? "Errors" : "AdConfirmations");
                log.add(entry);
                data = GSON.toJsonTree(String.valueOf(log.size()));
                break;
            }
            default:
                return fail("unknown RequestType: " + type);
        }
        Files.writeString(store.toPath(), GSON.toJson(db));
        JsonObject ok = new JsonObject();
        ok.addProperty("IsSuccess", true);
        ok.addProperty("IsFail", false);
        ok.addProperty("ExceptionMessage", "");
        ok.add("Data", data);
        return ok;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("IsSuccess", false);
        r.addProperty("IsFail", true);
        r.addProperty("ExceptionMessage", message);
        return r;
    }

    private static JsonObject settings() throws IOException {
        File file = new File(System.getProperty("backend.settings", "stubs/backend/settings.json"));
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
    }

    private static JsonObject load() throws IOException {
        JsonObject db = store.exists() ? JsonParser.parseString(Files.readString(store.toPath())).getAsJsonObject()
                : settings().getAsJsonObject("Seed");
        for (String list : new String[]{"Names", "Notifications", "Members", "Messages", "Errors", "AdConfirmations"})
            if (!db.has(list)) db.add(list, new JsonArray());
        if (!db.has("NextId")) db.addProperty("NextId", 1);
        return db;
    }

    private static boolean find(JsonObject db, String code, String phone, String name) {
        for (JsonElement e : db.getAsJsonArray("Names")) {
            JsonObject n = e.getAsJsonObject();
            if (code.equals(str(n, "CountryCode")) && phone.equals(str(n, "Phone")) && name.equals(str(n, "Name"))) return true;
        }
        return false;
    }

    private static String nextId(JsonObject db) {
        int id = db.get("NextId").getAsInt();
        db.addProperty("NextId", id + 1);
        return String.valueOf(id);
    }

    private static boolean remove(JsonArray list, String key, String value) {
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--)
            if (value.equals(str(list.get(i).getAsJsonObject(), key))) removed = list.remove(i) != null;
        return removed;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number as the store keeps it: digits only, without leading zeros. */
    private static String digits(String s) {
        return s.replaceAll("\\D", "").replaceFirst("^0+", "");
    }
}
