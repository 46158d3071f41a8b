// Stand-in routes for the vehicles-and-documents screens that the main stand-in does not serve:
// the vehicle's digital certificate (generated from the summary the app sends, kept by chassis
// number, served as a PDF, deleted on request), the deletion of the signed-in user's account, the
// files the owner uploads (kept and served under /documents/), the old gateway's load and update
// of a document's dates, the seeded insurance policy's PDF and renewal page, and the document locker
// (digilocker.json): a device code and a 6-digit OTP for a mobile number that has a locker, an
// access token for the right OTP that imports the locker's documents into the owner's documents,
// and the owner's imported documents of an issuer, each with the picture its row shows.
package stubbackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class VehicleRoutes {

    private final Store store;
    /** Digital certificates generated, by chassis number. */
    final Map<String, JsonObject> certificates = new HashMap<>();

    /** Files uploaded, by their path under /documents/. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The document locker's accounts (digilocker.json): mobile number to its documents. */
    private final JsonObject lockers = Store.read("digilocker.json").getAsJsonObject();
    /** Device codes issued, to {mobile, otp}; the latest locker OTP by mobile; access tokens to mobile. */
    private final Map<String, String[]> deviceCodes = new HashMap<>();
    private final Map<String, String> lockerOtps = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    /** Locker documents imported, by the owner's mobile number. */
    private final Map<String, List<JsonObject>> imported = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    VehicleRoutes(Store store) {
        this.store = store;
    }

    /** The seeded vehicles' policy links, given as paths, made addresses of this server. */
    void linkPolicies(int port) {
        for (JsonObject v : store.vehicles) {
            for (String link : new String[]{"policyPdfUrl", "renewalLink"}) {
                if (v.has(link) && v.get(link).getAsString().startsWith("/")) {
                    v.addProperty(link, "http://127.0.0.1:" + port + v.get(link).getAsString());
                }
            }
        }
    }

    /** Keeps the file of the multipart field and answers its address on this server. */
    synchronized String keep(StubBackend.Call c, String field) {
        String path = (files.size() + 1) + "/" + c.str(field).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, c.str(field + ":content").getBytes(StandardCharsets.ISO_8859_1));
        return address(c) + "/documents/" + path;
    }

    /** The OTP last issued by the document locker for a mobile number. */
    synchronized String lockerOtp(String mobile) {
        return lockerOtps.get(mobile);
    }

    /** The reply for a route open without a session (the old gateway's, and the files served), or null. */
    synchronized StubBackend.Reply open(String key, StubBackend.Call c) {
        switch (key) {
            case "POST wyh-prod/UpdatePUCExpiry":
                return updateDates(c, "PUC", "puc");
            case "POST wyh-prod/UpdateInsuranceExpiry":
                return updateDates(c, "Insurance", "insurance");
            case "POST wyh-prod/UpdateLicenceExpiry":
                return updateDates(c, "Driving Licence", "license");
            case "POST wyh-prod/GetPUCExpiry":
                return loadDates(c, "PUC", "puc");
            case "POST wyh-prod/GetInsuranceExpiry":
                return loadDates(c, "Insurance", "insurance");
            case "POST wyh-prod/GetLicenceExpiry":
                return loadDates(c, "Driving Licence", "license");
            case "POST wyh-prod/GetDeviceCode":
                return deviceCode(c);
            case "POST wyh-prod/GetAccessToken":
                return accessToken(c);
            case "POST wyh-prod/GetWYHDocuments":
                return lockerDocuments(c);
            default:
                break;
        }
        if (!key.startsWith("GET ")) return null;
        String path = key.substring(4);
        if (path.startsWith("documents/")) {
            byte[] file = files.get(path.substring("documents/".length()));
            return file == null ? StubBackend.error(404, "No file " + path) : file(file, path);
        }
        if (path.startsWith("storage/v2/digital-certificate/")) {
            String chassis = path.replaceFirst(".*M4U_Digital_Certificate_(.*)\\.pdf$", "$1");
            JsonObject cert = certificates.get(chassis);
            if (cert == null) return StubBackend.error(404, "No certificate for " + chassis);
            return file(ManualAssets.pdf("Digital certificate of " + chassis + ", " + cert.get("name").getAsString()
                    + ", generated " + cert.get("createdDate").getAsString()), path);
        }
        if (path.startsWith("digilocker/")) {
            String[] parts = path.split("/");
            JsonArray docs = parts.length == 3 && lockers.has(parts[1]) ? lockers.getAsJsonArray(parts[1]) : new JsonArray();
            for (JsonElement e : docs) {
                JsonObject d = e.getAsJsonObject();
                if (parts[2].equals(d.get("id").getAsString() + ".png")) return file(picture(d.get("issuer").getAsString()), path);
            }
            return StubBackend.error(404, "No locker document " + path);
        }
        if (path.startsWith("insurance/")) {
            String policy = path.replaceFirst("^insurance/(policy|renew)/", "").replaceFirst("\\.pdf$", "");
            for (JsonObject v : store.vehicles) {
                if (!v.has("policyNumber") || !v.get("policyNumber").getAsString().equals(policy)) continue;
                String text = "Policy " + policy + " (" + v.get("policyType").getAsString() + ") by " + v.get("insuranceCompany").getAsString()
                        + " for " + v.get("regNo").getAsString() + ", " + v.get("policyStartDate").getAsString() + " to " + v.get("policyExpiryDate").getAsString();
                if (path.startsWith("insurance/policy/")) return file(ManualAssets.pdf(text), path);
                StubBackend.Reply page = file(("<html><body><h1>Renew your policy</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8), path);
                page.fileType = "text/html; charset=utf-8";
                return page;
            }
            return StubBackend.error(404, "No policy " + policy);
        }
        return null;
    }

    /** The reply for a route of a signed-in user, or null when the key is none of them. */
    synchronized StubBackend.Reply route(String key, StubBackend.Call c) {
        switch (key) {
            case "POST storage/v2/digital-certificate":
                return generateCertificate(c);
            case "DELETE storage/v2/digital-certificate":
                if (certificates.remove(c.str("chassisNumber")) == null) {
                    return StubBackend.error(404, "No certificate for " + c.str("chassisNumber"));
                }
                return new StubBackend.Reply(200, StubBackend.object("message", "Certificate deleted successfully"));
            case "DELETE user/v2/entity":
                store.users.remove(c.session.mobile);
                store.end(c.session);
                return new StubBackend.Reply(200, StubBackend.object("message", "Account deleted successfully"));
            default:
                return null;
        }
    }

    /** Makes the certificate of a vehicle of the user from the summary sent with its two graphs. */
    private StubBackend.Reply generateCertificate(StubBackend.Call c) {
        JsonObject dto = JsonParser.parseString(c.str("createDigitalCertificateRequestDto")).getAsJsonObject();
        String chassis = dto.has("chassisNumber") && !dto.get("chassisNumber").isJsonNull() ? dto.get("chassisNumber").getAsString() : "";
        boolean owned = store.vehiclesOf(c.session.mobile).stream().anyMatch(v -> v.get("chassisNumber").getAsString().equals(chassis));
        if (!owned) return StubBackend.error(404, "Vehicle not found");
        if (c.str("mileageGraph").isEmpty() || c.str("serviceExpensesGraph").isEmpty()) {
            return StubBackend.error(400, "Both graphs are required");
        }
        JsonObject data = StubBackend.object("chassisnumber", chassis);
        data.addProperty("createdDate", java.time.LocalDate.now().toString());
        data.addProperty("fileLink", address(c) + "/storage/v2/digital-certificate/M4U_Digital_Certificate_" + chassis + ".pdf");
        data.addProperty("mobileNumber", c.session.mobile);
        data.add("name", store.users.get(c.session.mobile).get("name"));
        certificates.put(chassis, data);
        JsonObject body = StubBackend.object("data", data);
        body.addProperty("message", "Digital certificate generated successfully");
        return new StubBackend.Reply(200, body);
    }

    private static String address(StubBackend.Call c) {
        return "http://127.0.0.1:" + c.exchange.getLocalAddress().getPort();
    }

    private static StubBackend.Reply file(byte[] bytes, String path) {
        StubBackend.Reply reply = new StubBackend.Reply(200, null);
        reply.file = bytes;
        String name = path.toLowerCase();
        reply.fileType = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.matches(".*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
        return reply;
    }

    /** A locker document's picture, which its row shows: a white card with a band in a colour of its issuer and grey lines of text. */
    private static byte[] picture(String issuer) {
        java.awt.image.BufferedImage card = new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = card.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 320, 200);
        g.setColor(new java.awt.Color(issuer.hashCode() & 0x7F7F7F));
        g.fillRect(0, 0, 320, 48);
        g.setColor(java.awt.Color.LIGHT_GRAY);
        for (int y = 72; y < 180; y += 28) g.fillRect(24, y, 272 - y / 2, 12);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(card, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The old gateway's reply: IsSuccessful 1 or 0. */
    private static StubBackend.Reply gateway(boolean done) {
        return new StubBackend.Reply(200, StubBackend.object("IsSuccessful", done ? 1 : 0));
    }

    /** The details of the owner's (mobilenumber) document of that name for the chassis number, or null. */
    private JsonObject document(StubBackend.Call c, String name) {
        boolean owned = store.vehiclesOf(c.str("mobilenumber")).stream()
                .anyMatch(v -> v.get("chassisNumber").getAsString().equals(c.str("chassisnumber")));
        for (JsonObject d : store.documents) {
            JsonObject details = d.getAsJsonObject("details");
            if (owned && d.get("chassisNumber").getAsString().equals(c.str("chassisnumber")) && details.get("fileName").getAsString().equals(name)) {
                return details;
            }
        }
        return null;
    }

    /**
     * Sets the dates of the owner's document of that name for the chassis number. The app sends
     * them month first (MM/dd/yyyy); they are kept as it shows them (dd/MM/yyyy).
     */
    private StubBackend.Reply updateDates(StubBackend.Call c, String name, String prefix) {
        String start = c.str(prefix + "renewaldate"), end = c.str(prefix + "expirydate");
        JsonObject details = document(c, name);
        if (details == null || !start.matches("\\d\\d/\\d\\d/\\d{4}") || !end.matches("\\d\\d/\\d\\d/\\d{4}")) return gateway(false);
        details.addProperty("startDate", start.replaceFirst("(..)/(..)/", "$2/$1/"));
        details.addProperty("expiryDate", end.replaceFirst("(..)/(..)/", "$2/$1/"));
        return gateway(true);
    }

    /**
     * The dates of the owner's document of that name (as uploaded or last updated), month first as
     * the app sends them, in the reply's issue, renewal (the issue date, as the update takes it)
     * and expiry fields.
     */
    private StubBackend.Reply loadDates(StubBackend.Call c, String name, String prefix) {
        JsonObject details = document(c, name);
        if (details == null) return gateway(false);
        String start = details.get("startDate").getAsString().replaceFirst("(..)/(..)/", "$2/$1/");
        JsonObject body = StubBackend.object("IsSuccessful", 1);
        body.addProperty(prefix + "issuedt", start);
        body.addProperty(prefix + "renewaldt", start);
        body.addProperty(prefix + "expirydt", details.get("expiryDate").getAsString().replaceFirst("(..)/(..)/", "$2/$1/"));
        return new StubBackend.Reply(200, body);
    }

    /** OAuth-style replies of the locker carry an error and its description. */
    private static StubBackend.Reply lockerError(String error, String description) {
        JsonObject body = StubBackend.object("error", error);
        body.addProperty("error_description", description);
        return new StubBackend.Reply(200, body);
    }

    private StubBackend.Reply deviceCode(StubBackend.Call c) {
        String mobile = c.str("mobilenumber");
        if (!lockers.has(mobile)) return lockerError("invalid_mobile", "No locker for " + mobile);
        String code = UUID.randomUUID().toString();
        String otp = String.format("%06d", random.nextInt(1000000));
        deviceCodes.put(code, new String[]{mobile, otp});
        lockerOtps.put(mobile, otp);
        System.out.println("[stub-backend] locker OTP for " + mobile + ": " + otp);
        JsonObject body = StubBackend.object("device_code", code);
        body.addProperty("expires_in", 600);
        return new StubBackend.Reply(200, body);
    }

    /** The right OTP for a device code gives an access token and imports the locker's documents. */
    private StubBackend.Reply accessToken(StubBackend.Call c) {
        String[] issued = deviceCodes.get(c.str("device_code"));
        if (issued == null || !"urn:ietf:params:oauth:grant-type:device_code".equals(c.str("grant_type"))) {
            return lockerError("invalid_device_code", "Unknown device code");
        }
        if (!issued[1].equals(c.str("otp"))) return lockerError("invalid_otp", "Wrong OTP");
        deviceCodes.remove(c.str("device_code"));
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, issued[0]);
        List<JsonObject> docs = imported.computeIfAbsent(issued[0], m -> new ArrayList<>());
        JsonObject user = store.users.get(issued[0]);
        for (JsonElement e : lockers.getAsJsonArray(issued[0])) {
            JsonObject d = e.getAsJsonObject();
            if (docs.stream().anyMatch(o -> o.get("LockerId").getAsString().equals(d.get("id").getAsString()))) continue;
            JsonObject doc = StubBackend.object("FileID", 500 + docs.size() + 1);
            doc.add("LockerId", d.get("id"));
            doc.add("FileName", d.get("name"));
            doc.add("Description", d.get("name"));
            doc.addProperty("UserRegId", user == null ? 0 : user.get("userRegId").getAsInt());
            doc.add("Type", d.get("issuer"));
            doc.addProperty("FileURL", address(c) + "/digilocker/" + issued[0] + "/" + d.get("id").getAsString() + ".png");
            doc.addProperty("ExpiryDate", "");
            doc.addProperty("AddedOn", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH)));
            docs.add(doc);
        }
        JsonObject body = StubBackend.object("access_token", token);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        return new StubBackend.Reply(200, body);
    }

    /** The imported documents of the issuer for the owner (userid) of the vehicle, in the old gateway's reply. */
    private StubBackend.Reply lockerDocuments(StubBackend.Call c) {
        JsonObject user = store.users.values().stream()
                .filter(u -> u.get("userRegId").getAsString().equals(c.str("userid"))).findFirst().orElse(null);
        JsonObject body = new JsonObject();
        boolean owned = user != null && store.vehiclesOf(user.get("mobileNumber").getAsString()).stream()
                .anyMatch(v -> v.get("chassisNumber").getAsString().equals(c.str("chassisnumber")));
        body.addProperty("isSuccessfull", owned);
        body.addProperty("statusMessage", owned ? "Documents" : "Vehicle not found for this user");
        if (owned) {
            JsonArray list = new JsonArray();
            for (JsonObject d : imported.getOrDefault(user.get("mobileNumber").getAsString(), new ArrayList<>())) {
                if (!d.get("Type").getAsString().equalsIgnoreCase(c.str("issuer"))) continue;
                JsonObject doc = d.deepCopy();
                doc.addProperty("ChassisNumber", c.str("chassisnumber"));
                list.add(doc);
            }
            body.add("resonseObject", StubBackend.object("DocumentList", list));
        }
        return new StubBackend.Reply(200, body);
    }
}
