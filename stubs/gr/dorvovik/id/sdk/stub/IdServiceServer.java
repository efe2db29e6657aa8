/*
 * Stand-in for the ID service (the server behind gr.dorvovik.id.sdk.core.adapter.ApiServices),
 * which cannot be reached here: a small in-memory HTTP server on localhost (JDK
 * com.sun.net.httpserver) serving the endpoints ApiServices declares. It keeps accounts (username,
 * password, names, alternative e-mail/phone, avatar, addresses, cards, services and their consents,
 * labels), the
 * one-time codes it sent, the bearer and yolo tokens it issued and the QR login keys, all changed
 * by the calls. The SDK reaches it through the system property idsdk.baseUrl (read by
 * SDKConfiguration.getBaseURL()): start(), then set the property to the returned base URL.
 * A one-time code sent to a contact is never returned to the app: a test reads it with lastCode(contact),
 * as a user reads the SMS or e-mail; only the register answer carries the code that signs the new
 * account in (ultrastart) once (a phone number signing in without a pin gets a code sent, answered
 * with flow SMS_SENT; a username without a password is answered with flow LOGIN for a known account,
 * MANUAL_REG for an unknown one). A QR key signs in only when the test calls signQrKey(key, guid), as a
 * phone scanning it would. The customer (CRM) search finds the customers that addAsset gives (tax id,
 * billing profiles and their numbers) by tax id, billing account or number, marked authorized for
 * an account that holds a service under that tax id; the userData of each AUTHORIZATION message (the
 * asset authorization the SDK sends) is kept under the account, authorizations(guid).
 * A sign-in also issues a ticket for the TV service; ticketHolder(ticket) tells whose it is, and
 * carries the account's services (by tax id, each with its consent), which a consent sent for their
 * ucm ids changes. A test gives an account a service with addService, as a contract would.
 * Every answer is HTTP 200 with responseCode 0 on success, or the service's error code
 * (900 wrong credentials, 10 username exists, 600 invalid token, 399 user not found, 401 unauthorized).
 */
