/*
 * Stand-in for the TV middleware (the servers behind dt.ote.poc.data.net.api.MiddlewareApi and
 * SmilOteApi), which cannot be reached here. A small in-memory HTTP server on localhost (the JDK's
 * com.sun.net.httpserver) that serves the documents those interfaces fetch: the root page and the
 * links in it, channels, EPG, catalogue, profiles (and the navigation menu a profile switch
 * answers with), page ribbons and their items, watchlist, bookmarks, rentals, devices,
 * heartbeat, play entities (a stream start of a title, a live channel, a programme on now or in its
 * channel's replay window), rental products, SMIL and concurrency. Its state is kept in memory and read and changed by the calls.
 * Rentals and purchases answer unpaid unless a test's own call (setRented) sets them; the licence
 * endpoint always refuses. start() sets the system property "middleware.root_url", which the app
 * reads for its root page URL, to this server.
 * A profile created through the start page's add link keeps its avatar and the channels a kid may not
 * watch (from the kids' channels link); the TV experience's save keeps the profile's consent.
 * My TV settings' PIN protection keeps the profile's choice (its pinAction).
 * An account set to offer its privacy page (offerPrivacy) links it from its menus; a profile's PIN is checked
 * against the one it holds (setPin, or as the onboarding set it), and the checks are recorded (pinChecks).
 * A device set signed out (setSignedOut) gets a start page that offers sign-in with an ID service
 * ticket, registration and guest entry; a ticket signs the account in with its subscriptions
 * (setSubscribers: none is refused with NotExistingSubscriptions, several are listed to choose from;
 * the choices made are recorded, chosenSubscribers).
 * A device that plays (or asks the device check) is kept among the account's devices while the limit
 * (setDeviceLimit) leaves room; one over it is refused with DeviceLimitReached and the devices, and
 * replacing one of them (its swap link) puts the refused device in its place.
 * A series holds its seasons with their episodes (each played by its own link), a movie links its
 * trailer (playTrailer), and a title's associations carry its like status with the links that
 * change it (likes).
 */
