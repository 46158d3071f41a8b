// Stand-in for the app's backend data (users, vehicles, notifications, settings, OTPs, WhatsApp links, sessions):
// seeded from the JSON files in stubs/backend/data (on the test class path under /stubdata/) and
// kept in memory, so what the app sends changes what later calls answer.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    final JsonObject settings = read("settings.json").getAsJsonObject();
    final Map<String, JsonObject> users = new HashMap<>();
    final List<JsonObject> vehicles = new ArrayList<>();
    final List<JsonObject> bookings = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    /** Documents uploaded for owned vehicles, as {chassisNumber, type, details}. */
    final List<JsonObject> documents = new ArrayList<>();
    final List<JsonObject> feedbackMails = new ArrayList<>();
    final Map<String, JsonObject> chatLogs = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    /** WhatsApp links sent, by mobile: the code their message carries, with the same send limit as OTPs. */
    private final Map<String, Otp> whatsappLinks = new HashMap<>();
    private final Map<String, String> oneTimeTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static final class Otp {
        String code;
        int sends;
        long windowStart;
    }

    static final class Session {
        String mobile;
        String authToken;
        String refreshToken;
        long expiry;
    }

    Store() {
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            users.put(e.getAsJsonObject().get("mobileNumber").getAsString(), e.getAsJsonObject());
        }
        // A vehicle has the digital owner's manual when the manual server holds content for its model.
        JsonObject manuals = read("manual.json").getAsJsonObject();
        read("vehicles.json").getAsJsonArray().forEach(e -> {
            e.getAsJsonObject().addProperty("digitalOrHtmlOm", manuals.has(e.getAsJsonObject().get("model").getAsString()));
            vehicles.add(e.getAsJsonObject());
        });
        read("bookings.json").getAsJsonArray().forEach(e -> bookings.add(e.getAsJsonObject()));
        read("notifications.json").getAsJsonArray().forEach(e -> notifications.add(e.getAsJsonObject()));
    }

    static JsonElement read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) throw new IllegalStateException("missing data file " + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int setting(String name) {
        return settings.get(name).getAsInt();
    }

    /** Issues a new OTP, or null when the sends in the current window reached the limit. */
    synchronized String sendOtp(String mobile) {
        return issue(otps, mobile, String.format("%04d", random.nextInt(10000)));
    }

    /** Issues the code of a new WhatsApp link, or null past the send limit. */
    synchronized String whatsappCode(String mobile) {
        return issue(whatsappLinks, mobile, "VERIFY-" + UUID.randomUUID().toString().substring(0, 8));
    }

    /** The linked message came from the mobile: its code is used up for a one-time access token (null without a link). */
    synchronized String whatsappVerified(String mobile) {
        Otp link = whatsappLinks.get(mobile);
        if (link == null || link.code == null) return null;
        link.code = null;
        return oneTimeToken(mobile);
    }

    private String issue(Map<String, Otp> codes, String mobile, String code) {
        long now = System.currentTimeMillis() / 1000;
        Otp otp = codes.computeIfAbsent(mobile, m -> new Otp());
        if (now - otp.windowStart > setting("otpWindowSeconds")) {
            otp.windowStart = now;
            otp.sends = 0;
        }
        if (otp.sends >= setting("otpSendLimit")) return null;
        otp.sends++;
        otp.code = code;
        return otp.code;
    }

    synchronized String lastOtp(String mobile) {
        Otp otp = otps.get(mobile);
        return otp == null ? null : otp.code;
    }

    /** A matching OTP is used up and turned into a one-time access token for sign-in or sign-up. */
    synchronized String verifyOtp(String mobile, String code) {
        Otp otp = otps.get(mobile);
        if (otp == null || otp.code == null || !otp.code.equals(code)) return null;
        otp.code = null;
        return oneTimeToken(mobile);
    }

    private String oneTimeToken(String mobile) {
        String token = UUID.randomUUID().toString();
        oneTimeTokens.put(token, mobile);
        return token;
    }

    synchronized boolean useOneTimeToken(String token, String mobile) {
        return token != null && mobile.equals(oneTimeTokens.remove(token));
    }

    synchronized Session newSession(String mobile) {
        Session s = new Session();
        s.mobile = mobile;
        s.authToken = UUID.randomUUID().toString();
        s.refreshToken = UUID.randomUUID().toString();
        s.expiry = System.currentTimeMillis() / 1000 + setting("tokenLifetimeSeconds");
        sessions.put(s.authToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    /** The session of a live auth token, or null. */
    synchronized Session session(String authToken) {
        Session s = authToken == null ? null : sessions.get(authToken);
        return s != null && s.expiry > System.currentTimeMillis() / 1000 ? s : null;
    }

    /** Replaces the session named by its refresh token (or, as the app falls back, its auth token). */
    synchronized Session refresh(String token) {
        Session old = refreshTokens.get(token);
        if (old == null) old = session(token);
        if (old == null) return null;
        end(old);
        return newSession(old.mobile);
    }

    synchronized void end(Session s) {
        sessions.remove(s.authToken);
        refreshTokens.remove(s.refreshToken);
    }

    /** Makes the session's auth token expire in the given number of seconds (used by tests). */
    synchronized void expireIn(String authToken, long seconds) {
        Session s = sessions.get(authToken);
        if (s != null) s.expiry = System.currentTimeMillis() / 1000 + seconds;
    }

    List<JsonObject> vehiclesOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : vehicles) {
            if (mobile.equals(v.get("custMobile").getAsString())) list.add(v);
        }
        return list;
    }

    List<JsonObject> bookingsOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bookings) {
            if (mobile.equals(b.get("mobileNumber").getAsString())) list.add(b);
        }
        return list;
    }

    List<JsonObject> notificationsOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (mobile.equals(n.get("mobileNumber").getAsString()) && !n.has("deleted")) list.add(n);
        }
        return list;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