package gr.dorvovik.id.sdk.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class IdServiceServer {

    /** One ID account. */
    public static final class Account {
        public final String guid = UUID.randomUUID().toString();
        public String username;
        public String password;
        public String firstname;
        public String lastname;
        public String altEmail;
        public String altMsisdn;
        public String imageURL;
        public boolean validated;
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        /** saved payment vault entries, served as they are */
        public final List<JsonObject> vaults = new ArrayList<>();
        public final Map<String, String> labels = new HashMap<>();
        public JsonObject consent = new JsonObject();
        /** tax id -> the services under it (taxId, ucmId, consent, billingProfiles) */
        public final JsonObject services = new JsonObject();
        public boolean oneClick;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** contact (username, e-mail or phone) -> last code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    /** contact -> guid of the account a code was sent for (a recovery contact may be no username) */
    private final Map<String, String> codeAccounts = new HashMap<>();
    /** bearer token -> guid */
    private final Map<String, String> tokens = new HashMap<>();
    /** yolo (remember-me) token -> guid */
    private final Map<String, String> yolos = new HashMap<>();
    /** ticket for the TV service (sent there on sign-in) -> guid */
    private final Map<String, String> tickets = new HashMap<>();
    /** QR key -> guid once signed, "" while waiting */
    private final Map<String, String> qrKeys = new HashMap<>();
    private int nextAddressId = 1;
    private String fixedCode;
    private HttpServer server;

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- test calls ----

    /** Adds a validated account, as if registered before. */
    public synchronized Account addAccount(String username, String password, String firstname, String lastname) {
        Account account = new Account();
        account.username = username;
        account.password = password;
        account.firstname = firstname;
        account.lastname = lastname;
        account.validated = true;
        accounts.put(account.guid, account);
        return account;
    }

    public synchronized Account account(String guid) {
        return accounts.get(guid);
    }

    /** The account that a ticket this service issued belongs to, or null. */
    public synchronized Account ticketHolder(String ticket) {
        return ticket == null || !tickets.containsKey(ticket) ? null : accounts.get(tickets.get(ticket));
    }

    public synchronized Account findAccount(String contact) {
        return byContact(contact);
    }

    /** The last one-time code sent to this contact, or null. */
    public synchronized String lastCode(String contact) {
        return codes.get(contact);
    }

    /** Every one-time code sent from now on is this one (as a start's user reads it from the SMS), or random again with "". */
    public synchronized void setCode(String code) {
        fixedCode = code.isEmpty() ? null : code;
    }

    /** Gives an account (by username or guid) its recovery e-mail and phone ("" for none). */
    public synchronized void setRecovery(String contact, String altEmail, String altMsisdn) {
        byContact(contact).altEmail = altEmail.isEmpty() ? null : altEmail;
        byContact(contact).altMsisdn = altMsisdn.isEmpty() ? null : altMsisdn;
    }

    /** Signs a QR login key in for this account, as the phone that scanned it would. */
    public synchronized void signQrKey(String key, String guid) {
        if (qrKeys.containsKey(key) && accounts.containsKey(guid)) {
            qrKeys.put(key, guid);
        }
    }

    /** Adds a payment card to an account. */
    public synchronized void addCard(String guid, String brand, String pan, String reference) {
        JsonObject card = new JsonObject();
        card.addProperty("brand", brand);
        card.addProperty("pan", pan);
        card.addProperty("datacashReference", reference);
        card.addProperty("supportsInstalments", false);
        card.add("recurring", new JsonArray());
        accounts.get(guid).cards.add(card);
    }

    /** Gives an account a service (a contract under its tax id) whose consent is not given yet. */
    public synchronized void addService(String guid, String taxId, String ucmId) {
        JsonObject service = new JsonObject();
        service.addProperty("taxId", taxId);
        service.addProperty("ucmId", ucmId);
        JsonObject consent = new JsonObject();
        consent.addProperty("eligible", true);
        service.add("consent", consent);
        service.add("billingProfiles", new JsonArray());
        JsonObject services = byContact(guid).services;
        if (!services.has(taxId)) {
            services.add(taxId, new JsonArray());
        }
        services.getAsJsonArray(taxId).add(service);
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            synchronized (this) {
                answer = route(exchange);
            }
        } catch (RuntimeException e) {
            answer = error(300, "technical error: " + e);
        }
        byte[] bytes = (answer == null ? "" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] p = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i], "UTF-8");
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = "POST".equals(method) ? body(exchange) : new JsonObject();
        String path = String.join("/", p);

        if (path.equals("o/login-service/qr") && method.equals("GET")) {
            String key = UUID.randomUUID().toString();
            qrKeys.put(key, "");
            JsonObject r = ok();
            r.addProperty("key", key);
            r.addProperty("qrCode", "login:" + key);
            return r;
        }
        if (path.equals("o/login-service/qr/get-response")) {
            return qrAnswer(str(body, "key"));
        }
        if (path.equals("user-login")) {
            return qrAnswer(query.get("key"));
        }
        if (path.equals("api/logout")) {
            return null;
        }
        if (p.length < 2 || !p[0].equals("usermanagement")) {
            return error(404, "no such endpoint: " + path);
        }
        String op = p[1];
        switch (op) {
            case "checkCredentialsAvailability": {
                JsonObject r = ok();
                JsonObject data = new JsonObject();
                boolean free = byContact(p[2]) == null;
                data.addProperty("success", free);
                data.addProperty("responseDesc", free ? "available" : "taken");
                r.add("data", data);
                return r;
            }
            case "sendValidationmessage":
                keepAuthorization(body);
                codeAccounts.put(String.valueOf(str(body, "contact")), str(body, "guid"));
                return sendCode(str(body, "contact"));
            case "validate":
                return validate(p[2], p[3], p[4]);
            case "firestarter":
                return firestarter(body, exchange.getRequestHeaders().getFirst("RLC-Info"));
            case "ultrastart": {
                JsonObject credentials = body.has("credentials") ? body.getAsJsonObject("credentials") : body;
                Account account = accounts.get(str(credentials, "guid"));
                if (account == null || !checkCode(account, str(credentials, "otp"))) {
                    return error(600, "invalid code");
                }
                account.validated = true;
                return login(account, null);
            }
            case "users":
                return users(method, p, query, body, exchange);
            case "recurring":
                return ok();
            case "paymentInfo":
                return paymentInfo(p, exchange);
            case "cards":
                return deleteCards(p[3], body);
            case "addresses":
                return addresses(method, p, body);
            case "customer":
                return method.equals("GET") ? searchCustomers(query) : customer(method, p, body);
            case "logout": {
                Account account = accounts.get(p[2]);
                if (account == null) {
                    return error(399, "user not found");
                }
                tokens.values().removeIf(account.guid::equals);
                yolos.values().removeIf(account.guid::equals);
                JsonObject r = ok();
                JsonObject data = new JsonObject();
                data.addProperty("success", true);
                r.add("data", data);
                return r;
            }
            default:
                return error(404, "no such endpoint: " + path);
        }
    }

    private JsonObject users(String method, String[] p, Map<String, String> query, JsonObject body, HttpExchange exchange) {
        if (p.length == 3 && method.equals("POST")) {
            return register(body.getAsJsonObject("registration"));
        }
        if (p.length == 4 && method.equals("GET")) {
            if (query.containsKey("recoverycase")) {
                JsonArray found = new JsonArray();
                for (Account account : accounts.values()) {
                    if (p[2].equals(account.username) || p[2].equals(account.altEmail) || p[2].equals(account.altMsisdn)) {
                        JsonObject item = user(account);
                        JsonObject email = new JsonObject();
                        email.addProperty("email", account.username.contains("@") ? account.username : null);
                        item.add("email", email);
                        found.add(item);
                    }
                }
                JsonObject r = ok();
                r.add("userRegistrationsByAttribute", found);
                return r;
            }
            Account account = accounts.get(p[2]);
            return account == null ? error(399, "user not found") : merge(ok(), user(account));
        }
        Account account = accounts.get(p[3]);
        if (account == null) {
            return error(399, "user not found");
        }
        switch (p[2]) {
            case "password": {
                String bearer = exchange.getRequestHeaders().getFirst("Authorization");
                String token = bearer == null ? null : bearer.replaceFirst("(?i)^bearer\\s+", "");
                if (token == null || !account.guid.equals(tokens.get(token))) {
                    return error(401, "unauthorized");
                }
                account.password = str(body, "password");
                return ok();
            }
            case "rename": {
                String token = str(body, "token");
                if (token != null && !account.guid.equals(tokens.get(token))) {
                    return error(600, "invalid token");
                }
                String newUsername = str(body, "newUsername");
                if (byContact(newUsername) != null) {
                    return error(10, "username exists");
                }
                codes.remove(account.username);
                account.username = newUsername;
                JsonObject r = ok();
                JsonObject data = new JsonObject();
                data.addProperty("success", true);
                r.add("data", data);
                return r;
            }
            case "data":
                if (body.has("firstname")) account.firstname = str(body, "firstname");
                if (body.has("lastname")) account.lastname = str(body, "lastname");
                if (body.has("otegroupAlternativeEmail")) account.altEmail = str(body, "otegroupAlternativeEmail");
                if (body.has("otegroupAlternativeMSISDN")) account.altMsisdn = str(body, "otegroupAlternativeMSISDN");
                return merge(ok(), user(account));
            case "image":
                account.imageURL = baseUrl() + "usermanagement/users/image/" + account.guid + "/avatar";
                return ok();
            default:
                return error(404, "no such endpoint");
        }
    }

    private JsonObject register(JsonObject registration) {
        if (registration == null || str(registration, "username") == null) {
            return error(1, "invalid data");
        }
        String username = str(registration, "username");
        if (byContact(username) != null) {
            return error(10, "username exists");
        }
        Account account = new Account();
        account.username = username;
        account.password = str(registration, "password");
        account.firstname = str(registration, "firstname");
        account.lastname = str(registration, "lastname");
        account.altEmail = str(registration, "otegroupAlternativeEmail");
        account.altMsisdn = str(registration, "otegroupAlternativeMSISDN");
        accounts.put(account.guid, account);
        codes.put(username, newCode());
        // the one-time code the app signs the new account in with (ultrastart), kept under its guid
        String otp = newCode();
        codes.put(account.guid, otp);
        JsonObject r = ok();
        r.addProperty("guid", account.guid);
        r.addProperty("otp", otp);
        return r;
    }

    private JsonObject sendCode(String contact) {
        if (contact == null) {
            return error(1, "invalid data");
        }
        codes.put(contact, newCode());
        return ok();
    }

    /** Checks a code sent to the contact; REGISTRATION marks the account validated, PROFILE makes the contact its recovery one. */
    private JsonObject validate(String contact, String code, String flow) {
        String expected = codes.get(contact);
        if (expected == null || !expected.equals(code)) {
            return error(600, "invalid code");
        }
        codes.remove(contact);
        Account account = accounts.containsKey(codeAccounts.get(contact)) ? accounts.get(codeAccounts.remove(contact)) : byContact(contact);
        if (account != null && flow.equals("REGISTRATION")) {
            account.validated = true;
        }
        if (account != null && flow.equals("PROFILE")) {
            if (contact.contains("@")) account.altEmail = contact; else account.altMsisdn = contact;
        }
        JsonObject r = ok();
        if (account != null) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, account.guid);
            r.addProperty("token", token);
            r.addProperty("token_type", "Bearer");
        }
        return r;
    }

    /** Sign in with a yolo token, username and password, or msisdn and pin (code). */
    private JsonObject firestarter(JsonObject body, String deviceId) {
        String yolo = str(body, "yolo");
        if (yolo != null) {
            Account account = accounts.get(yolos.get(yolo));
            return account == null ? error(6969, "invalid yolo") : login(account, deviceId);
        }
        JsonObject credentials = body.has("credentials") && body.get("credentials").isJsonObject()
                ? body.getAsJsonObject("credentials") : null;
        if (credentials != null && str(credentials, "guid") != null) {
            Account account = accounts.get(str(credentials, "guid"));
            if (account == null || !checkCode(account, str(credentials, "otp"))) {
                return error(600, "invalid code");
            }
            return login(account, deviceId);
        }
        if (credentials != null && (str(credentials, "password") == null || str(credentials, "password").isEmpty())) {
            // First step, the username alone: a known account goes on to its password (flow LOGIN),
            // an unknown one to registration (flow MANUAL_REG)
            Account account = byContact(str(credentials, "username"));
            JsonObject r = ok();
            r.addProperty("flow", account == null ? "MANUAL_REG" : "LOGIN");
            if (account != null) {
                r.add("userInfo", user(account));
            }
            return r;
        }
        if (credentials != null) {
            Account account = byContact(str(credentials, "username"));
            if (account == null || account.password == null || !account.password.equals(str(credentials, "password"))) {
                return error(900, "wrong credentials");
            }
            if (!account.validated) {
                return error(56, "account not validated");
            }
            return login(account, deviceId);
        }
        JsonObject msisdn = body.has("msisdn") && body.get("msisdn").isJsonObject() ? body.getAsJsonObject("msisdn") : null;
        if (msisdn != null) {
            Account account = byContact(str(msisdn, "msisdn"));
            String pin = str(msisdn, "pin");
            if (account != null && (pin == null || pin.isEmpty())) {
                // No code yet: send one by SMS; the next call carries it as the pin
                codes.put(account.username, newCode());
                JsonObject r = ok();
                r.addProperty("flow", "SMS_SENT");
                return r;
            }
            if (account == null || !checkCode(account, pin)) {
                return error(900, "wrong credentials");
            }
            return login(account, deviceId);
        }
        return error(1, "invalid data");
    }

    private JsonObject login(Account account, String deviceId) {
        String token = UUID.randomUUID().toString();
        String yolo = UUID.randomUUID().toString();
        tokens.put(token, account.guid);
        yolos.put(yolo, account.guid);
        JsonObject r = ok();
        r.addProperty("token", token);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires", System.currentTimeMillis() / 1000 + 3600);
        r.addProperty("yolo", yolo);
        String ticket = "ST-" + UUID.randomUUID();
        tickets.put(ticket, account.guid);
        r.addProperty("ticket", ticket);
        r.addProperty("installationId", deviceId);
        r.addProperty("sessionId", UUID.randomUUID().toString());
        r.addProperty("newbie", false);
        r.add("userInfo", user(account));
        r.add("services", account.services.deepCopy());
        return r;
    }

    private JsonObject paymentInfo(String[] p, HttpExchange exchange) {
        if (p[2].equals("delete")) {
            return ok();
        }
        Account account = accounts.get(p[2]);
        if (account == null) {
            return error(399, "user not found");
        }
        JsonObject data = new JsonObject();
        JsonArray cards = new JsonArray();
        account.cards.forEach(cards::add);
        data.add("cardsList", cards);
        data.add("vaultsList", gson.toJsonTree(account.vaults));
        JsonObject info = new JsonObject();
        info.addProperty("oneClick", account.oneClick);
        data.add("cardsInfoList", info);
        JsonObject r = ok();
        r.add("data", data);
        return r;
    }

    private JsonObject deleteCards(String guid, JsonObject body) {
        Account account = accounts.get(guid);
        if (account == null) {
            return error(399, "user not found");
        }
        if (body.has("cardsList")) {
            for (JsonElement card : body.getAsJsonArray("cardsList")) {
                String reference = str(card.getAsJsonObject(), "datacashReference");
                account.cards.removeIf(c -> reference != null && reference.equals(str(c, "datacashReference")));
            }
        }
        if (body.has("oneClick")) {
            account.oneClick = body.get("oneClick").getAsBoolean();
        }
        return ok();
    }

    private JsonObject addresses(String method, String[] p, JsonObject body) {
        String sub = p[2];
        Account account = accounts.get(sub.equals("update") || sub.equals("primary") || sub.equals("delete") ? p[3] : sub);
        if (account == null) {
            return error(399, "user not found");
        }
        if (sub.equals("update") || sub.equals("primary") || sub.equals("delete")) {
            int id = Integer.parseInt(p[4]);
            JsonObject address = null;
            for (JsonObject a : account.addresses) {
                if (a.get("addressId").getAsInt() == id) {
                    address = a;
                }
            }
            if (address == null) {
                return error(1, "no such address");
            }
            if (sub.equals("delete")) {
                account.addresses.remove(address);
                return ok();
            }
            if (sub.equals("primary")) {
                for (JsonObject a : account.addresses) {
                    a.addProperty("primary", a == address);
                }
                return ok();
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                address.add(e.getKey(), e.getValue());
            }
            address.addProperty("addressId", id);
            return addressList(account);
        }
        if (method.equals("POST")) {
            JsonObject address = body.deepCopy();
            address.addProperty("addressId", nextAddressId++);
            if (account.addresses.isEmpty()) {
                address.addProperty("primary", true);
            }
            account.addresses.add(address);
        }
        return addressList(account);
    }

    private JsonObject addressList(Account account) {
        JsonArray list = new JsonArray();
        account.addresses.forEach(list::add);
        JsonObject r = ok();
        r.add("addresses", list);
        return r;
    }

    private JsonObject customer(String method, String[] p, JsonObject body) {
        String sub = p[2];
        Account account = accounts.get(sub.equals("consent") || sub.equals("label") ? p[3] : sub);
        if (account == null) {
            return error(399, "user not found");
        }
        if (sub.equals("consent")) {
            account.consent = body.deepCopy();
            // the given answers become the consent of each service named by its ucm id
            JsonArray ucmIds = body.has("ucmIds") ? body.getAsJsonArray("ucmIds") : new JsonArray();
            for (Map.Entry<String, JsonElement> taxId : account.services.entrySet()) {
                for (JsonElement service : taxId.getValue().getAsJsonArray()) {
                    if (ucmIds.contains(service.getAsJsonObject().get("ucmId"))) {
                        JsonObject consent = service.getAsJsonObject().getAsJsonObject("consent");
                        for (String answer : new String[]{"personalDataProcessing", "personalizedAdvertisement",
                                "personalizedService", "profilePreservation"}) {
                            if (body.has(answer)) {
                                consent.add(answer, body.get(answer));
                            }
                        }
                    }
                }
            }
        } else if (sub.equals("label")) {
            account.labels.put(str(body, "asset"), str(body, "label"));
        }
        return ok();
    }

    // ---- customers (the CRM that the customer search reads) and asset authorizations ----

    /** tax id -> customer account (taxId, ucmId, billingProfiles, each with its assets) */
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    /** guid -> the asset authorizations its account sent (userData of its AUTHORIZATION messages) */
    private final Map<String, JsonArray> authorizations = new HashMap<>();

    /**
     * Gives the customer with this tax id an asset: a number (phone line, TV subscription) of the
     * product type ("" mobile, "Voice", "TV Service", "TV SAT") under its billing account, whose
     * authorization form is formId ("1" to "6").
     */
    public synchronized void addAsset(String taxId, String ucmId, String billingAccount, String formId, String type, String number) {
        JsonObject customer = customers.computeIfAbsent(taxId, t -> new JsonObject());
        customer.addProperty("taxId", taxId);
        customer.addProperty("ucmId", ucmId);
        if (!customer.has("billingProfiles")) {
            customer.add("billingProfiles", new JsonArray());
        }
        JsonObject profile = null;
        for (JsonElement p : customer.getAsJsonArray("billingProfiles")) {
            if (billingAccount.equals(str(p.getAsJsonObject(), "billingProfileNumber"))) {
                profile = p.getAsJsonObject();
            }
        }
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("billingProfileNumber", billingAccount);
            profile.add("assets", new JsonArray());
            customer.getAsJsonArray("billingProfiles").add(profile);
        }
        profile.addProperty("formID", formId);
        JsonObject asset = new JsonObject();
        asset.addProperty("value", number);
        asset.addProperty("type", type);
        profile.getAsJsonArray("assets").add(asset);
    }

    /** The asset authorizations this account sent, oldest first. */
    public synchronized JsonArray authorizations(String guid) {
        return authorizations.getOrDefault(guid, new JsonArray()).deepCopy();
    }

    /**
     * The customer search: each customer with the billing profiles that searchTerm1 (and
     * searchTerm2, when sent) find, by the customer's tax id or the profile's account or numbers.
     */
    private JsonObject searchCustomers(Map<String, String> query) {
        Account account = accounts.get(query.get("guid"));
        JsonArray found = new JsonArray();
        for (JsonObject customer : customers.values()) {
            JsonArray profiles = new JsonArray();
            for (JsonElement profile : customer.getAsJsonArray("billingProfiles")) {
                if (finds(query.get("searchTerm1"), customer, profile.getAsJsonObject())
                        && (query.get("searchTerm2") == null || finds(query.get("searchTerm2"), customer, profile.getAsJsonObject()))) {
                    profiles.add(profile.deepCopy());
                }
            }
            if (profiles.size() > 0) {
                JsonObject answer = customer.deepCopy();
                answer.add("billingProfiles", profiles);
                answer.addProperty("authorized", account != null && account.services.has(str(customer, "taxId")));
                found.add(answer);
            }
        }
        JsonObject r = ok();
        r.add("contactInfo", new JsonArray());
        r.add("customerAccounts", found);
        return r;
    }

    private static boolean finds(String term, JsonObject customer, JsonObject profile) {
        if (term == null) {
            return false;
        }
        if (term.equals(str(customer, "taxId")) || term.equals(str(profile, "billingProfileNumber"))) {
            return true;
        }
        for (JsonElement asset : profile.getAsJsonArray("assets")) {
            if (term.equals(str(asset.getAsJsonObject(), "value"))) {
                return true;
            }
        }
        return false;
    }

    /** An AUTHORIZATION message carries the asset authorization: kept under the sender's account. */
    private void keepAuthorization(JsonObject body) {
        if ("AUTHORIZATION".equals(str(body, "message")) && body.has("userData") && accounts.containsKey(str(body, "guid"))) {
            authorizations.computeIfAbsent(str(body, "guid"), g -> new JsonArray()).add(body.get("userData").deepCopy());
        }
    }

    private JsonObject qrAnswer(String key) {
        if (key == null || !qrKeys.containsKey(key)) {
            return error(600, "unknown key");
        }
        JsonObject r = ok();
        Account account = accounts.get(qrKeys.get(key));
        if (account != null) {
            qrKeys.remove(key);
            String code = newCode();
            codes.put(account.username, code);
            r.addProperty("guid", account.guid);
            r.addProperty("otp", code);
        }
        return r;
    }

    // ---- helpers ----

    private boolean checkCode(Account account, String code) {
        for (String contact : new String[]{account.username, account.altEmail, account.altMsisdn, account.guid}) {
            if (contact != null && code != null && code.equals(codes.get(contact))) {
                codes.remove(contact);
                return true;
            }
        }
        return false;
    }

    private Account byContact(String contact) {
        if (contact == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (contact.equalsIgnoreCase(account.username) || contact.equals(account.guid)) {
                return account;
            }
        }
        return null;
    }

    private JsonObject user(Account account) {
        JsonObject u = new JsonObject();
        u.addProperty("guid", account.guid);
        u.addProperty("username", account.username);
        if (account.username.contains("@")) {
            u.addProperty("email", account.username);
        }
        u.addProperty("firstname", account.firstname);
        u.addProperty("lastname", account.lastname);
        u.addProperty("imageURL", account.imageURL);
        u.addProperty("otegroupAlternativeEmail", account.altEmail);
        u.addProperty("otegroupAlternativeMSISDN", account.altMsisdn);
        return u;
    }

    private String newCode() {
        return fixedCode != null ? fixedCode : String.format("%06d", random.nextInt(1_000_000));
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("responseCode", 0);
        r.addProperty("uuid", UUID.randomUUID().toString());
        return r;
    }

    private static JsonObject error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("responseCode", code);
        r.addProperty("responseMessage", message);
        r.addProperty("uuid", UUID.randomUUID().toString());
        return r;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("multipart/")) {
            return new JsonObject();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
