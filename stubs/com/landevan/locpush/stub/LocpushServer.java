/*
 * Stand-in for the push service (the server behind com.landevan.locpush.LocpushApi and
 * LocpushApiSecure), which cannot be reached here: a small in-memory HTTP server on localhost
 * (JDK com.sun.net.httpserver) that serves the endpoints those interfaces declare, keeping
 * devices, associations, inboxes, banners, events and metadata in memory, changed by the calls.
 * The app reaches it through the system property locpush.base_url (read by
 * com.landevan.locpush.AssetsRepository): start(), then set the property to baseUrl().
 * Secure calls carry "Authorization: Bearer <jwt>": the account is the jwt's "sub" claim; a jwt
 * whose "exp" has passed answers 403 with fail_reason 1 (expired), one not in jwt form 403 with
 * fail_reason 0 (malformed), none 401. Messages and banners come from the test's own calls
 * (sendToDevice, sendToAssociation, sendToAccount, addBanner, putAsset); a message to a device with a
 * push token is pushed to it too, through setPushes' delivery.
 */
package com.landevan.locpush.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class LocpushServer {
    private static final String DEVICE = "/api/mobile/1.0.0.alpha/device/";
    private static final String SECURE = "/api/mobile/1.0.0/association_inbox/";

    /** One inbox message; owner is "uuid:..", "assoc:.." or "account:..". */
    public static final class InboxEntry {
        public final int id;
        public final int campaignId;
        public final String owner;
        public final String title;
        public final String description;
        public final String language;
        public final long createdAt;
        public final Map<String, String> data;
        public boolean read;

        InboxEntry(int id, int campaignId, String owner, String title, String description, String language,
                   Map<String, String> data) {
            this.id = id;
            this.campaignId = campaignId;
            this.owner = owner;
            this.title = title;
            this.description = description;
            this.language = language;
            this.createdAt = System.currentTimeMillis() / 1000;
            this.data = data;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> associations = new HashMap<>();
    private final Map<String, String> jwtAccounts = new HashMap<>();
    private final List<InboxEntry> inbox = new ArrayList<>();
    private final Map<String, List<JsonObject>> banners = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> metadata = new ArrayList<>();
    private final Map<String, byte[]> assets = new HashMap<>();
    private int nextMessageId = 1;
    private HttpServer server;
    /** The port it served on: started again after stop() it serves there again, where the app reaches it. */
    private int port;
    /** Firebase's part: hands a push's data to the app holding the device's token (setPushes). */
    private BiConsumer<String, Map<String, String>> pushes;

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- the test's side: what a campaign sends ----

    /** Files the message in the device's inbox and, when the device registered a push token, pushes it there (push_type 1). */
    public synchronized InboxEntry sendToDevice(String uuid, int campaignId, String title, String body, Map<String, String> extra) {
        InboxEntry entry = add("uuid:" + uuid, campaignId, title, body, null, extra);
        JsonObject device = devices.get(uuid);
        if (pushes != null && device != null && str(device, "token") != null) {
            Map<String, String> push = new LinkedHashMap<>(entry.data);
            push.put("push_type", "1");
            // The delivery callback runs at once on the caller's thread while this server's lock
            // is held, so it has been invoked before sendToDevice returns; Firebase instead
            // delivers a push asynchronously over the network.
            pushes.accept(str(device, "token"), push);
        }
        return entry;
    }

    /** Who delivers the pushes to a token, as Firebase does (the start hands them to the app's messaging service). */
    public synchronized void setPushes(BiConsumer<String, Map<String, String>> delivery) {
        pushes = delivery;
    }

    public synchronized InboxEntry sendToAssociation(String value, int campaignId, String title, String body, Map<String, String> extra) {
        return add("assoc:" + value, campaignId, title, body, null, extra);
    }

    public synchronized InboxEntry sendToAccount(String account, int campaignId, String title, String body, Map<String, String> extra) {
        return add("account:" + account, campaignId, title, body, null, extra);
    }

    public synchronized void addBanner(String areaCode, int id, int campaignId, String title, String description,
                                       String imageUrl, String buttonTitle, String buttonUrl) {
        JsonObject image = new JsonObject();
        image.addProperty("asset_id", String.valueOf(id));
        image.addProperty("name", title);
        image.addProperty("url", imageUrl);
        image.addProperty("area_code", areaCode);
        JsonObject button = new JsonObject();
        button.addProperty("title", buttonTitle);
        button.addProperty("url", buttonUrl);
        button.addProperty("type", 0);
        button.addProperty("action_type", 1);
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("campaign_id", campaignId);
        banner.addProperty("title", title);
        banner.addProperty("description", description);
        JsonArray images = new JsonArray();
        images.add(image);
        banner.add("images", images);
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        banner.add("buttons", buttons);
        banners.computeIfAbsent(areaCode, k -> new ArrayList<>()).add(banner);
    }

    public synchronized void putAsset(String path, byte[] bytes) {
        assets.put(path.startsWith("/") ? path : "/" + path, bytes);
    }

    public synchronized Map<String, JsonObject> devices() {
        return new LinkedHashMap<>(devices);
    }

    public synchronized Map<String, String> associationsOf(String uuid) {
        Map<String, String> found = associations.get(uuid);
        return found == null ? new HashMap<>() : new HashMap<>(found);
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized List<JsonObject> metadata() {
        return new ArrayList<>(metadata);
    }

    public synchronized List<InboxEntry> inbox() {
        return new ArrayList<>(inbox);
    }

    private InboxEntry add(String owner, int campaignId, String title, String body, String language, Map<String, String> extra) {
        int id = nextMessageId++;
        Map<String, String> data = new LinkedHashMap<>();
        if (extra != null) data.putAll(extra);
        data.put("id", String.valueOf(id));
        data.put("campaign_id", String.valueOf(campaignId));
        data.put("title", title);
        data.put("body", body);
        InboxEntry entry = new InboxEntry(id, campaignId, owner, title, body, language, data);
        inbox.add(entry);
        return entry;
    }

    // ---- HTTP ----

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] asset;
            synchronized (this) {
                asset = assets.get(path);
            }
            if (asset != null) {
                send(exchange, 200, asset, "application/octet-stream");
                return;
            }
            JsonElement body;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            synchronized (this) {
                reply = route(exchange, path, body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, failure(400, String.valueOf(e.getMessage()), null));
        }
        send(exchange, reply.status, reply.body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, String path, JsonElement body) {
        if (path.equals("/api/mobile/banners")) {
            String account = account(exchange);
            if (account.startsWith("!")) return denied(account);
            return new Reply(200, ok(banners(query(exchange))));
        }
        if (path.startsWith(SECURE)) {
            String account = account(exchange);
            if (account.startsWith("!")) return denied(account);
            return new Reply(200, secure(path.substring(SECURE.length()), "account:" + account, obj(body)));
        }
        if (path.startsWith(DEVICE)) {
            return device(path.substring(DEVICE.length()), body);
        }
        return new Reply(404, failure(404, "No such endpoint: " + path, null));
    }

    private Reply device(String name, JsonElement body) {
        if (name.equals("uploadEvents")) {
            for (JsonElement event : body.getAsJsonArray()) events.add(event.getAsJsonObject());
            return new Reply(200, ok(JsonNull.INSTANCE));
        }
        JsonObject o = obj(body);
        switch (name) {
            case "registerDevice": {
                String uuid = str(o, "uuid");
                if (uuid == null || !devices.containsKey(uuid)) uuid = "device-" + (devices.size() + 1);
                o.addProperty("uuid", uuid);
                devices.put(uuid, o);
                JsonObject answer = new JsonObject();
                answer.addProperty("uuid", uuid);
                answer.addProperty("code", 200);
                answer.addProperty("success", true);
                return new Reply(200, gson.toJson(answer));
            }
            case "updateDeviceInfo": {
                JsonObject device = devices.get(str(o, "uuid"));
                if (device == null) return new Reply(404, failure(404, "Unknown device", null));
                if (o.has("language")) device.add("language", o.get("language"));
                if (o.has("is_idle")) device.add("is_idle", o.get("is_idle"));
                return new Reply(200, ok(JsonNull.INSTANCE));
            }
            case "uploadMetadata":
                metadata.add(o);
                return new Reply(200, ok(JsonNull.INSTANCE));
            case "associateUuidWithCredentials": {
                String uuid = str(o, "uuid");
                Map<String, String> values = new HashMap<>();
                if (o.has("associations") && o.get("associations").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("associations").entrySet()) {
                        values.put(e.getKey(), e.getValue().getAsString());
                    }
                }
                associations.computeIfAbsent(uuid, k -> new HashMap<>()).putAll(values);
                return new Reply(200, ok(JsonNull.INSTANCE));
            }
            case "associateUuidUsingJwt": {
                String uuid = str(o, "uuid");
                if (o.has("delete_associations") && o.get("delete_associations").getAsBoolean()) {
                    associations.remove(uuid);
                    jwtAccounts.remove(uuid);
                    return new Reply(200, ok(JsonNull.INSTANCE));
                }
                String account = subject(str(o, "jwt"));
                if (account.startsWith("!")) return denied(account);
                jwtAccounts.put(uuid, account);
                return new Reply(200, ok(JsonNull.INSTANCE));
            }
            case "addToInbox": {
                JsonObject message = o.getAsJsonObject("message");
                Map<String, String> data = new LinkedHashMap<>();
                data.put("action_type", String.valueOf(num(message, "action", 0)));
                data.put("action_data", str(message, "action_data"));
                add("uuid:" + str(o, "uuid"), num(message, "campaign_id", -1), str(message, "title"),
                        str(message, "description"), null, data);
                return new Reply(200, ok(JsonNull.INSTANCE));
            }
            case "getInbox":
                return new Reply(200, gson.toJson(page("uuid:" + str(o, "uuid"), o)));
            case "getInboxByAssociation":
                return new Reply(200, gson.toJson(page("assoc:" + str(o, "association_value"), o)));
            case "getInboxCount":
                return new Reply(200, gson.toJson(count("uuid:" + str(o, "uuid"), o)));
            case "getInboxCountByAssociation":
                return new Reply(200, gson.toJson(count("assoc:" + str(o, "association_value"), o)));
            default:
                String owner = name.contains("ByAssociation") ? "assoc:" + str(o, "association_value") : "uuid:" + str(o, "uuid");
                String result = change(name.replace("ByAssociation", "").replace("InboxMessages", "").replace("InboxMessage", "")
                        .replace("Inbox", "").replace("AsUnread", "Unread"), owner, o);
                return result == null ? new Reply(404, failure(404, "No such endpoint: " + name, null)) : new Reply(200, result);
        }
    }

    private String secure(String name, String owner, JsonObject o) {
        switch (name) {
            case "getBySecureAssociation":
                return ok(page(owner, o));
            case "getForCampaignBySecureAssociation":
                return ok(page(owner, o));
            case "countBySecureAssociation":
                return ok(count(owner, o));
            default:
                String result = change(name.replace("BySecureAssociation", "").replace("markAs", "mark"), owner, o);
                return result == null ? failure(404, "No such endpoint: " + name, null) : result;
        }
    }

    /** read / markUnread / delete / deleteAll of one owner's messages. */
    private String change(String action, String owner, JsonObject o) {
        int messageId = num(o, "message_id", -1);
        switch (action) {
            case "read":
            case "markUnread":
                for (InboxEntry entry : inbox) {
                    if (entry.owner.equals(owner) && entry.id == messageId) {
                        entry.read = action.equals("read");
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return failure(404, "No such message", null);
            case "delete":
                return inbox.removeIf(e -> e.owner.equals(owner) && e.id == messageId) ? ok(JsonNull.INSTANCE)
                        : failure(404, "No such message", null);
            case "deleteAll":
                inbox.removeIf(e -> e.owner.equals(owner));
                return ok(JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    private List<InboxEntry> select(String owner, JsonObject o) {
        int filter = num(o, "filter", 0);
        long from = o.has("from") && !o.get("from").isJsonNull() ? o.get("from").getAsLong() : Long.MIN_VALUE;
        long to = o.has("to") && !o.get("to").isJsonNull() ? o.get("to").getAsLong() : Long.MAX_VALUE;
        int campaign = num(o, "campaign_id", -1);
        List<InboxEntry> found = new ArrayList<>();
        for (InboxEntry e : inbox) {
            if (!e.owner.equals(owner) || e.createdAt < from || e.createdAt > to) continue;
            if ((filter == 1 && !e.read) || (filter == 2 && e.read)) continue;
            if (campaign != -1 && e.campaignId != campaign) continue;
            found.add(e);
        }
        found.sort((a, b) -> Integer.compare(b.id, a.id));
        return found;
    }

    private JsonObject page(String owner, JsonObject o) {
        List<InboxEntry> found = select(owner, o);
        int offset = Math.max(0, num(o, "offset", 0));
        int limit = num(o, "limit", 100);
        JsonArray messages = new JsonArray();
        for (int i = offset; i < found.size() && messages.size() < limit; i++) {
            InboxEntry e = found.get(i);
            JsonObject m = new JsonObject();
            m.addProperty("id", e.id);
            m.addProperty("campaign_id", e.campaignId);
            m.addProperty("title", e.title);
            m.addProperty("description", e.description);
            m.addProperty("created_at", e.createdAt);
            m.addProperty("is_read", e.read);
            m.add("data", gson.toJsonTree(e.data));
            messages.add(m);
        }
        JsonObject page = new JsonObject();
        page.add("messages", messages);
        page.addProperty("total", found.size());
        return page;
    }

    private JsonObject count(String owner, JsonObject o) {
        JsonObject all = o.deepCopy();
        all.remove("filter");
        List<InboxEntry> found = select(owner, all);
        int read = 0;
        for (InboxEntry e : found) if (e.read) read++;
        JsonObject count = new JsonObject();
        count.addProperty("total", found.size());
        count.addProperty("read", read);
        return count;
    }

    private JsonObject banners(Map<String, String> query) {
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        JsonArray areas = new JsonArray();
        for (String code : query.getOrDefault("areas", "").split(",")) {
            List<JsonObject> list = banners.get(code.trim());
            if (list == null) continue;
            JsonArray items = new JsonArray();
            for (int i = offset; i < list.size() && items.size() < limit; i++) items.add(list.get(i));
            JsonObject area = new JsonObject();
            area.addProperty("area_code", code.trim());
            area.add("banners", items);
            areas.add(area);
        }
        JsonObject response = new JsonObject();
        response.add("areas", areas);
        return response;
    }

    // ---- jwt ----

    private String account(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return "!401";
        return subject(header.substring(7).trim());
    }

    /** The jwt's subject, or "!0" (malformed), "!1" (expired). */
    private String subject(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) return "!0";
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return "!0";
        }
        if (claims.has("exp") && claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return "!1";
        String sub = str(claims, "sub");
        return sub == null ? "!0" : sub;
    }

    private Reply denied(String reason) {
        if (reason.equals("!401")) return new Reply(401, failure(401, "Unauthorized", null));
        return new Reply(403, failure(403, "Forbidden", Integer.parseInt(reason.substring(1))));
    }

    // ---- json ----

    private String ok(JsonElement data) {
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("code", 200);
        response.addProperty("description", "OK");
        response.addProperty("success", true);
        response.add("fail_reason", JsonNull.INSTANCE);
        return gson.toJson(response);
    }

    private String failure(int code, String description, Integer reason) {
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(description);
        errors.add("request", messages);
        JsonObject data = new JsonObject();
        data.add("errors", errors);
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("code", code);
        response.addProperty("description", description);
        response.addProperty("success", false);
        if (reason == null) response.add("fail_reason", JsonNull.INSTANCE);
        else response.addProperty("fail_reason", reason);
        return gson.toJson(response);
    }

    private static JsonObject obj(JsonElement body) {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int num(JsonObject o, String key, int fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