package dt.ote.poc.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MiddlewareStub {
    public static final String ROOT_URL_PROPERTY = "middleware.root_url";

    private final Gson gson = new Gson();
    private HttpServer server;
    private String base;

    // state, changed by the calls
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> catalogue = new LinkedHashMap<>();
    /** The series' episodes by guid (each also held in its series' seasons). */
    private final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    /** The like status each title was given: yes, no or none. */
    private final Map<String, String> likes = new LinkedHashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final List<String> watchlist = new ArrayList<>();
    private final List<String> favouriteChannels = new ArrayList<>();
    private final Map<String, Long> bookmarks = new LinkedHashMap<>();
    private final Map<String, Boolean> rentals = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Devices refused over the limit, by udid: each takes the place of the device the user replaces. */
    private final Map<String, JsonObject> waiting = new HashMap<>();
    private final List<JsonElement> learnActions = new ArrayList<>();
    private String currentProfileId;
    /** False while the account's admin has not been through the first-time onboarding. */
    private boolean onboarded = true;
    private final List<JsonObject> onboardings = new ArrayList<>();
    private int deviceLimit = 3;
    /** False while this device is signed out: the start page offers sign-in, registration and guest entry. */
    private boolean signedIn = true;
    /** The subscriptions (id -> title) of the account that signs in with its ID service ticket. */
    private final Map<String, String> subscribers = new LinkedHashMap<>(Map.of("subscriber-1", "Home"));
    private final List<String> ssoTickets = new ArrayList<>();
    /** The subscriptions chosen (their select links called), in order. */
    private final List<String> chosenSubscribers = new ArrayList<>();
    private int guestLogins;
    private int heartbeats;
    /** True once the profile's menu lists its watchlist page (My watchlist). */
    private boolean watchlistPageOffered;
    private final List<String> plays = new ArrayList<>();
    /** True once the account offers its privacy page: the menus then link it (the personal data screen). */
    private boolean privacyOffered;
    /** True once the profile's menu lists the Login to TV app page (the phone scans a TV's QR code). */
    private boolean loginQrPageOffered;
    /** The PIN checks received (profile id, PIN), in order. */
    private final List<String[]> pinChecks = new ArrayList<>();

    public MiddlewareStub() {
        addChannel("ch1", "Channel One", "News", 0);
        addChannel("ch2", "Channel Two", "Movies", 24);
        addChannel("ch3", "Channel Three", "Sports", 48);
        addTitle("m1", "MOVIE", "The First Movie", 5400);
        addTitle("m2", "MOVIE", "The Second Movie", 6300);
        addTitle("s1", "SERIES", "A Series", 2700);
        addSeason("s1", 1, 1);
        addSeason("s1", 2, 2);
        addProfile("Admin", "ADMIN");
        currentProfileId = profiles.keySet().iterator().next();
    }

    /** Starts on a free port of 127.0.0.1 and points the app's root URL at it; returns the base URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // each title links to its details
        for (JsonObject t : catalogue.values()) {
            t.add("details", href("api/catalogue/" + t.get("guid").getAsString(), "GET"));
            t.add("associations", href("api/associations/" + t.get("guid").getAsString(), "GET"));
            t.add("play", href("api/play/" + t.get("guid").getAsString(), "POST"));
            if ("MOVIE".equals(t.get("type").getAsString())) t.add("playTrailer", href("api/play/" + t.get("guid").getAsString() + "-trailer", "POST"));
            JsonObject related = new JsonObject();
            related.addProperty("title", "More to watch");
            related.add("getItemsUrl", href("api/related/" + t.get("guid").getAsString(), "GET"));
            t.add("related", related);
        }
        for (JsonObject e : episodes.values()) e.add("play", href("api/play/" + e.get("guid").getAsString(), "POST"));
        // an episode's or a series' id is the link that gives it (the player's episodes sheet loads the item by it)
        for (JsonObject e : episodes.values()) e.addProperty("id", base + "api/catalogue/" + e.get("guid").getAsString());
        // an episode's details are its series' (guid s1s2e1: series s1), the page with its seasons
        for (JsonObject e : episodes.values()) e.add("details", href("api/catalogue/" + e.get("guid").getAsString().replaceAll("s\\d+e\\d+$", ""), "GET"));
        catalogue.values().stream().filter(t -> "SERIES".equals(t.get("type").getAsString()))
                .forEach(t -> t.addProperty("id", base + "api/catalogue/" + t.get("guid").getAsString()));
        // each channel links to its live stream
        for (JsonObject c : channels.values()) c.add("play", href("api/play/" + c.get("guid").getAsString(), "POST"));
        // A Series is on Channel Two: its episodes name the channel (the episodes' sheet's Live plays it)
        for (JsonObject e : episodes.values()) e.add("channel", channels.get("ch2"));
        System.setProperty(ROOT_URL_PROPERTY, base + "api/content/root{?apiKey,manufacturer,model,udid,language}");
        return base;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return base;
    }

    // calls a test makes itself
    public synchronized void setRented(String titleId, boolean rented) {
        rentals.put(titleId, rented);
    }

    /** The account is new: its admin has not been onboarded, the start page asks for the onboarding. */
    public synchronized void setFirstTime() {
        onboarded = false;
    }

    /** The onboarding bodies received (choices, PIN), in order. */
    public synchronized List<JsonObject> onboardings() {
        return new ArrayList<>(onboardings);
    }

    /** The profiles held now, as the middleware keeps them. */
    public synchronized List<JsonObject> profiles() {
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject p : profiles.values()) held.add(p.deepCopy());
        return held;
    }

    /** Adds a profile to the account (as another device would); returns its id. */
    public synchronized String addProfile(String name, String type, boolean pinProtected) {
        JsonObject p = addProfile(name, type);
        p.addProperty("pinAction", pinProtected);
        return p.get("profileId").getAsString();
    }

    /** Registers a device of the account (as that device would have); returns nothing. */
    public synchronized void registerDevice(String udid, String title) {
        JsonObject d = new JsonObject();
        d.addProperty("udid", udid);
        d.addProperty("hardwareId", udid);
        d.addProperty("title", title);
        devices.put(udid, d);
    }

    /** The udids of the account's devices. */
    public synchronized List<String> deviceIds() {
        return new ArrayList<>(devices.keySet());
    }

    public synchronized void setDeviceLimit(int limit) {
        deviceLimit = limit;
    }

    /** This device is signed out (as after a logout, or on a new device). */
    public synchronized void setSignedOut() {
        signedIn = false;
    }

    /** The subscriptions that the account signing in holds, by title (none: no subscription). */
    public synchronized void setSubscribers(String... titles) {
        subscribers.clear();
        for (int i = 0; i < titles.length; i++) subscribers.put("subscriber-" + (i + 1), titles[i]);
    }

    /** The ID service tickets that sign-ins brought, in order. */
    public synchronized List<String> ssoTickets() {
        return new ArrayList<>(ssoTickets);
    }

    public synchronized List<String> chosenSubscribers() {
        return new ArrayList<>(chosenSubscribers);
    }

    public synchronized int guestLogins() {
        return guestLogins;
    }

    /** The profile's menu lists its watchlist page (My watchlist) from now on. */
    public synchronized void offerWatchlistPage() {
        watchlistPageOffered = true;
    }

    /** The profile's menu lists the Login to TV app page from now on. */
    public synchronized void offerLoginQrPage() {
        loginQrPageOffered = true;
    }

    public synchronized int heartbeatCount() {
        return heartbeats;
    }

    /**
     * The account offers its privacy page (personal data): the navigation menus link it from now on; consented:
     * whether the current profile's user agreed to personalised recommendations.
     */
    public synchronized void offerPrivacy(boolean consented) {
        privacyOffered = true;
        profiles.get(currentProfileId).addProperty("consent", consented);
    }

    /** Sets a profile's PIN, as the admin did on another device. */
    public synchronized void setPin(String profileId, String pin) {
        profiles.get(profileId).addProperty("pin", pin);
    }

    /** The PIN checks received: profile id and the PIN given, in order. */
    public synchronized List<String[]> pinChecks() {
        return new ArrayList<>(pinChecks);
    }

    public synchronized List<JsonElement> learnActions() {
        return new ArrayList<>(learnActions);
    }

    // catchupHours: how far back its programmes can be replayed (0: no replay)
    private void addChannel(String id, String title, String genre, int catchupHours) {
        JsonObject c = new JsonObject();
        c.addProperty("guid", id);
        c.addProperty("channelGuid", id);
        c.addProperty("callSign", id.toUpperCase());
        c.addProperty("title", title);
        c.addProperty("genre", genre);
        c.addProperty("type", "CHANNEL");
        c.addProperty("isBlocked", false);
        c.addProperty("catchupHours", catchupHours);
        // in the subscriber's pack (Channel One is not)
        c.addProperty("isSubscribed", !"ch1".equals(id));
        channels.put(id, c);
    }

    private void addTitle(String id, String type, String title, int duration) {
        JsonObject t = new JsonObject();
        t.addProperty("guid", id);
        t.addProperty("videoGuid", id);
        t.addProperty("title", title);
        t.addProperty("type", type);
        t.addProperty("duration", duration);
        t.addProperty("isTvod", true);
        t.addProperty("downloadable", "MOVIE".equals(type));
        catalogue.put(id, t);
    }

    // A season of a series with its episodes, each an EPISODE of the series' duration (guid s1s2e1: series s1, season 2, episode 1).
    private void addSeason(String seriesId, int number, int episodeCount) {
        JsonObject series = catalogue.get(seriesId);
        JsonArray list = new JsonArray();
        for (int n = 1; n <= episodeCount; n++) {
            JsonObject e = new JsonObject();
            String guid = seriesId + "s" + number + "e" + n;
            e.addProperty("guid", guid);
            e.addProperty("videoGuid", guid);
            e.addProperty("title", series.get("title").getAsString() + " S" + number + " E" + n);
            e.addProperty("type", "EPISODE");
            e.addProperty("duration", series.get("duration").getAsInt());
            e.addProperty("seasonNumber", String.valueOf(number));
            e.addProperty("episodeNumber", String.valueOf(n));
            e.addProperty("seriesTitle", series.get("title").getAsString());
            episodes.put(guid, e);
            list.add(e);
        }
        JsonObject season = new JsonObject();
        season.addProperty("seasonNumber", String.valueOf(number));
        season.addProperty("episodesCount", String.valueOf(episodeCount));
        season.add("episodes", list);
        if (!series.has("seasons")) series.add("seasons", new JsonArray());
        series.getAsJsonArray("seasons").add(season);
        series.addProperty("singleSeasonSerie", series.getAsJsonArray("seasons").size() == 1);
    }

    private JsonObject addProfile(String name, String type) {
        String id = "p" + (profiles.size() + 1);
        JsonObject p = new JsonObject();
        p.addProperty("profileId", id);
        p.addProperty("guid", id);
        p.addProperty("name", name);
        p.addProperty("mpxUserId", "mpx-" + id);
        p.addProperty("subscriberId", "subscriber-1");
        p.addProperty("type", type);
        p.addProperty("pinAction", false);
        profiles.put(id, p);
        return p;
    }

    private JsonObject href(String path, String method) {
        JsonObject h = new JsonObject();
        h.addProperty("href", base + path);
        h.addProperty("http:method", method);
        return h;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        String[] seg = path.split("/");
        try {
            Object answer = route(method, seg, query, body, ex);
            if (answer instanceof Reply) {
                Reply r = (Reply) answer;
                send(ex, r.status, r.type, r.body);
            } else {
                send(ex, 200, "application/json", gson.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", error("bad request: " + e.getMessage()));
        }
    }

    private Object route(String method, String[] seg, Map<String, String> q, String body, HttpExchange ex) {
        String what = seg.length > 1 ? seg[1] : "";
        String id = seg.length > 2 ? seg[2] : null;
        if (seg[0].equals("smil") && id == null && seg.length > 1) return smil(seg[1], q);
        if (seg[0].equals("license")) return new Reply(403, "application/json", error("licence refused"));
        if (seg[0].equals("concurrency")) return concurrency(q);
        if (!seg[0].equals("api")) return notFound();
        if (what.equals("devices") && seg.length > 3 && seg[3].equals("swap")) return swapDevice(id, q.get("for"));
        switch (what) {
            case "content":
                return root();
            case "start":
                return startPage();
            case "terminal":
                JsonObject t = new JsonObject();
                t.addProperty("heartbeatInterval", 60);
                return t;
            case "heartbeat":
                heartbeats++;
                JsonObject hb = new JsonObject();
                hb.addProperty("version", "1");
                return hb;
            case "logout":
                // the device is signed out: it gets the start page of a signed-out device
                signedIn = false;
                return startPage();
            case "sso":
                return ssoLogin(ex.getRequestHeaders().getFirst("Authorization"));
            case "subscribers":
                // choosing one of the account's subscriptions signs the device in with it
                if (id == null || !subscribers.containsKey(id)) return notFound();
                chosenSubscribers.add(id);
                signedIn = true;
                return startPage();
            case "guest":
                guestLogins++;
                JsonObject guestMenu = (JsonObject) switchProfile(currentProfileId);
                guestMenu.remove("profileData");
                return guestMenu;
            case "learn":
                JsonElement action = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                if ("batch".equals(id) && action.isJsonObject() && action.getAsJsonObject().has("actions")) {
                    action.getAsJsonObject().getAsJsonArray("actions").forEach(learnActions::add);
                } else {
                    learnActions.add(action);
                }
                return success(true);
            case "channels":
                if ("kids".equals(id)) return kidsChannels();
                return list(channels.values());
            case "search":
                return search(q.getOrDefault("q", ""), q.get("filterBy"), q.get("content"));
            case "tv":
                return href("api/epgcontainers", "GET");
            case "epgcontainers":
                return epgContainers();
            case "epg":
                return epg(q);
            case "related":
                return related(id);
            case "catalogue":
                if (id == null) return list(catalogue.values());
                if (episodes.containsKey(id)) return episodes.get(id);
                return catalogue.containsKey(id) ? catalogue.get(id) : notFound();
            case "profiles":
                if (seg.length > 3 && seg[3].equals("switch")) return switchProfile(id);
                if (seg.length > 3 && seg[3].equals("edit")) return editProfileInfo(id);
                if (seg.length > 3 && seg[3].equals("pin")) return checkPin(id, body);
                if (seg.length > 3 && seg[3].equals("delete")) return profiles("DELETE", id, "");
                if (seg.length > 3 && seg[3].equals("channels")) return kidsChannels(id);
                return profiles(method, id, body);
            case "pages":
                return pageStructure(id);
            case "ribbons":
                return ribbonItems(id);
            case "watchlist":
                // the app posts a title's add and remove links alike: ".../remove" removes it
                if (seg.length > 3 && seg[3].equals("remove") && method.equals("POST")) return watchlistAction(watchlist("DELETE", id), id);
                return id != null && method.equals("POST") ? watchlistAction(watchlist(method, id), id) : watchlist(method, id);
            case "associations":
                return associations(id);
            case "likes":
                // a title's like link names the status it gives (yes, no, none)
                if (id == null || !catalogue.containsKey(id) || seg.length < 4) return notFound();
                likes.put(id, seg[3]);
                JsonObject liked = new JsonObject();
                liked.add("actions", likeLinks(id));
                liked.addProperty("success", true);
                return liked;
            case "favorites":
                // the favourites' choice, and its save: the channels chosen, in their order
                if (id == null && method.equals("GET")) return favouritesChoice();
                if (id == null && method.equals("POST")) return saveFavourites(body);
                if (id != null && method.equals("POST") && !favouriteChannels.contains(id)) favouriteChannels.add(id);
                if (id != null && method.equals("DELETE")) favouriteChannels.remove(id);
                return watchlistDocument();
            case "bookmarks":
                return bookmarks(method, id, body);
            case "play":
                return play(id, body);
            case "rentals":
                if (seg.length > 3 && seg[3].equals("products")) return products(id);
                if (seg.length > 3 && seg[3].equals("rent")) return rentals("POST", id);
                return rentals(method, id);
            case "devices":
                return devices(method, id, body);
            case "settings":
                return settings(id, body);
            case "privacy":
                return privacy();
            case "onboarding":
                return onboarding(body);
            default:
                return notFound();
        }
    }

    private JsonObject root() {
        JsonObject r = new JsonObject();
        r.add("heartbit", href("api/heartbeat", "POST"));
        r.add("logout", href("api/logout", "POST"));
        r.add("postLearnAction", href("api/learn", "POST"));
        r.add("postLearnActionsBatch", href("api/learn/batch", "POST"));
        r.add("start", href("api/start", "GET"));
        r.add("terminalParameters", href("api/terminal", "GET"));
        r.add("resetProfilePinStruct", href("api/profiles/resetpin", "POST"));
        r.add("deviceCheck", href("api/devices/check", "POST"));
        return r;
    }

    private JsonObject startPage() {
        JsonObject s = new JsonObject();
        s.addProperty("subscriberId", "subscriber-1");
        s.addProperty("title", "Start");
        if (!signedIn) {
            // signed out: sign in with an ID service ticket, register (through the ID service) or go on as a guest
            JsonObject login = new JsonObject();
            login.add("ssoLoginLink", href("api/sso", "GET"));
            s.add("login", login);
            s.add("register", new JsonObject());
            JsonObject guest = new JsonObject();
            guest.add("continueAsGuestLink", href("api/guest", "GET"));
            s.add("guestLogin", guest);
            return s;
        }
        if (!onboarded) {
            // the new account's admin, to onboard through the action link
            JsonObject admin = profiles.get(currentProfileId);
            JsonObject p = new JsonObject();
            p.addProperty("id", currentProfileId);
            p.addProperty("guid", currentProfileId);
            p.addProperty("name", admin.get("name").getAsString());
            p.addProperty("avatar", "");
            s.add("profile", p);
            s.add("action", href("api/onboarding", "POST"));
            // the interests offered, which the onboarding sends back by id as the admin picked them
            JsonArray interests = new JsonArray();
            String[] names = {"Movies", "Series", "Sports", "Documentaries", "Kids"};
            for (int i = 0; i < names.length; i++) {
                JsonObject interest = new JsonObject();
                interest.addProperty("id", i + 1);
                interest.addProperty("name", names[i]);
                interest.addProperty("image", "");
                interest.addProperty("selected", false);
                interests.add(interest);
            }
            s.add("interests", interests);
            return s;
        }
        JsonArray available = new JsonArray();
        for (JsonObject p : profiles.values()) {
            JsonObject shown = p.deepCopy();
            String pid = p.get("profileId").getAsString();
            shown.add("switchProfile", href("api/profiles/" + pid + "/switch", "POST"));
            shown.add("editProfile", href("api/profiles/" + pid + "/edit", "GET"));
            shown.add("validatePin", href("api/profiles/" + pid + "/pin", "POST"));
            available.add(shown);
        }
        s.add("availableProfiles", available);
        s.add("addNewProfile", href("api/profiles", "POST"));
        s.add("getAllChannelsKidCreate", href("api/channels/kids", "GET"));
        s.add("currentProfile", profiles.get(currentProfileId));
        return s;
    }

    // Sign-in with the ticket the ID service issued (sent as a bearer token): an account without a
    // subscription is refused with NotExistingSubscriptions; with one it is signed in (its start
    // page); with several the start page lists them, each with the link that chooses it.
    private Object ssoLogin(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == 7) {
            return new Reply(401, "application/json", error("no ticket"));
        }
        ssoTickets.add(authorization.substring(7));
        if (subscribers.isEmpty()) {
            JsonObject e = new JsonObject();
            e.addProperty("code", "NotExistingSubscriptions");
            e.addProperty("message", "The account has no subscription");
            return e;
        }
        if (subscribers.size() == 1) {
            signedIn = true;
            return startPage();
        }
        JsonObject s = new JsonObject();
        s.addProperty("title", "Start");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : subscribers.entrySet()) {
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriberId", e.getKey());
            sub.addProperty("title", e.getValue());
            sub.add("select", href("api/subscribers/" + e.getKey() + "/select", "POST"));
            list.add(sub);
        }
        s.add("availableSubscribers", list);
        return s;
    }

    private JsonObject epg(Map<String, String> q) {
        Instant from = q.containsKey("start") ? Instant.parse(q.get("start")) : Instant.now().truncatedTo(ChronoUnit.HOURS);
        Instant to = q.containsKey("end") ? Instant.parse(q.get("end")) : from.plus(6, ChronoUnit.HOURS);
        // the app's listings template: from and to in seconds, call signs joined with "|"
        if (q.containsKey("from")) from = Instant.ofEpochSecond(Long.parseLong(q.get("from")));
        if (q.containsKey("to")) to = Instant.ofEpochSecond(Long.parseLong(q.get("to")));
        String wanted = q.containsKey("callSigns") ? q.get("callSigns").replace('|', ',') : null;
        JsonArray list = new JsonArray();
        for (JsonObject c : channels.values()) {
            String callSign = c.get("callSign").getAsString();
            if (wanted != null && !("," + wanted + ",").contains("," + callSign + ",")) continue;
            JsonObject channel = c.deepCopy();
            JsonArray items = new JsonArray();
            int n = 0;
            // one programme an hour, each named for its channel and start hour
            for (Instant t = from.truncatedTo(ChronoUnit.HOURS); t.isBefore(to); t = t.plus(1, ChronoUnit.HOURS)) {
                JsonObject p = new JsonObject();
                p.addProperty("guid", callSign + "-" + t.getEpochSecond());
                p.addProperty("programGuid", callSign + "-" + t.getEpochSecond());
                p.addProperty("callSign", callSign);
                // its channel, by which the player tunes a programme to live
                JsonObject on = new JsonObject();
                for (String k : new String[]{"guid", "callSign", "title", "type"}) on.add(k, c.get(k));
                p.add("channel", on);
                p.addProperty("title", c.get("title").getAsString() + " programme " + (++n));
                p.addProperty("type", "PROGRAM");
                p.addProperty("startTime", t.toString());
                p.addProperty("endTime", t.plus(1, ChronoUnit.HOURS).toString());
                // in seconds, as the titles' (and the programmes DvbChannelRepository fills in)
                p.addProperty("duration", ChronoUnit.SECONDS.between(t, t.plus(1, ChronoUnit.HOURS)));
                // on now, or ended within its channel's replay window
                p.addProperty("availableForCatchup", t.isBefore(Instant.now()) && !playTypes(callSign + "-" + t.getEpochSecond()).isEmpty());
                p.add("play", href("api/play/" + callSign + "-" + t.getEpochSecond(), "POST"));
                items.add(p);
            }
            channel.add("items", items);
            list.add(channel);
        }
        JsonObject e = new JsonObject();
        e.add("channels", list);
        e.addProperty("startTime", from.toString());
        e.addProperty("endTime", to.toString());
        return e;
    }

    // A title's related row: the catalogue's other titles, then the programme each channel airs now.
    private Object related(String id) {
        if (id == null || !catalogue.containsKey(id)) return notFound();
        JsonArray items = new JsonArray();
        for (JsonObject t : catalogue.values()) {
            if (!t.get("guid").getAsString().equals(id)) items.add(t);
        }
        for (JsonElement c : epg(new HashMap<>()).getAsJsonArray("channels")) {
            items.add(c.getAsJsonObject().getAsJsonArray("items").get(0));
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        return r;
    }

    private Object profiles(String method, String id, String body) {
        if (id == null && method.equals("GET")) return list(profiles.values());
        if (id == null && method.equals("POST")) {
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String name = in.has("name") ? in.get("name").getAsString()
                    : in.has("displayName") ? in.get("displayName").getAsString() : "Profile " + (profiles.size() + 1);
            // the app sends profileType 2 for a kid's profile, 1 for an adult's
            String type = in.has("type") ? in.get("type").getAsString()
                    : in.has("profileType") && in.get("profileType").getAsInt() == 2 ? "KID" : "ADULT";
            JsonObject created = addProfile(name, type);
            if (in.has("pin")) created.add("pin", in.get("pin"));
            // the avatar chosen, and the channels a kid's profile may not watch
            if (in.has("avatarImageUrl")) created.add("avatar", in.get("avatarImageUrl"));
            if (in.has("kidCantWatch")) created.add("kidCantWatch", in.get("kidCantWatch"));
            return in.has("displayName") ? startPage() : created;
        }
        if (id == null || !profiles.containsKey(id)) return notFound();
        switch (method) {
            case "DELETE":
                profiles.remove(id);
                if (id.equals(currentProfileId)) currentProfileId = profiles.isEmpty() ? null : profiles.keySet().iterator().next();
                return startPage();
            case "POST":
                JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                if (in.size() == 0) {
                    currentProfileId = id; // switch profile
                } else {
                    for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                        if (!e.getKey().equals("profileId")) profiles.get(id).add(e.getKey(), e.getValue());
                    }
                }
                return profiles.get(id);
            default:
                return profiles.get(id);
        }
    }

    // Switching makes the profile the current one and answers with the navigation menu: the pages
    // (each with the link to its ribbon structure) and the account links; no miniOnBoarding, so
    // the profile counts as onboarded.
    private Object switchProfile(String id) {
        if (id == null || !profiles.containsKey(id)) return notFound();
        currentProfileId = id;
        JsonObject menu = new JsonObject();
        JsonArray pages = new JsonArray();
        pages.add(page("Home", "HOME"));
        pages.add(page("Channels", "CHANNELS"));
        for (String[] kind : CATALOGUE_PAGES) pages.add(page(kind[1], kind[0]));
        pages.add(page("TV guide", "TV"));
        if (watchlistPageOffered) {
            // the watchlist page links the watchlist document; the app adds its own query to the link
            JsonObject watchlistPage = new JsonObject();
            watchlistPage.addProperty("label", "My watchlist");
            watchlistPage.addProperty("type", "MY_WATCHLIST");
            watchlistPage.add("link", href("api/watchlist?page=1", "GET"));
            pages.add(watchlistPage);
        }
        if (loginQrPageOffered) pages.add(page("Login to TV app", "LOGINQR"));
        // the titles downloaded to the device: the app lists them from its own store, the page links nothing
        JsonObject downloadsPage = new JsonObject();
        downloadsPage.addProperty("label", "My downloads");
        downloadsPage.addProperty("type", "MY_DOWNLOADS");
        pages.add(downloadsPage);
        menu.add("menuItems", pages);
        menu.add("profileData", profiles.get(id));
        menu.add("simpleProfile", href("api/profiles/" + id, "GET"));
        menu.add("logout", href("api/logout", "POST"));
        menu.add("settings", href("api/settings", "GET"));
        menu.add("search", href("api/search{?q}", "GET"));
        if (privacyOffered) menu.add("privacy", href("api/privacy", "GET"));
        menu.add("switchUser", href("api/start", "GET"));
        return menu;
    }

    // The settings of the current profile: the links of its sections (my TV settings, language,
    // PIN check), its languages and the profile itself; "mytv" is the my-TV-settings section with the account's
    // profiles (the start page) and the links of its own sections.
    private Object settings(String section, String body) {
        JsonObject s = new JsonObject();
        if ("language".equals(section)) {
            // a language change: the profile keeps each language the request names; the answer is
            // the profile's navigation menu
            JsonObject lang = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("language");
            for (Map.Entry<String, JsonElement> e : lang.entrySet()) {
                if (!e.getValue().isJsonNull()) profiles.get(currentProfileId).add(e.getKey(), e.getValue());
            }
            return switchProfile(currentProfileId);
        }
        if ("mytv".equals(section)) {
            s.add("manageProfiles", startPage());
            s.add("rentalHistory", href("api/settings/rentals", "GET"));
            s.add("pinProtection", href("api/settings/pinprotection", "POST"));
            s.add("userData", ((JsonObject) privacy()).get("userData"));
            return s;
        }
        if ("pinprotection".equals(section)) {
            // PIN protection's switch: the profile keeps whether a PIN guards it (its pinAction)
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            profiles.get(currentProfileId).addProperty("pinAction", in.get("pinProtection").getAsBoolean());
            s.addProperty("success", true);
            s.addProperty("valid", true);
            return s;
        }
        if ("experience".equals(section)) {
            // the TV experience's save (the privacy page's privacySettings link): the profile keeps
            // the consent to personalised recommendations it sends
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            profiles.get(currentProfileId).add("consent", in.get("consent"));
            s.addProperty("success", true);
            s.addProperty("valid", true);
            return s;
        }
        if ("rentals".equals(section)) {
            // the rentals, each with its title (rented now by the current profile, for 48 hours, at its product's
            // price), latest first, and this month's; none is paid here unless a test set it
            JsonArray latest = (JsonArray) rentals("GET", null);
            JsonObject by = new JsonObject();
            by.add("displayName", profiles.get(currentProfileId).get("name"));
            for (JsonElement r : latest) {
                r.getAsJsonObject().addProperty("total", 3.99);
                r.getAsJsonObject().add("profile", by);
                r.getAsJsonObject().addProperty("completedDate", Instant.now().toString());
                r.getAsJsonObject().addProperty("availabilityDate", Instant.now().toString());
                r.getAsJsonObject().addProperty("expirationDate", Instant.now().plus(48, ChronoUnit.HOURS).toString());
            }
            s.add("latest", latest);
            JsonObject month = new JsonObject();
            month.addProperty("month", Instant.now().toString());
            month.add("items", latest);
            month.addProperty("spent", 3.99 * latest.size());
            JsonArray months = new JsonArray();
            if (latest.size() > 0) months.add(month);
            s.add("months", months);
            return s;
        }
        if (section != null) return notFound();
        s.add("myTvSettings", href("api/settings/mytv", "GET"));
        s.add("language", href("api/settings/language", "POST"));
        s.add("userData", ((JsonObject) privacy()).get("userData"));
        s.add("validatePin", href("api/profiles/" + currentProfileId + "/pin", "POST"));
        s.add("profile", profiles.get(currentProfileId));
        return s;
    }

    // What the profile editor shows of a profile, with its delete and edit links.
    // The privacy page of the current profile: the link of its TV-experience settings, the user's
    // data (its language choices as the profile holds them, its PIN protection and consent) and the
    // PIN check that guards the settings.
    private Object privacy() {
        JsonObject p = profiles.get(currentProfileId);
        JsonObject user = new JsonObject();
        for (String key : new String[] {"audioLanguage", "contentLanguage", "subtitleLanguage"}) {
            user.addProperty(key, p.has(key) ? p.get(key).getAsString() : "el");
        }
        user.addProperty("pinProtection", p.get("pinAction").getAsBoolean());
        user.addProperty("consent", p.has("consent") && p.get("consent").getAsBoolean());
        JsonObject privacy = new JsonObject();
        privacy.add("privacySettings", href("api/settings/experience", "GET"));
        privacy.add("userData", user);
        privacy.add("validatePin", href("api/profiles/" + currentProfileId + "/pin", "POST"));
        return privacy;
    }

    // Checks a PIN given for a profile against the one it holds (none set: no PIN is valid).
    private Object checkPin(String id, String body) {
        if (id == null || !profiles.containsKey(id)) return notFound();
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String given = in.has("pin") && !in.get("pin").isJsonNull() ? in.get("pin").getAsString() : null;
        pinChecks.add(new String[] {id, given});
        JsonObject p = profiles.get(id);
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("valid", given != null && p.has("pin") && given.equals(p.get("pin").getAsString()));
        return r;
    }

    private Object editProfileInfo(String id) {
        if (id == null || !profiles.containsKey(id)) return notFound();
        JsonObject p = profiles.get(id);
        JsonObject info = new JsonObject();
        info.addProperty("profileId", id);
        info.addProperty("guid", id);
        info.addProperty("displayName", p.get("name").getAsString());
        info.addProperty("type", p.get("type").getAsString());
        info.addProperty("headOfHousehold", "ADMIN".equals(p.get("type").getAsString()));
        if (p.has("ratingRestriction")) info.add("ratingRestriction", p.get("ratingRestriction"));
        // the profile's monthly rental limit (none set) and what it spent: no rental is paid here
        JsonObject rentals = new JsonObject();
        rentals.addProperty("limitIsActive", p.has("rentalLimit"));
        rentals.addProperty("spendedThisMonth", 0);
        if (p.has("rentalLimit")) rentals.add("spendlimit", p.get("rentalLimit"));
        info.add("rentalsInfo", rentals);
        JsonObject e = new JsonObject();
        e.add("profile", info);
        e.add("deleteProfile", href("api/profiles/" + id + "/delete", "POST"));
        e.add("editProfileAction", href("api/profiles/" + id, "POST"));
        e.addProperty("channelsCount", channels.size());
        if ("KID".equals(p.get("type").getAsString())) {
            // a kid's channels, and how many of them the kid may watch
            info.add("getChannelsForKid", href("api/profiles/" + id + "/channels", "GET"));
            int cantWatch = p.has("kidCantWatch") && p.get("kidCantWatch").isJsonArray() ? p.getAsJsonArray("kidCantWatch").size() : 0;
            e.addProperty("availableChannelsToWatch", String.valueOf(channels.size() - cantWatch));
        }
        return e;
    }

    // The admin's first-time onboarding: the admin's own details (name, PIN, rating) come with a
    // displayName, the choices (rating, recommendations, PIN) without; the choices end it and
    // answer with the navigation menu of the admin's profile.
    private Object onboarding(String body) {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject admin = profiles.get(currentProfileId);
        if (in.has("displayName")) {
            if (!in.get("displayName").isJsonNull()) admin.add("name", in.get("displayName"));
            if (in.has("pin")) admin.add("pin", in.get("pin"));
            return startPage();
        }
        onboardings.add(in);
        if (in.has("pin")) admin.add("pin", in.get("pin"));
        onboarded = true;
        return switchProfile(currentProfileId);
    }

    // The catalogue pages of the menu: page type, label, kind of titles its ribbon holds.
    private static final String[][] CATALOGUE_PAGES = {
        {"FILMS", "Films", "MOVIE"}, {"SERIES", "Series", "SERIES"}, {"KIDS", "Kids", "ANY"},
        {"DOCUMENTARIES", "Documentaries", "ANY"}, {"SPORTS", "Sports", "ANY"}, {"MOVIES_CLUB", "Movies club", "ANY"}};

    // Search: the titles and channels whose title (or genre) holds the query, in any case; filterBy
    // (Title, Genre, Actor, Director) searches that field only, content (movies, series) keeps the titles of that kind.
    private JsonObject search(String query, String filterBy, String content) {
        JsonArray items = new JsonArray();
        String field = filterBy == null || "null".equals(filterBy) ? null : filterBy.toLowerCase();
        String kind = "movies".equals(content) ? "MOVIE" : "series".equals(content) ? "SERIES" : null;
        for (Map<String, JsonObject> from : List.of(catalogue, channels)) {
            for (JsonObject t : from.values()) {
                if (content != null && !"null".equals(content) && !t.get("type").getAsString().equals(kind)) continue;
                for (String f : new String[] {"title", "genre"}) {
                    if ((field == null || field.equals(f)) && t.has(f) && t.get(f).getAsString().toLowerCase().contains(query.toLowerCase())) {
                        items.add(t);
                        break;
                    }
                }
            }
        }
        JsonObject hits = new JsonObject();
        hits.add("items", items);
        return hits;
    }

    // The channels a new kid's profile may be kept from (the add-profile page's link), by genre.
    private JsonObject kidsChannels() {
        Map<String, JsonArray> byGenre = new LinkedHashMap<>();
        for (JsonObject c : channels.values()) byGenre.computeIfAbsent(c.get("genre").getAsString(), g -> new JsonArray()).add(c);
        JsonArray genres = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byGenre.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("genre", e.getKey());
            g.add("channels", e.getValue());
            genres.add(g);
        }
        JsonObject k = new JsonObject();
        k.add("genres", genres);
        return k;
    }

    // A kid's channels (its profile's link), by genre: each one the kid may not watch (kidCantWatch) is blocked.
    private Object kidsChannels(String id) {
        if (id == null || !profiles.containsKey(id)) return notFound();
        JsonElement cantWatch = profiles.get(id).get("kidCantWatch");
        return marked(kidsChannels(), c -> c.addProperty("isBlocked", cantWatch != null && cantWatch.isJsonArray() && cantWatch.getAsJsonArray().contains(c.get("guid"))));
    }

    // The choice of the favourite channels (the watchlist's favourites link), by genre: each favourite one marked
    // with its order, and the link that saves the choice.
    private JsonObject favouritesChoice() {
        JsonObject choice = marked(kidsChannels(), c -> {
            int i = favouriteChannels.indexOf(c.get("guid").getAsString());
            c.addProperty("isFavorite", i >= 0);
            if (i >= 0) c.addProperty("order", i + 1);
        });
        choice.add("updateFavorites", href("api/favorites", "POST"));
        return choice;
    }

    // The channels chosen as favourites ("channels": their ids, in order) take the place of the old ones.
    private Object saveFavourites(String body) {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        favouriteChannels.clear();
        if (in.has("channels")) {
            for (JsonElement c : in.getAsJsonArray("channels")) {
                if (channels.containsKey(c.getAsString())) favouriteChannels.add(c.getAsString());
            }
        }
        return watchlistDocument();
    }

    // A channel choice with each of its channels copied and marked.
    private JsonObject marked(JsonObject choice, java.util.function.Consumer<JsonObject> mark) {
        for (JsonElement g : choice.getAsJsonArray("genres")) {
            JsonArray copies = new JsonArray();
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("channels")) {
                JsonObject copy = c.getAsJsonObject().deepCopy();
                mark.accept(copy);
                copies.add(copy);
            }
            g.getAsJsonObject().add("channels", copies);
        }
        return choice;
    }

    // The channels page links to the channels with their genres and the EPG listings template.
    private JsonObject epgContainers() {
        JsonObject c = new JsonObject();
        c.add("channels", list(channels.values()));
        JsonArray genres = new JsonArray();
        for (JsonObject ch : channels.values()) {
            if (!genres.contains(ch.get("genre"))) genres.add(ch.get("genre"));
        }
        c.add("genres", genres);
        c.add("epgUrl", href("api/epg{?from,to,callSigns}", "GET"));
        c.add("nownextUrl", href("api/epg{?from,to,callSigns}", "GET"));
        return c;
    }

    private JsonObject page(String label, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("label", label);
        p.addProperty("type", type);
        if ("CHANNELS".equals(type) || "TV".equals(type)) {
            // the TV page answers with the link to the same channels and EPG
            p.add("link", "TV".equals(type) ? href("api/tv", "GET") : href("api/epgcontainers", "GET"));
            return p;
        }
        p.add("link", href("api/pages/" + type, "GET"));
        return p;
    }

    // The ribbons of a page: HOME has the channels and the catalogue, CHANNELS the channels;
    // each ribbon links to its items. Style letters: E channel cards, B base cards.
    private Object pageStructure(String type) {
        JsonArray ribbons = new JsonArray();
        if ("HOME".equals(type) || "CHANNELS".equals(type)) ribbons.add(ribbon("Live channels", "E", "CHANNELS", "channels"));
        if ("HOME".equals(type)) ribbons.add(ribbon("Movies and series", "B", "REGULAR", "catalogue"));
        for (String[] kind : CATALOGUE_PAGES) {
            if (kind[0].equals(type)) ribbons.add(ribbon("New in " + kind[1], "B", "REGULAR", "catalogue-" + kind[2]));
        }
        if (ribbons.size() == 0) return notFound();
        JsonObject s = new JsonObject();
        s.add("ribbons", ribbons);
        return s;
    }

    private JsonObject ribbon(String title, String style, String rowType, String items) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("style", style);
        r.addProperty("type", rowType);
        r.add("getItemsUrl", href("api/ribbons/" + items, "GET"));
        // See all: the page of all the ribbon's items
        JsonObject explore = new JsonObject();
        explore.add("more", href("api/ribbons/" + items, "GET"));
        explore.addProperty("type", "WATERFALL");
        r.add("explore", explore);
        return r;
    }

    private Object ribbonItems(String which) {
        Map<String, JsonObject> from = "channels".equals(which) ? channels : "catalogue".equals(which) ? catalogue : null;
        if ("watchlist".equals(which)) {
            // the titles on the watchlist, in the order they were added
            JsonObject items = category(watchlist, catalogue);
            items.addProperty("pageCount", 1);
            return items;
        }
        if (which != null && which.startsWith("catalogue-")) {
            // the titles of one kind (MOVIE, SERIES), or all of them for a page of any kind
            from = new LinkedHashMap<>();
            for (JsonObject t : catalogue.values()) {
                if (which.endsWith("-ANY") || which.endsWith("-" + t.get("type").getAsString())) from.put(t.get("guid").getAsString(), t);
            }
        }
        if (from == null) return notFound();
        JsonObject items = category(new ArrayList<>(from.keySet()), from);
        items.addProperty("pageCount", 1);
        return items;
    }

    // What the app keeps of a title: whether it is on the watchlist, as the link that changes it.
    private Object associations(String id) {
        if (id == null || !catalogue.containsKey(id)) return notFound();
        JsonObject a = new JsonObject();
        a.add("watchlistStatus", watchlistLinks(id));
        a.add("likelistStatus", likeLinks(id));
        if (catalogue.get(id).get("isTvod").getAsBoolean()) a.add("rentStatus", (JsonObject) rentals("GET", id));
        JsonObject r = new JsonObject();
        r.add("associations", a);
        return r;
    }

    // A title's like status with its links: add likes it (or takes a like back), remove dislikes it (or takes that back).
    private JsonObject likeLinks(String id) {
        String status = likes.getOrDefault(id, "none");
        JsonObject l = new JsonObject();
        l.addProperty("isLiked", status);
        l.add("add", href("api/likes/" + id + "/" + ("yes".equals(status) ? "none" : "yes"), "POST"));
        l.add("remove", href("api/likes/" + id + "/" + ("no".equals(status) ? "none" : "no"), "POST"));
        return l;
    }

    /** The like status each title was given (yes, no, none), as the likes reached the middleware. */
    public synchronized Map<String, String> likes() {
        return new LinkedHashMap<>(likes);
    }

    private JsonObject watchlistLinks(String id) {
        JsonObject status = new JsonObject();
        if (watchlist.contains(id)) status.add("remove", href("api/watchlist/" + id + "/remove", "POST"));
        else status.add("add", href("api/watchlist/" + id, "POST"));
        return status;
    }

    // The answer to a watchlist change: the document, with the title's new link as its actions.
    private Object watchlistAction(Object document, String id) {
        if (!(document instanceof JsonObject)) return document;
        ((JsonObject) document).add("actions", watchlistLinks(id));
        ((JsonObject) document).addProperty("success", true);
        return document;
    }

    /** The ids of the titles on the watchlist now, in the order they were added. */
    public synchronized List<String> watchlist() {
        return new ArrayList<>(watchlist);
    }

    private Object watchlist(String method, String id) {
        if (id != null && !catalogue.containsKey(id)) return notFound();
        if (id != null && method.equals("POST") && !watchlist.contains(id)) watchlist.add(id);
        if (id != null && method.equals("DELETE")) watchlist.remove(id);
        return watchlistDocument();
    }

    private JsonObject watchlistDocument() {
        JsonObject w = new JsonObject();
        JsonObject titles = category(watchlist, catalogue);
        // the link to every title of the watchlist, page by page
        JsonObject explore = new JsonObject();
        explore.add("more", href("api/ribbons/watchlist", "GET"));
        explore.addProperty("type", "WATERFALL");
        titles.add("explore", explore);
        w.add("watchlist", titles);
        List<String> marked = new ArrayList<>(bookmarks.keySet());
        w.add("bookmarks", category(marked, catalogue));
        JsonObject favourites = category(favouriteChannels, channels);
        // how many, and the link to the choice of the favourite channels
        favourites.addProperty("favoritesCount", favouriteChannels.size());
        favourites.add("nextLink", href("api/favorites", "GET"));
        w.add("favorites", favourites);
        return w;
    }

    private JsonObject category(List<String> ids, Map<String, JsonObject> from) {
        JsonArray items = new JsonArray();
        for (String i : ids) {
            if (from.containsKey(i)) items.add(from.get(i));
        }
        JsonObject c = new JsonObject();
        c.add("items", items);
        c.addProperty("total", items.size());
        return c;
    }

    private Object bookmarks(String method, String id, String body) {
        if (id == null) return watchlistDocument();
        if (!catalogue.containsKey(id)) return notFound();
        if (method.equals("POST")) {
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            bookmarks.put(id, in.has("seek") ? in.get("seek").getAsLong() : 0L);
        } else if (method.equals("DELETE")) {
            bookmarks.remove(id);
        }
        JsonObject b = new JsonObject();
        Long seek = bookmarks.get(id);
        b.addProperty("seek", seek);
        int duration = catalogue.get(id).get("duration").getAsInt();
        b.addProperty("progress", seek == null || duration == 0 ? null : (int) Math.min(100, seek * 100 / duration));
        return b;
    }

    private Object rentals(String method, String id) {
        if (id == null) {
            JsonArray rented = new JsonArray();
            for (Map.Entry<String, Boolean> e : rentals.entrySet()) {
                if (e.getValue() && catalogue.containsKey(e.getKey())) {
                    JsonObject r = new JsonObject();
                    r.add("item", catalogue.get(e.getKey()));
                    rented.add(r);
                }
            }
            return rented;
        }
        if (!catalogue.containsKey(id)) return notFound();
        boolean rented = rentals.getOrDefault(id, false);
        if (method.equals("POST") && !rented) {
            // no payment can be made here: the purchase stays unpaid, answered in the middleware's error form
            JsonObject unpaid = JsonParser.parseString(error("payment required")).getAsJsonObject();
            unpaid.addProperty("code", "PaymentRequired");
            return unpaid;
        }
        JsonObject s = new JsonObject();
        s.addProperty("rented", rented);
        if (rented) {
            s.add("play", href("smil/" + id, "GET"));
            // a rental, as the rental history gives it: from now, for 48 hours
            s.addProperty("availableDate", Instant.now().toString());
            s.addProperty("expirationDate", Instant.now().plus(48, ChronoUnit.HOURS).toString());
        } else s.add("rentProcedure", href("api/rentals/" + id + "/products", "GET"));
        return s;
    }

    // What a title can be rented as: one product, whose rent link buys it (which stays unpaid here).
    private Object products(String id) {
        if (id == null || !catalogue.containsKey(id)) return notFound();
        JsonObject product = new JsonObject();
        product.addProperty("guid", id + "-hd");
        product.addProperty("id", id + "-hd");
        product.addProperty("title", "HD");
        product.addProperty("price", 3.99);
        product.addProperty("rentalHours", "48");
        product.add("rentLink", href("api/rentals/" + id + "/rent", "POST"));
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject r = new JsonObject();
        r.add("products", products);
        return r;
    }

    private Object devices(String method, String id, String body) {
        if ("check".equals(id)) {
            JsonObject d = new JsonObject();
            d.addProperty("total", devices.size());
            d.addProperty("limit", deviceLimit);
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            boolean admitted = admit(in.get("device"));
            d.add("devices", swappable(admitted ? null : deviceId(in.get("device"))));
            d.addProperty("success", admitted);
            return d;
        }
        if (id == null && method.equals("POST")) {
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String udid = in.has("udid") ? in.get("udid").getAsString() : UUID.randomUUID().toString();
            if (!devices.containsKey(udid) && devices.size() >= deviceLimit) {
                return new Reply(409, "application/json", error("device limit reached"));
            }
            in.addProperty("udid", udid);
            devices.put(udid, in);
            return in;
        }
        if (id != null && method.equals("DELETE")) {
            return devices.remove(id) != null ? success(true) : notFound();
        }
        return list(devices.values());
    }

    // The device a play or device check names (the app sends its hardware id), or null.
    private static String deviceId(JsonElement device) {
        for (String key : new String[] {"hardwareId", "udid"}) {
            if (device != null && device.isJsonObject() && device.getAsJsonObject().has(key)) {
                return device.getAsJsonObject().get(key).getAsString();
            }
        }
        return null;
    }

    // A device that plays is kept among the account's devices while there is room (true); one over
    // the limit is refused (false) and waits to take the place of the device the user replaces.
    private boolean admit(JsonElement device) {
        String udid = deviceId(device);
        if (udid == null) return devices.size() < deviceLimit;
        if (devices.containsKey(udid)) return true;
        JsonObject d = new JsonObject();
        d.addProperty("udid", udid);
        d.addProperty("hardwareId", udid);
        d.addProperty("title", device.getAsJsonObject().has("name") ? device.getAsJsonObject().get("name").getAsString() : udid);
        if (devices.size() >= deviceLimit) {
            waiting.put(udid, d);
            return false;
        }
        devices.put(udid, d);
        return true;
    }

    // The account's devices as the device-limit answer lists them: each with the link that
    // replaces it with the refused device (newDevice; null: the link only frees its place).
    private JsonArray swappable(String newDevice) {
        JsonArray a = new JsonArray();
        for (JsonObject d : devices.values()) {
            JsonObject shown = d.deepCopy();
            shown.add("swapDeviceLink", href("api/devices/" + d.get("udid").getAsString() + "/swap"
                    + (newDevice != null ? "?for=" + newDevice : ""), "POST"));
            a.add(shown);
        }
        return a;
    }

    private Object swapDevice(String udid, String newDevice) {
        if (udid == null || devices.remove(udid) == null) return notFound();
        JsonObject replacing = newDevice != null ? waiting.remove(newDevice) : null;
        if (replacing != null) devices.put(newDevice, replacing);
        JsonObject r = new JsonObject();
        r.addProperty("successFulSwapDevice", true);
        return r;
    }

    // A play entity: a title's VOD entry, a channel's LIVE entry, a programme's entries as its time
    // and its channel's replay window allow (each with the SMIL's public URL) and a token; or, when
    // this device would be one more than the account's limit, the devices and the limit.
    private Object play(String id, String body) {
        List<String> types = playTypes(id);
        if (types == null) return notFound();
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject p = new JsonObject();
        plays.add(id);
        if (!admit(in.get("device"))) {
            // the app reads the code DeviceLimitReached as data: the total, the limit and the devices to replace
            p.addProperty("code", "DeviceLimitReached");
            p.addProperty("total", devices.size());
            p.addProperty("limit", deviceLimit);
            p.add("devices", swappable(deviceId(in.get("device"))));
            return p;
        }
        JsonArray entries = new JsonArray();
        for (String type : types) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type);
            entry.addProperty("guid", id);
            entry.addProperty("publicUrl", base + "smil/" + id);
            entry.add("parameters", new JsonObject());
            entries.add(entry);
        }
        p.add("entries", entries);
        // a title's related row, as its details give it: the player's sheet lists it
        if (catalogue.containsKey(id)) p.add("related", catalogue.get(id).get("related"));
        p.addProperty("token", "play-" + UUID.randomUUID());
        return p;
    }

    // What an id can be played as: a title or an episode VOD, a title's trailer TRAILER, a channel LIVE; a programme (callSign-startSecond,
    // an hour long) on now LIVE and STARTOVER, one that ended CATCHUP while its channel's replay
    // window (catchupHours) still holds it, one to come nothing. Null: no such item.
    private List<String> playTypes(String id) {
        if (id == null) return null;
        if (catalogue.containsKey(id) || episodes.containsKey(id)) return List.of("VOD");
        if (id.endsWith("-trailer") && catalogue.containsKey(id.substring(0, id.length() - "-trailer".length()))) return List.of("TRAILER");
        if (channels.containsKey(id)) return List.of("LIVE");
        int dash = id.lastIndexOf('-');
        JsonObject channel = null;
        for (JsonObject c : channels.values()) {
            if (dash > 0 && c.get("callSign").getAsString().equals(id.substring(0, dash))) channel = c;
        }
        if (channel == null || !id.substring(dash + 1).matches("\\d+")) return null;
        Instant start = Instant.ofEpochSecond(Long.parseLong(id.substring(dash + 1)));
        Instant end = start.plus(1, ChronoUnit.HOURS);
        Instant now = Instant.now();
        if (start.isAfter(now)) return List.of();
        if (end.isAfter(now)) return List.of("LIVE", "STARTOVER");
        return end.isAfter(now.minus(channel.get("catchupHours").getAsInt(), ChronoUnit.HOURS)) ? List.of("CATCHUP") : List.of();
    }

    /** The titles, channels and programmes whose play entity the app asked for (to start their stream), in order. */
    public synchronized List<String> plays() {
        return new ArrayList<>(plays);
    }

    private Object smil(String assetId, Map<String, String> q) {
        if (catalogue.containsKey(assetId) && catalogue.get(assetId).get("isTvod").getAsBoolean()
                && !rentals.getOrDefault(assetId, false)) {
            // the refusal's reference names its code (abstract) and text (title), as the app's ErrorRef reads them
            return new Reply(403, "application/smil", "<smil><head/><body><seq><ref><abstract>AssetNotRented</abstract>"
                    + "<title>Not rented</title></ref></seq></body></smil>");
        }
        String src = base + "media/" + assetId + ".mpd";
        String xml = "<smil xmlns=\"http://www.w3.org/2005/SMIL21/Language\"><head><meta name=\"title\" content=\""
                + assetId + "\"/></head><body><seq><switch><video src=\"" + src + "\" title=\"" + assetId
                + "\" type=\"application/dash+xml\"/><ref src=\"" + src + "\" title=\"" + assetId
                + "\" type=\"application/dash+xml\"><param name=\"trackingData\" value=\"pid=" + assetId
                + "\"/></ref></switch></seq></body></smil>";
        return new Reply(200, "application/smil", xml);
    }

    private JsonObject concurrency(Map<String, String> q) {
        JsonObject u = new JsonObject();
        u.addProperty("id", q.getOrDefault("_id", UUID.randomUUID().toString()));
        u.addProperty("encryptedLock", "lock-" + UUID.randomUUID());
        u.addProperty("sequenceToken", "seq-" + UUID.randomUUID());
        JsonObject r = new JsonObject();
        r.add("updateResponse", u);
        return r;
    }

    private JsonArray list(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private JsonObject success(boolean ok) {
        JsonObject s = new JsonObject();
        s.addProperty("success", ok);
        return s;
    }

    // The middleware's error form: a code other than "Success", with the text as message and msg.
    private String error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", "Error");
        e.addProperty("message", message);
        e.addProperty("msg", message);
        return gson.toJson(e);
    }

    private Reply notFound() {
        return new Reply(404, "application/json", error("not found"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }
}
