// Stand-in for the app's backend servers: one small HTTP server on a loopback port, answering from
// the Store (seeded from stubs/backend/data) and storing what the app sends. It serves
// - the main API of ApiService.kt (replies {"data": ..., "message": ...}) for the start path, the
//   OTP log-in and the home screen: an OTP sent can be verified once, its one-time token signs in,
//   the session's bearer token is checked on every other call (401 when unknown or expired) and can
//   be refreshed; 460 answers an unknown mobile number, 470 the OTP send limit; sign-up checks the
//   number (461 registered, 460 no booking; a booked number signs up under its booking's name) or
//   the vehicle (464 unknown, 461 registered; its one or two numbers; under its record's name), and
//   a WhatsApp link verifies by a silent push (whatsappReply);
// - the absolute URLs of the older service gateway named in the code (occupation master, dealer
//   holiday check; replies {"isSuccessfull", "statusMessage", "resonseObject"});
// - the owner's-manual log-in, token refresh, vehicle details, warning indicators, home banners and 360 content
//   of DomApiService ({"message": ...}), and its content files (ManualAssets: manual PDFs, 360 archives);
// - roadside assistance, extended warranty, SOS, surveys, feedback and the fuel log (CoverRoutes, cover.json),
//   with the payment gateway's checkout answering every order unpaid;
// - the dealer network (nearest showrooms/workshops), charging stations and feedback mail of the main API,
//   the places search URL (maps/api/place/nearbysearch/json), the gateway's cluster indicator
//   categories, one symbol's details and vehicle assistant chat, from dealers.json, network.json,
//   cluster-indicators.json and vehicle-chat.json; the models of the store's vehicles (the dealer filter).
// - the vehicle's digital certificate, the account deletion, the uploaded files, the policy links,
//   the document dates' update and the document locker (VehicleRoutes).
// Issued OTPs are printed by the server and readable through lastOtp(); the app never sees them.
// Start: StubBackend.start(port) / stop() in-process, or main [port] (default 8080). The app is
// pointed at it with the system property backend.url=http://127.0.0.1:<port>.
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubBackend {
    private static HttpServer server;
    private static java.util.concurrent.ExecutorService executor;
    private static Store store;
    private static ServiceRoutes service;
    private static CoverRoutes cover;
    private static ManualRoutes ownersManual;
    private static VehicleRoutes vehicles;
    private static final Gson GSON = new Gson();
    /** Requests being answered, and when the last answer went out (System.nanoTime()). */
    private static final AtomicInteger answering = new AtomicInteger();
    private static volatile long lastAnswered = System.nanoTime();

    private StubBackend() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-backend] listening on http://127.0.0.1:" + port + "/ (set -Dbackend.url=http://127.0.0.1:" + port + ")");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with a freshly seeded store; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store();
        cover = new CoverRoutes(store);
        service = new ServiceRoutes(store, cover);
        ownersManual = new ManualRoutes(store);
        vehicles = new VehicleRoutes(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        vehicles.linkPolicies(server.getAddress().getPort());
        server.createContext("/", StubBackend::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * The OTP last issued for a mobile number (for the test and README runners, never the app);
     * "digilocker:MOBILE" asks for the document locker's.
     */
    public static String lastOtp(String mobile) {
        return mobile.startsWith("digilocker:") ? vehicles.lockerOtp(mobile.substring(11)) : store.lastOtp(mobile);
    }

    /** Lets a session's auth token run out in the given number of seconds (for tests). */
    public static void expireTokenIn(String authToken, long seconds) {
        store.expireIn(authToken, seconds);
    }

    /**
     * Whether a request is being answered, or an answer went out less than the given milliseconds ago (its
     * reply may still be on its way to the app).
     */
    public static boolean busy(long millis) {
        return answering.get() > 0 || System.nanoTime() - lastAnswered < millis * 1_000_000;
    }

    static final class Reply {
        final int status;
        final JsonObject body;
        /** A file's bytes (then sent as they are, of the given type, instead of the JSON body). */
        byte[] file;
        String fileType;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Call {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        JsonObject body;
        Store.Session session;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call();
            call.exchange = exchange;
            call.method = exchange.getRequestMethod();
            // The main API's base URLs end in "/", "/pv/" or "/cv/": the flavour prefix is dropped.
            call.path = exchange.getRequestURI().getPath().replaceFirst("^/+((pv|cv)/)?", "");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                call.body = new JsonObject();
                for (String pair : text.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) call.body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            } else if (type != null && type.startsWith("multipart/form-data")) {
                call.body = multipart(text, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                text = new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
                call.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            reply = route(call);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.file != null ? reply.file : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply route(Call c) {
        String key = c.method + " " + c.path;
        // Routes open without a session: the start path and the OTP log-in.
        switch (key) {
            case "GET master/application/app-version":
                return ok(store.settings.get("appVersion"), "App version");
            case "GET master/v2/dms/status":
                return ok(object("isDMSWorking", store.settings.get("dmsWorking")), "DMS status");
            case "POST user/v2/auth/play-integrity":
                return playIntegrity(c);
            case "POST user/v2/profile/mobile":
                return mobileNumberCheck(c);
            case "POST user/v2/message/otp/send":
                return sendOtp(c);
            case "POST user/v2/message/otp/verify":
                return verifyOtp(c);
            case "POST user/v2/auth/sign-in":
                return signIn(c, false);
            case "POST user/v2/auth/sign-up":
                return signIn(c, true);
            case "POST user/v2/auth/refresh-token":
                return refreshToken(c);
            case "POST user/v2/profile/vin-number":
                return verifyVin(c);
            case "POST user/v2/whatsapp/link":
                return whatsappLink(c);
            case "GET wyh-prod/GetAllMasters":
                return master(c.query.getOrDefault("MasterName", ""));
            case "POST prod/checkDealerHoliday":
            case "POST api/WYHApi/checkDealerHoliday":
                return dealerHoliday(c);
            case "POST api/method/dom_iomcms.apis.v1.user_login.login":
                return domLogin(c);
            case "POST api/method/dom_iomcms.apis.v1.user_login.refresh_token":
                return domRefresh(c);
            case "POST api/method/dom_iomcms.apis.v1.master.vehicle_details":
                return domVehicleDetails(c);
            case "POST api/method/dom_iomcms.apis.v1.master.wi_details":
                return domWarningIndicators(c);
            case "POST api/method/dom_iomcms.apis.v1.master.hotspot_360":
                return domThreeSixty(c);
            case "POST api/method/dom_iomcms.apis.v1.transactions.get_banner_content":
                return domBanners(c);
            case "POST wyh-prod/VehicleChat":
            case "POST wyh-prod/VehicleChatHistory":
                return vehicleChat(c);
            case "POST wyh-prod/GetCatgrySymbolMapping":
                return legacy(true, "Success", object("categories", Store.read("cluster-indicators.json")));
            case "POST wyh-prod/GetSymbolDetails":
                return symbolDetails(c.str("SymbolCode"));
            case "GET maps/api/place/nearbysearch/json":
                return nearbyPlaces(c);
            case "GET user/v2/auth/session/token":
                return ok(object("isTokenValid", store.session(c.header("SessionId")) != null), "Token status");
            default:
                if (key.startsWith("GET dom/assets/")) return ManualAssets.file(key.substring("GET dom/assets/".length()));
                Reply open = cover.open(key, c);
                if (open == null) open = ownersManual.open(key, c);
                if (open == null) open = vehicles.open(key, c);
                if (open == null) open = service.open(key, c);
                if (open != null) return open;
                break;
        }
        String authorization = c.header("Authorization");
        c.session = store.session(authorization == null ? null : authorization.replaceFirst("^Bearer ", ""));
        if (c.session == null) return error(401, "Unauthorized");
        JsonObject user = store.users.get(c.session.mobile);
        switch (key) {
            case "POST user/v2/auth/logout":
                store.end(c.session);
                return ok(new JsonPrimitive("Logged out"), "Logged out");
            case "POST user/v2/vehicle":
                return vehicleList(c, user);
            case "POST user/v2/primary-vehicle":
                return primaryVehicle(c, user);
            case "PUT user/v2/vehicle":
                return addOwnedVehicle(c);
            case "POST user/v2/vehicle/profile":
                return profile(c, user);
            case "POST user/v2/profile":
                return ok(profileDetails(user), "User profile");
            case "PUT user/v2/profile":
                return updateProfile(c, user);
            case "POST master/user/device-details":
                return deviceDetails(c);
            case "POST user/v2/auth/firebase":
                user.addProperty("fcmToken", c.str("token"));
                return ok(new JsonObject(), "Token updated");
            case "GET content/v2/get-banner":
                return banners(c);
            case "GET user/v2/vehicle-gpt/check-gpt-for-vehicle":
                return vehicleGpt(c);
            case "GET user/v2/notifications/count":
                return notificationCount(c);
            case "GET user/v2/notifications":
                return ok(Store.array(store.notificationsOf(c.session.mobile)), "Notifications");
            case "PUT user/v2/notifications":
                return markNotification(c, false);
            case "DELETE user/v2/notifications":
                return markNotification(c, true);
            case "GET master/booking/cancellation-reasons":
                return ok(Store.read("masters.json").getAsJsonObject().get("BookingCancellationReason"), "Cancellation reasons");
            case "POST user/v2/booking/status":
                return cancelBooking(c);
            case "GET master/documents/subtypes": {
                JsonElement subTypes = Store.read("masters.json").getAsJsonObject().getAsJsonObject("DocumentSubType").get(c.query.getOrDefault("documentType", ""));
                return ok(subTypes == null ? new JsonArray() : subTypes, "Document sub types");
            }
            case "POST storage/v2/documents/all":
                return kycDocuments(c);
            case "GET storage/v2/document-status":
                return documentStatus(c);
            case "POST storage/v2/documents":
                return uploadKycDocument(c);
            case "DELETE storage/v2/documents":
                return deleteKycDocument(c);
            case "GET storage/v2/owned-vehicle-document":
                return ok(ownedDocuments(c.query.get("chassisNumber")), "Documents");
            case "POST storage/v2/owned-vehicle-document":
                return uploadOwnedDocument(c);
            case "DELETE storage/v2/owned-vehicle-document":
                return deleteOwnedDocument(c);
            case "POST master/service-booking/dealers/search/nearest":
                return nearestDealers(c);
            case "POST master/service-booking/charging-station":
                return chargingStations(c);
            case "GET master/service-booking/model":
                return ok(models(), "Models");
            case "POST user/v2/feedback/mail":
                return feedbackMail(c);
            default:
                Reply served = service.route(key, c);
                if (served == null) served = cover.route(key, c);
                if (served == null) served = vehicles.route(key, c);
                return served != null ? served : error(404, "No route " + key);
        }
    }

    private static Reply playIntegrity(Call c) {
        JsonObject android = c.body.getAsJsonObject("android");
        String token = android == null ? "" : android.get("integrityToken").getAsString();
        boolean packageMatches = android != null && store.settings.get("packageName").getAsString().equals(android.get("packageName").getAsString());
        // The integrity token is never decoded or checked here: any non-empty token with the
        // expected package name counts as verified. A real Play Integrity token yields its verdict
        // only after Google's servers decrypt it.
        boolean verified = !token.isEmpty() && packageMatches;
        JsonObject requestDetails = object("nonce", token);
        requestDetails.addProperty("requestPackageName", android == null ? "" : android.get("packageName").getAsString());
        requestDetails.addProperty("timestampMillis", System.currentTimeMillis());
        JsonObject androidResponse = object("deviceIntegrity", verified ? "MEETS_DEVICE_INTEGRITY" : "");
        androidResponse.addProperty("appIntegrity", packageMatches ? "PLAY_RECOGNIZED" : "UNRECOGNIZED_VERSION");
        androidResponse.add("requestDetails", requestDetails);
        JsonObject data = object("platform", "ANDROID");
        data.add("androidResponse", androidResponse);
        data.addProperty("verified", verified);
        data.addProperty("verdict", verified ? "PASS" : "FAIL");
        data.addProperty("timestamp", System.currentTimeMillis());
        return ok(data, "Integrity checked");
    }

    private static Reply mobileNumberCheck(Call c) {
        String mobile = c.str("mobileNumber");
        boolean known = store.users.containsKey(mobile);
        if ("SIGNUP".equals(c.query.get("auth"))) {
            if (known) return error(461, "Mobile number already registered");
            if (store.bookingsOf(mobile).isEmpty()) return error(460, "No booking found for " + mobile + ". Please call the help desk.");
        } else if (!known) {
            return error(460, "Mobile number not found");
        }
        JsonObject data = object("mobileNumber", mobile);
        data.addProperty("statusMessage", known ? "Mobile number registered" : "Mobile number available");
        return ok(data, "Mobile number checked");
    }

    private static Reply sendOtp(Call c) {
        String mobile = c.str("mobileNumber");
        String otp = store.sendOtp(mobile);
        if (otp == null) return error(470, "OTP request limit reached. Please try again later.");
        System.out.println("[stub-backend] OTP for " + mobile + ": " + otp);
        return ok(object("mobileNumber", mobile), "OTP sent");
    }

    private static Reply verifyOtp(Call c) {
        String mobile = c.str("mobileNumber");
        String token = store.verifyOtp(mobile, c.str("otp"));
        if (token == null) return error(400, "Invalid OTP");
        JsonObject data = object("authToken", token);
        data.addProperty("mobileNumber", mobile);
        return ok(data, "OTP verified");
    }

    private static Reply signIn(Call c, boolean signUp) {
        String mobile = c.str("mobileNumber");
        if (!store.useOneTimeToken(c.header("OneTimeAccessToken"), mobile)) return error(401, "OTP not verified");
        JsonObject user = store.users.get(mobile);
        if (signUp) {
            if (user != null) return error(461, "Mobile number already registered");
            user = object("mobileNumber", mobile);
            // An owned vehicle signed up with (by chassis or registration number) becomes the user's.
            JsonObject v = c.str("chassisNumber").isEmpty() && c.str("regNo").isEmpty() ? null : vehicleByChassisOrReg(c.str("chassisNumber"), c.str("regNo"));
            if (v != null) v.addProperty("custMobile", mobile);
            // A booked owner signs up under the name and e-mail on her booking, an owner under those on her vehicle's record.
            List<JsonObject> booked = store.bookingsOf(mobile);
            JsonObject customer = booked.isEmpty() ? null : booked.get(0).getAsJsonObject("galdaLinCustomerModel");
            user.addProperty("name", customer != null ? customer.get("name").getAsString() : v != null ? v.get("customerName").getAsString() : "");
            user.addProperty("email", customer != null ? customer.get("email").getAsString() : v != null ? v.get("contctEmail").getAsString() : "");
            user.addProperty("address", "");
            user.addProperty("userType", c.str("signUpType"));
            user.addProperty("userRegId", 1000 + store.users.size() + 1);
            user.addProperty("whatsappSubscription", c.body.has("whatsappSubscription") && c.body.get("whatsappSubscription").getAsBoolean());
            user.addProperty("ownedVehicle", c.body.has("ownedVehicle") && c.body.get("ownedVehicle").getAsBoolean());
            user.addProperty("primaryChassisNumber", v == null ? "" : v.get("chassisNumber").getAsString());
            store.users.put(mobile, user);
        } else if (user == null) {
            return error(460, "Mobile number not found");
        }
        user.addProperty("fcmToken", c.str("fcmToken"));
        Store.Session s = store.newSession(mobile);
        JsonObject data = tokens(s);
        data.addProperty("mobileNo", mobile);
        data.add("name", user.get("name"));
        data.add("userRegId", user.get("userRegId"));
        data.add("whatsappSubscription", user.get("whatsappSubscription"));
        return ok(data, signUp ? "Signed up" : "Signed in");
    }

    private static Reply refreshToken(Call c) {
        Store.Session s = store.refresh(c.header("AuthToken"));
        if (s == null) return error(401, "Session expired");
        return ok(tokens(s), "Token refreshed");
    }

    /** Replies of the owner's-manual service carry everything under "message". */
    private static Reply manual(int status, JsonElement message) {
        JsonObject body = new JsonObject();
        body.add("message", message);
        return new Reply(status, body);
    }

    private static JsonObject domTokens(Store.Session s) {
        JsonObject data = object("access_token", s.authToken);
        data.addProperty("refresh_token", s.refreshToken);
        // The manual's expiry fields are lifetimes in seconds from now (the app adds them to its clock).
        long lifetime = s.expiry - System.currentTimeMillis() / 1000;
        data.addProperty("access_expiry_time", lifetime);
        data.addProperty("refresh_expiry_time", lifetime + store.setting("tokenLifetimeSeconds"));
        return data;
    }

    /** The owner's manual signs in with the chassis number of a seeded vehicle (and its owner's mobile). */
    private static Reply domLogin(Call c) {
        JsonObject v = vehicleByChassisOrReg(c.str("chassis_number"), "");
        String mobile = c.str("mobile_number");
        if (v == null || !(mobile.isEmpty() || mobile.equals(v.get("custMobile").getAsString()))) {
            return manual(401, new JsonPrimitive("Vehicle not registered to this user"));
        }
        String installation = c.str("installation_id").isEmpty() ? java.util.UUID.randomUUID().toString() : c.str("installation_id");
        JsonObject message = object("data", domTokens(store.newSession(v.get("custMobile").getAsString())));
        message.addProperty("installation_id", installation);
        message.addProperty("message", "Logged in");
        return manual(200, message);
    }

    private static Reply domRefresh(Call c) {
        Store.Session s = store.refresh(c.str("refresh_token"));
        if (s == null) return manual(401, new JsonPrimitive("Session expired"));
        JsonObject message = object("data", domTokens(s));
        message.addProperty("message", "Token refreshed");
        return manual(200, message);
    }

    private static Reply domVehicleDetails(Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^(Bearer|token) ", "")) == null) {
            return manual(401, new JsonPrimitive("Unauthorized"));
        }
        JsonObject v = vehicleByChassisOrReg(c.str("chassis_number"), "");
        if (v == null) return manual(404, new JsonPrimitive("Vehicle not found"));
        JsonObject message = object("chassis", v.get("chassisNumber").getAsString());
        message.add("model_code", v.get("model"));
        message.add("backend_name", v.get("model"));
        message.add("vehicle_name", v.get("model"));
        message.add("vehicle_id", v.get("chassisNumber"));
        message.add("variant_mapping", v.get("variant"));
        // The model's newest manual (manual.json), served by ManualAssets at this server's address.
        JsonObject manual = ManualAssets.newestManual(v.get("model").getAsString());
        message.addProperty("pdf_version", manual == null ? 1 : manual.get("VehicleVersion").getAsInt());
        if (manual != null) message.addProperty("owners_manual_pdf", ManualAssets.url(c, manual.get("VehicleAsset").getAsString()));
        message.addProperty("symbol_scanner_android_version", 1);
        return manual(200, message);
    }

    /** The indicators of the vehicle's cluster (cluster-indicators.json): one colour per category, its symbols in it. */
    private static Reply domWarningIndicators(Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^(Bearer|token) ", "")) == null) {
            return manual(401, new JsonPrimitive("Unauthorized"));
        }
        JsonObject v = vehicleByChassisOrReg(c.str("chassis_number"), "");
        if (v == null) return manual(404, new JsonPrimitive("Vehicle not found"));
        JsonArray data = new JsonArray();
        JsonArray colours = new JsonArray();
        JsonArray categories = Store.read("cluster-indicators.json").getAsJsonArray();
        for (int i = 0; i < categories.size(); i++) {
            JsonObject category = categories.get(i).getAsJsonObject();
            JsonObject colour = object("color_id", i + 1);
            colour.add("color_name", category.get("CategoryName"));
            colour.addProperty("rgb_value", ManualAssets.rgb(category.get("CategoryCode").getAsString()));
            colour.addProperty("display_order", i + 1);
            colours.add(colour);
            for (com.google.gson.JsonElement e : category.getAsJsonArray("symbolsList")) {
                JsonObject symbol = e.getAsJsonObject();
                JsonObject wi = object("wi_id", symbol.get("SymbolCode"));
                wi.add("warning_and_indicator_name", symbol.get("SymbolName"));
                wi.add("wi_display_name", symbol.get("SymbolName"));
                wi.add("symbol_scanner_reference", symbol.get("SymbolCode"));
                wi.addProperty("color_id", i + 1);
                wi.add("warning_and_indicator_color", category.get("CategoryName"));
                wi.addProperty("display_order", data.size() + 1);
                wi.add("vehicle", v.get("model"));
                wi.add("variant_name", v.get("variant"));
                JsonObject classification = object("classification", category.get("CategoryName"));
                classification.add("description", symbol.get("Description"));
                classification.addProperty("display_order", 1);
                JsonArray classifications = new JsonArray();
                classifications.add(classification);
                wi.add("classification_data", classifications);
                data.add(wi);
            }
        }
        JsonObject message = object("status", "success");
        message.add("data", data);
        message.add("wi_color", colours);
        return manual(200, message);
    }

    /** One cluster symbol (cluster-indicators.json) by its code, with its category's advice as the long text. */
    private static Reply symbolDetails(String code) {
        for (JsonElement category : Store.read("cluster-indicators.json").getAsJsonArray()) {
            for (JsonElement e : category.getAsJsonObject().getAsJsonArray("symbolsList")) {
                JsonObject symbol = e.getAsJsonObject().deepCopy();
                if (!symbol.get("SymbolCode").getAsString().equals(code)) continue;
                symbol.addProperty("SymbolID", code);
                symbol.add("ShortDesc", symbol.get("Description"));
                symbol.add("LongDesc", category.getAsJsonObject().get("CategoryDescription"));
                symbol.add("Type", category.getAsJsonObject().get("CategoryName"));
                symbol.addProperty("ShowMeHow", false);
                symbol.add("showMeHowDetails", new JsonArray());
                return legacy(true, "Success", object("symbolDetails", symbol));
            }
        }
        return legacy(false, "No symbol " + code, null);
    }

    /** The models of the store's vehicles, each once, in the order the store first holds them. */
    private static JsonArray models() {
        JsonArray models = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject v : store.vehicles) {
            String model = v.get("model").getAsString();
            if (!seen.add(model)) continue;
            JsonObject item = object("id", seen.size());
            item.addProperty("modelGroup", model);
            item.addProperty("modelDescription", model);
            item.add("vehicleType", v.get("fuel"));
            item.addProperty("division", "AUTO");
            item.addProperty("activeIndicator", "Y");
            models.add(item);
        }
        return models;
    }

    /** The home's banners: one for each indicator of the vehicle's cluster (opening it shows the indicator). */
    private static Reply domBanners(Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^(Bearer|token) ", "")) == null) {
            return manual(401, new JsonPrimitive("Unauthorized"));
        }
        if (vehicleByChassisOrReg(c.str("chassis_number"), "") == null) return manual(404, new JsonPrimitive("Vehicle not found"));
        JsonArray banners = new JsonArray();
        for (JsonElement category : Store.read("cluster-indicators.json").getAsJsonArray()) {
            for (JsonElement e : category.getAsJsonObject().getAsJsonArray("symbolsList")) {
                JsonObject banner = object("banner_id", "B" + (banners.size() + 1));
                banner.add("w_id", e.getAsJsonObject().get("SymbolCode"));
                banner.addProperty("type_id", 2);
                banner.addProperty("type", "Image");
                banner.addProperty("display_order", banners.size() + 1);
                banner.addProperty("banner_version", 1);
                banners.add(banner);
            }
        }
        JsonObject message = object("status", "success");
        message.add("data", banners);
        return manual(200, message);
    }

    /** The model's newest 360 content (manual.json): one archive each for the exterior and the interior. */
    private static Reply domThreeSixty(Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^(Bearer|token) ", "")) == null) {
            return manual(401, new JsonPrimitive("Unauthorized"));
        }
        JsonObject content = ManualAssets.newestThreeSixty(c.str("vehicle_name"));
        if (content == null) return manual(404, new JsonPrimitive("No 360 content for " + c.str("vehicle_name")));
        int version = content.get("VehicleThreeSixtyVersion").getAsInt();
        String folder = content.get("VehicleThreeSixtyVersionAsset").getAsString().replaceFirst("\\.zip$", "/");
        JsonObject message = object("exterior_path", ManualAssets.url(c, folder + "exterior.zip"));
        message.addProperty("interior_path", ManualAssets.url(c, folder + "interior.zip"));
        message.addProperty("exterior_version", version);
        message.addProperty("interior_version", version);
        return manual(200, message);
    }

    /** Reply of the older service gateway: {"isSuccessfull", "statusMessage", "serverTimeStamp", "resonseObject"}. */
    private static Reply legacy(boolean success, String message, JsonElement data) {
        JsonObject body = object("isSuccessfull", success);
        body.addProperty("IsSuccessfull", success);
        body.addProperty("statusMessage", message);
        body.addProperty("serverTimeStamp", java.time.LocalDateTime.now().toString());
        body.add("resonseObject", data);
        return new Reply(200, body);
    }

    private static Reply master(String name) {
        JsonElement list = Store.read("masters.json").getAsJsonObject().get(name);
        return list == null ? legacy(false, "No master " + name, new JsonArray()) : legacy(true, "Success", list);
    }

    /** Success means the dealer works on the date; a date in its holiday list answers false. */
    private static Reply dealerHoliday(Call c) {
        for (JsonElement e : Store.read("dealers.json").getAsJsonArray()) {
            JsonObject dealer = e.getAsJsonObject();
            if (dealer.get("locationCode").getAsString().equals(c.str("locationCode"))) {
                boolean holiday = dealer.getAsJsonArray("holidays").contains(new JsonPrimitive(c.str("date")));
                return legacy(!holiday, holiday ? "Dealer holiday" : "Dealer working", new JsonObject());
            }
        }
        return legacy(false, "Unknown dealer " + c.str("locationCode"), new JsonObject());
    }

    private static JsonObject tokens(Store.Session s) {
        JsonObject data = object("authToken", s.authToken);
        data.addProperty("refreshToken", s.refreshToken);
        data.addProperty("expiryTime", s.expiry);
        return data;
    }

    /** The store's warranty (shield) fields, as the cover routes name them, and as the owned list names them. */
    private static final String[][] SHIELD_NAMES = {{"apldShieldAmnt", "schemAmt"}, {"shieldCd", "shemeCd"},
        {"shieldExpryDate", "schemeExpDate"}, {"shieldschemeExpKm", "schemeExpKm"}, {"shieldStartDate", "schemeStartDate"},
        {"shieldRegDate", "shemeRegDate"}, {"shieldRegNo", "shemeRegNo"}, {"shieldSchemDesc", "shldSchemDesc"}};

    /** An owned vehicle as the owned list answers it: its warranty details under the list's names. */
    private static JsonObject ownedVehicle(JsonObject v) {
        JsonObject copy = v.deepCopy();
        JsonArray shields = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("shieldDetails")) {
            JsonObject s = new JsonObject();
            for (String[] name : SHIELD_NAMES) s.add(name[1], e.getAsJsonObject().get(name[0]));
            shields.add(s);
        }
        copy.add("shieldDetails", shields);
        return copy;
    }

    private static Reply vehicleList(Call c, JsonObject user) {
        if (c.body.has("isOwnedVehicle") && c.body.get("isOwnedVehicle").getAsBoolean()) {
            List<JsonObject> owned = store.vehiclesOf(c.session.mobile);
            // A chassis number asks for that vehicle of the user alone.
            if (!c.str("chassisNumber").isEmpty()) owned.removeIf(v -> !v.get("chassisNumber").getAsString().equalsIgnoreCase(c.str("chassisNumber")));
            JsonArray vehicles = new JsonArray();
            for (JsonObject v : owned) vehicles.add(ownedVehicle(v));
            JsonObject data = object("ownedVehicleModel", vehicles);
            String primary = user.has("primaryChassisNumber") ? user.get("primaryChassisNumber").getAsString() : "";
            if (primary.isEmpty() && !owned.isEmpty()) primary = owned.get(0).get("chassisNumber").getAsString();
            data.addProperty("ownedPrimaryVehicleChassisNum", primary);
            data.add("imageUrl", store.settings.get("imageBaseUrl"));
            data.addProperty("enableTrackVehicle", false);
            data.add("tileShowConfig", object("isServiceNoteEnabled", true));
            return ok(data, "Owned vehicles");
        }
        List<JsonObject> booked = store.bookingsOf(c.session.mobile);
        JsonObject success = object("booking", Store.array(booked));
        JsonObject contact = object("mobilePhone", c.session.mobile);
        contact.add("email", user.get("email"));
        contact.add("name", user.get("name"));
        success.add("contact", contact);
        success.add("testDrives", new JsonArray());
        JsonObject model = object("isSuccessful", true);
        model.addProperty("statusCode", "200");
        model.add("success", success);
        JsonObject data = object("galdaLinModel", model);
        String primary = user.has("primaryBookingId") ? user.get("primaryBookingId").getAsString() : "";
        if (primary.isEmpty() && !booked.isEmpty()) primary = booked.get(0).get("otfHdrSkc").getAsString();
        data.addProperty("bookedPrimaryVehicleOtfHdrSkc", primary);
        data.add("imageUrl", store.settings.get("imageBaseUrl"));
        data.addProperty("enableTrackVehicle", false);
        return ok(data, "Booked vehicles");
    }

    private static Reply primaryVehicle(Call c, JsonObject user) {
        String id = c.str("primaryVehicleIdOrChassisNum");
        boolean owned = c.body.has("isOwned") && c.body.get("isOwned").getAsBoolean();
        user.addProperty(owned ? "primaryChassisNumber" : "primaryBookingId", id);
        JsonObject data = object("ownedPrimaryVehicleChassisNum", user.has("primaryChassisNumber") ? user.get("primaryChassisNumber").getAsString() : "");
        data.addProperty("bookedPrimaryVehicleOtfHdrSkc", user.has("primaryBookingId") ? user.get("primaryBookingId").getAsString() : "");
        return ok(data, "Primary vehicle updated");
    }

    /** The vehicle of the registration number, or of the chassis number (whole, or its last 8 characters as sign-up sends it). */
    private static JsonObject vehicleByChassisOrReg(String chassis, String regNo) {
        for (JsonObject v : store.vehicles) {
            String number = v.get("chassisNumber").getAsString();
            if ((!chassis.isEmpty() && (chassis.equalsIgnoreCase(number)
                    || chassis.length() == 8 && number.toUpperCase().endsWith(chassis.toUpperCase())))
                    || (!regNo.isEmpty() && regNo.equalsIgnoreCase(v.get("regNo").getAsString()))) {
                return v;
            }
        }
        return null;
    }

    /**
     * Looks up the vehicle (asked before sign-up, without a session, and when adding a vehicle):
     * 464 when none matches, 461 when it already belongs to a registered user; else the numbers on
     * its record (customer and owner, when they differ) that an OTP may go to.
     */
    private static Reply verifyVin(Call c) {
        JsonObject v = vehicleByChassisOrReg(c.str("chassisNumber"), c.str("regNo"));
        if (v == null) return error(464, "Vehicle not found");
        if (store.users.containsKey(v.get("custMobile").getAsString())) return error(461, "Vehicle already registered");
        JsonObject data = object("chassisNumber", v.get("chassisNumber").getAsString());
        JsonArray mobiles = new JsonArray();
        mobiles.add(v.get("custMobile"));
        if (!mobiles.contains(v.get("ownerMobile"))) mobiles.add(v.get("ownerMobile"));
        data.add("mobileNumbers", mobiles);
        data.add("regNumber", v.get("regNo"));
        data.addProperty("statusMessage", "Vehicle found");
        return ok(data, "Vehicle verified");
    }

    private static Reply addOwnedVehicle(Call c) {
        JsonObject v = vehicleByChassisOrReg(c.str("chassisNumber"), c.str("regNo"));
        if (v == null) return error(464, "Vehicle not found");
        v.addProperty("custMobile", c.session.mobile);
        JsonObject data = object("chassisNumber", v.get("chassisNumber").getAsString());
        data.add("regNo", v.get("regNo"));
        return ok(data, "Vehicle added");
    }

    /**
     * Keeps the e-mail sent; a new mobile (UpdateContact MOBILE or ALL) moves the user, her
     * vehicles, bookings and notifications and the session to it and answers 480 (log in again),
     * or 461 when another user has it.
     */
    private static Reply updateProfile(Call c, JsonObject user) {
        String contact = c.query.getOrDefault("UpdateContact", "");
        String mobile = c.str("mobileNumber"), old = c.session.mobile;
        boolean newMobile = ("MOBILE".equals(contact) || "ALL".equals(contact)) && !mobile.isEmpty() && !mobile.equals(old);
        if (newMobile && store.users.containsKey(mobile)) return error(461, "This mobile number is already registered");
        if (!c.str("email").isEmpty()) user.addProperty("email", c.str("email"));
        if (!newMobile) return ok(profileDetails(user), "Profile updated");
        store.users.put(mobile, store.users.remove(old));
        user.addProperty("mobileNumber", mobile);
        for (JsonObject v : store.vehiclesOf(old)) v.addProperty("custMobile", mobile);
        for (JsonObject b : store.bookingsOf(old)) b.addProperty("mobileNumber", mobile);
        for (JsonObject n : store.notificationsOf(old)) n.addProperty("mobileNumber", mobile);
        c.session.mobile = mobile;
        return error(480, "Mobile number updated to " + mobile + ". Please log in again.");
    }

    /**
     * Sends the WhatsApp link: the message it opens carries a code; once the person sends it,
     * whatsappReply verifies the number and hands the silent push for the app.
     */
    private static Reply whatsappLink(Call c) {
        String code = store.whatsappCode(c.str("mobileNumber"));
        if (code == null) return error(470, "WhatsApp link limit reached. Please try again later.");
        return ok(object("link", "https://wa.me/" + store.settings.get("whatsappNumber").getAsString() + "?text=" + code), "Link sent");
    }

    /**
     * The person sends the linked WhatsApp message from the mobile (for the test and README
     * runners, standing in for WhatsApp and the push service): the silent push verifying the
     * number, with a one-time token to sign in or up with, or null when no link was sent to it.
     */
    public static String whatsappReply(String mobile) {
        String token = store.whatsappVerified(mobile);
        if (token == null) return null;
        JsonObject data = object("mobileNumber", mobile);
        data.addProperty("oneTimeAccessToken", token);
        data.addProperty("isVerificationSuccessful", true);
        data.addProperty("message", "Mobile number verified");
        data.addProperty("customerMobileNumber", mobile);
        JsonObject push = object("type", "VERIFICATION_VIA_WHATSAPP");
        push.add("data", data);
        return GSON.toJson(push);
    }

    private static JsonObject profileDetails(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"address", "email", "mobileNumber", "name", "ownedVehicle", "userRegId", "userType"}) {
            p.add(f, user.get(f));
        }
        return p;
    }

    private static Reply profile(Call c, JsonObject user) {
        JsonObject data = object("profileDetails", profileDetails(user));
        data.add("ownedVehicleModel", Store.array(store.vehiclesOf(c.session.mobile)));
        return ok(data, "Profile");
    }

    private static Reply deviceDetails(Call c) {
        store.devices.put(c.str("deviceId"), c.body);
        JsonObject reply = new JsonObject();
        reply.add("deviceDetails", object("customerLiveStatus", store.vehiclesOf(c.session.mobile).isEmpty() ? "N" : "Y"));
        reply.addProperty("message", "Device details saved");
        return new Reply(200, reply);
    }

    private static Reply banners(Call c) {
        String type = c.query.getOrDefault("vehicleType", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.settings.getAsJsonArray("banners")) {
            String bannerType = e.getAsJsonObject().get("vehicleType").getAsString();
            if (bannerType.isEmpty() || bannerType.equalsIgnoreCase(type)) list.add(e);
        }
        JsonObject data = object("homeBanners", list);
        data.add("imageBaseUrl", store.settings.get("imageBaseUrl"));
        return ok(data, "Banners");
    }

    private static Reply vehicleGpt(Call c) {
        String model = c.query.getOrDefault("vehicleModel", "");
        boolean enabled = false;
        for (JsonElement e : store.settings.getAsJsonArray("vehicleGptModels")) {
            enabled |= e.getAsString().equalsIgnoreCase(model);
        }
        JsonObject data = object("vehicleGPTEnabled", enabled);
        data.addProperty("vehicleModel", model);
        return ok(data, "Vehicle GPT");
    }

    private static Reply notificationCount(Call c) {
        int unread = 0;
        for (JsonObject n : store.notificationsOf(c.session.mobile)) {
            if ("0".equals(n.get("isRead").getAsString())) unread++;
        }
        return ok(object("unreadNotificationCount", unread), "Unread notifications");
    }

    private static Reply markNotification(Call c, boolean delete) {
        String id = c.body.has("notificationId") ? c.str("notificationId") : c.str("id");
        int changed = 0;
        for (JsonObject n : store.notificationsOf(c.session.mobile)) {
            if (id.equals(n.get("Id").getAsString())) {
                if (delete) n.addProperty("deleted", true);
                else n.addProperty("isRead", "1");
                changed++;
            }
        }
        if (changed == 0) return error(404, "Notification not found");
        return ok(new JsonPrimitive(delete ? "Notification deleted" : "Notification read"), "Updated");
    }

    /** Kilometres between two points (haversine); a missing coordinate counts as far away. */
    private static double distance(String lat1, String lon1, double lat2, double lon2) {
        try {
            double dLat = Math.toRadians(lat2 - Double.parseDouble(lat1)), dLon = Math.toRadians(lon2 - Double.parseDouble(lon1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(Double.parseDouble(lat1))) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
            return 12742 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static boolean matches(String filter, String... values) {
        if (filter.isEmpty()) return true;
        for (String v : values) if (v.toLowerCase().contains(filter.toLowerCase())) return true;
        return false;
    }

    /** One page (itemIndex, pageSize) of the list, nearest to the body's latitude/longitude first. */
    private static JsonArray page(Call c, List<JsonObject> list, String latName, String lonName) {
        list.sort(java.util.Comparator.comparingDouble(o -> distance(c.str("latitude"), c.str("longitude"), o.get(latName).getAsDouble(), o.get(lonName).getAsDouble())));
        int from = Math.max(0, c.body.get("itemIndex").getAsInt()), size = c.body.get("pageSize").getAsInt();
        return Store.array(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** Showrooms or workshops (dealerType) of the model (modelGroupDesc, when given) whose name, city or address holds searchFilter. */
    private static Reply nearestDealers(Call c) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : Store.read("dealers.json").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            String type = c.str("dealerType"), model = c.str("modelGroupDesc");
            if (!d.getAsJsonArray("types").contains(new JsonPrimitive(type))) continue;
            if (!model.isEmpty() && !d.getAsJsonArray("models").contains(new JsonPrimitive(model))) continue;
            if (!matches(c.str("searchFilter"), d.get("name").getAsString(), d.get("city").getAsString(), d.get("address").getAsString())) continue;
            JsonObject dealer = object("locationCode", d.get("locationCode").getAsString());
            for (String[] f : new String[][]{{"dealerName", "name"}, {"dealerNameAlexa", "name"}, {"branchName", "name"}, {"cityName", "city"},
                    {"stateName", "state"}, {"dealerAddress", "address"}, {"parentGroup", "parentGroup"}, {"latitude", "latitude"},
                    {"longitude", "longitude"}, {"mobileNo", "mobileNo"}, {"workingStartTime", "workingStartTime"}, {"workingEndTime", "workingEndTime"}}) {
                dealer.add(f[0], d.get(f[1]));
            }
            dealer.addProperty("dealerType", type);
            found.add(dealer);
        }
        return ok(page(c, found, "latitude", "longitude"), "Dealers");
    }

    /** Charging stations whose location, city or address holds searchFilter. */
    private static Reply chargingStations(Call c) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : Store.read("network.json").getAsJsonObject().getAsJsonArray("chargingStations")) {
            JsonObject s = e.getAsJsonObject();
            if (matches(c.str("searchFilter"), s.get("location").getAsString(), s.get("city").getAsString(), s.get("address").getAsString())) found.add(s);
        }
        return ok(page(c, found, "latitude", "longitude"), "Charging stations");
    }

    /** The places search's reply: places of the type within radius metres of location. */
    private static Reply nearbyPlaces(Call c) {
        // Unlike the Google Places Nearby Search, this search ignores the key parameter, which the
        // real service needs to answer at all, and it never returns a next_page_token. A missing
        // location is not refused with INVALID_REQUEST here: its empty coordinates fail to parse,
        // so distance() puts every place out of reach, and the reply is ZERO_RESULTS.
        String[] at = c.query.getOrDefault("location", ",").split(",", 2);
        double radius = Double.parseDouble(c.query.getOrDefault("radius", "0")) / 1000;
        JsonArray results = new JsonArray();
        for (JsonElement e : Store.read("network.json").getAsJsonObject().getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            // Here, a request without a type matches no place at all, because equals(null) is
            // false. In the Google Places Nearby Search, type is an optional filter, and leaving
            // it out returns places of every type.
            if (!p.get("type").getAsString().equals(c.query.get("type"))
                    || distance(at[0], at[1], p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) > radius) continue;
            JsonObject place = object("name", p.get("name").getAsString());
            place.add("vicinity", p.get("vicinity"));
            // Each result carries only name, vicinity and geometry.location. The Google Places
            // Nearby Search also returns fields such as place_id and types for each place.
            JsonObject location = object("lat", p.get("lat"));
            location.add("lng", p.get("lng"));
            place.add("geometry", object("location", location));
            results.add(place);
        }
        JsonObject body = object("results", results);
        body.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return new Reply(200, body);
    }

    /**
     * The vehicle assistant: a body with department_name asks for a chat token; with that token, a
     * question is answered from vehicle-chat.json (the entry sharing most words with it) within its
     * history, and a like/dislike is stored on the answer's log.
     */
    private static Reply vehicleChat(Call c) {
        String token = c.header("Authorization") == null ? "" : c.header("Authorization").replaceFirst("^Bearer ", "");
        if (c.body.has("department_name")) {
            String issued = java.util.UUID.randomUUID().toString();
            store.chatLogs.put(issued, new JsonObject());
            return new Reply(200, object("Auth_token", issued));
        }
        JsonObject logs = store.chatLogs.get(token);
        if (logs == null) return error(401, "Unauthorized");
        if (c.body.has("logid")) {
            JsonObject log = logs.getAsJsonObject(c.str("logid"));
            if (log == null) return error(404, "No log " + c.str("logid"));
            log.addProperty("isLike", c.str("is_like"));
            return new Reply(200, object("status", "Feedback saved"));
        }
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement e : Store.read("vehicle-chat.json").getAsJsonArray()) {
            int score = 0;
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("keywords")) {
                if (c.str("question").toLowerCase().contains(k.getAsString())) score++;
            }
            if (score > bestScore) {
                bestScore = score;
                best = e.getAsJsonObject();
            }
        }
        String history = c.str("historyId").isEmpty() ? java.util.UUID.randomUUID().toString() : c.str("historyId");
        String logId = String.valueOf(logs.size() + 1);
        JsonObject log = object("question", c.str("question"));
        log.addProperty("historyId", history);
        logs.add(logId, log);
        JsonObject answer = object("answer", best == null ? "No answer found in the owner's manual for: " + c.str("question") : best.get("answer").getAsString());
        answer.add("followUp_Questions", best == null ? new JsonArray() : best.get("followUps"));
        answer.addProperty("cache", false);
        answer.add("files", new JsonArray());
        answer.addProperty("history-id", history);
        answer.addProperty("log_id", logId);
        return new Reply(200, answer);
    }

    /** Keeps the feedback mail (sent to the user's e-mail address) in the store. */
    private static Reply feedbackMail(Call c) {
        if (c.str("emailId").isEmpty() || c.str("feedbackComments").isEmpty()) return error(400, "E-mail and comments are required");
        JsonObject mail = c.body.deepCopy();
        mail.addProperty("from", c.session.mobile);
        store.feedbackMails.add(mail);
        return ok(new JsonPrimitive("Feedback mailed to " + c.str("emailId")), "Feedback mail sent");
    }

    static JsonObject object(String name, Object value) {
        JsonObject o = new JsonObject();
        o.add(name, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    /** The parts of a multipart body: a text part as a field, a file part as its file name and its bytes (as ISO-8859-1 text) under "NAME:content". */
    private static JsonObject multipart(String text, String boundary) {
        JsonObject fields = new JsonObject();
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            boolean isFile = file.find();
            fields.addProperty(name.group(1), isFile ? file.group(1) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (isFile) fields.addProperty(name.group(1) + ":content", value);
        }
        return fields;
    }

    /** Marks the user's booking cancelled with the reason sent; it stays listed under its new stage. */
    private static Reply cancelBooking(Call c) {
        for (JsonObject b : store.bookingsOf(c.session.mobile)) {
            if (b.get("id").getAsString().equals(c.str("sfId"))) {
                b.addProperty("stage", "Cancelled");
                b.addProperty("displayStage", "Booking cancelled");
                b.addProperty("isCancellable", false);
                b.addProperty("cancelReason", c.str("cancelReason"));
                b.addProperty("cancelRemarks", c.str("cancelRemarks"));
                return new Reply(200, object("message", "Booking cancelled successfully"));
            }
        }
        return error(404, "No booking " + c.str("sfId"));
    }

    private static JsonObject bookingOf(Call c, String otfHdrSkc) {
        for (JsonObject b : store.bookingsOf(c.session.mobile)) {
            if (b.get("otfHdrSkc").getAsString().equals(otfHdrSkc)) return b;
        }
        return null;
    }

    /** The KYC documents a booking needs (Aadhaar front and back, PAN), each with what was uploaded for it. */
    private static Reply kycDocuments(Call c) {
        JsonObject booking = bookingOf(c, c.query.getOrDefault("otfHdrSkc", ""));
        if (booking == null) return error(404, "No booking " + c.query.get("otfHdrSkc"));
        JsonObject uploads = booking.has("kycUploads") ? booking.getAsJsonObject("kycUploads") : new JsonObject();
        JsonArray documents = new JsonArray();
        String[][] needed = {{"aadhaar", "Aadhaar Card", "frontBack"}, {"pan", "PAN Card", "single"}};
        for (String[] n : needed) {
            JsonObject d = object("name", n[0]);
            d.addProperty("displayName", n[1]);
            d.addProperty("screenType", n[2]);
            d.addProperty("description", n[1] + " of the buyer");
            d.addProperty("isMandatory", true);
            d.addProperty("hasDescription", false);
            d.addProperty("hasOptions", false);
            JsonObject front = uploads.has(n[0]) ? uploads.getAsJsonObject(n[0]) : null;
            d.addProperty("uploadStatus", front == null ? "Pending" : "Uploaded");
            if (front != null) {
                d.add("documentDetails", front.getAsJsonObject("front"));
                if (front.has("back")) d.add("documentBackDetails", front.getAsJsonObject("back"));
            }
            documents.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("documents", documents);
        return ok(data, "Documents");
    }

    /** A booking's KYC status: nothing uploaded yet, every needed document uploaded and verified, or under way. */
    private static Reply documentStatus(Call c) {
        JsonObject booking = bookingOf(c, c.query.getOrDefault("otfHdrSkc", ""));
        if (booking == null) return error(404, "No booking " + c.query.get("otfHdrSkc"));
        JsonObject uploads = booking.has("kycUploads") ? booking.getAsJsonObject("kycUploads") : new JsonObject();
        boolean verified = uploads.has("aadhaar") && uploads.has("pan");
        for (String type : uploads.keySet()) {
            for (String side : uploads.getAsJsonObject(type).keySet()) {
                verified &= "Verified".equals(uploads.getAsJsonObject(type).getAsJsonObject(side).get("displayStatus").getAsString());
            }
        }
        String status = uploads.size() == 0 ? "Start Upload" : verified ? "Verified" : "Verification Pending";
        return ok(object("status", status), "Document status");
    }

    private static int nextDocumentId = 1;

    /** One side of a KYC document: its file (the multipart field) kept and served as the other uploads are. */
    private static JsonObject kycDetails(Call c, String field, String subType, String displayName) {
        JsonObject side = object("id", nextDocumentId++);
        side.addProperty("fileLink", vehicles.keep(c, field));
        side.addProperty("displayStatus", "Verification Pending");
        side.addProperty("canDelete", true);
        side.addProperty("canUpload", true);
        side.addProperty("subType", subType);
        side.addProperty("description", c.str(field));
        side.addProperty("displayName", displayName);
        return side;
    }

    private static Reply uploadKycDocument(Call c) {
        JsonObject booking = bookingOf(c, c.str("otfHdrSkc"));
        if (booking == null) return error(404, "No booking " + c.str("otfHdrSkc"));
        if (!booking.has("kycUploads")) booking.add("kycUploads", new JsonObject());
        JsonObject entry = object("front", kycDetails(c, "fileFrontSide", c.str("documentSubtype"), "Front"));
        if (!c.str("fileBackSide").isEmpty()) entry.add("back", kycDetails(c, "fileBackSide", c.str("documentSubtype"), "Back"));
        booking.getAsJsonObject("kycUploads").add(c.str("documentType"), entry);
        JsonObject body = object("frontDocSignedUrl", entry.getAsJsonObject("front").get("fileLink").getAsString());
        body.add("backDocSignedUrl", entry.has("back") ? entry.getAsJsonObject("back").get("fileLink") : new JsonPrimitive(""));
        return ok(body, "Document uploaded");
    }

    private static Reply deleteKycDocument(Call c) {
        String id = c.query.getOrDefault("documentId", "");
        for (JsonObject b : store.bookingsOf(c.session.mobile)) {
            if (!b.has("kycUploads")) continue;
            JsonObject uploads = b.getAsJsonObject("kycUploads");
            for (String type : uploads.keySet()) {
                if (uploads.getAsJsonObject(type).getAsJsonObject("front").get("id").getAsString().equals(id)) {
                    uploads.remove(type);
                    return new Reply(200, object("message", "Document deleted"));
                }
            }
        }
        return error(404, "No document " + id);
    }

    private static JsonArray ownedDocuments(String chassisNumber) {
        JsonArray list = new JsonArray();
        for (JsonObject d : store.documents) {
            if (d.get("chassisNumber").getAsString().equals(chassisNumber)) {
                JsonObject item = object("key", d.get("type").getAsString());
                item.add("ownedVehicleDocumentDetailsDto", d.getAsJsonObject("details"));
                list.add(item);
            }
        }
        return list;
    }

    /** Stores the document the owner sent ("Self", named as the app names it; dates, company) for the vehicle's chassis number. */
    private static Reply uploadOwnedDocument(Call c) {
        // Ids are never given twice (a deleted document's id is not reused).
        JsonObject details = object("fileId", nextDocumentId++);
        details.addProperty("fileName", c.str("documentDescription"));
        details.addProperty("fileUrl", vehicles.keep(c, "file"));
        details.addProperty("type", "Self");
        details.addProperty("description", c.str("documentDescription"));
        details.addProperty("startDate", c.str("startDate"));
        details.addProperty("expiryDate", c.str("endDate"));
        details.addProperty("insuranceCompany", c.str("companyName"));
        details.addProperty("addedOn", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH)));
        details.addProperty("userRegId", 0);
        JsonObject doc = object("chassisNumber", c.str("chassisNumber"));
        doc.addProperty("type", c.str("fileType"));
        doc.add("details", details);
        store.documents.add(doc);
        JsonObject data = object("key", c.str("fileType"));
        data.add("ownedVehicleDocumentDetailsDto", details);
        return ok(data, "Document uploaded");
    }

    private static Reply deleteOwnedDocument(Call c) {
        for (JsonObject d : store.documents) {
            if (d.getAsJsonObject("details").get("fileId").getAsString().equals(c.str("fileId"))) {
                store.documents.remove(d);
                return new Reply(200, object("message", "Document deleted"));
            }
        }
        return error(404, "No document " + c.str("fileId"));
    }

    static Reply ok(JsonElement data, String message) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("message", message);
        return new Reply(200, body);
    }

    static Reply error(int status, String message) {
        return new Reply(status, object("message", message));
    }
}
