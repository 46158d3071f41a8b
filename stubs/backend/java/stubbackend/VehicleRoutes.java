// Stand-in routes for the vehicles-and-documents screens that the main stand-in does not serve:
// the vehicle's digital certificate (generated from the summary the app sends, kept by chassis
// number, deleted on request) and the deletion of the signed-in user's account.
package stubbackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

final class VehicleRoutes {

    private final Store store;
    /** Digital certificates generated, by chassis number. */
    final Map<String, JsonObject> certificates = new HashMap<>();

    VehicleRoutes(Store store) {
        this.store = store;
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
        data.addProperty("fileLink", "http://127.0.0.1:" + c.exchange.getLocalAddress().getPort()
                + "/storage/v2/digital-certificate/M4U_Digital_Certificate_" + chassis + ".pdf");
        data.addProperty("mobileNumber", c.session.mobile);
        data.add("name", store.users.get(c.session.mobile).get("name"));
        certificates.put(chassis, data);
        JsonObject body = StubBackend.object("data", data);
        body.addProperty("message", "Digital certificate generated successfully");
        return new StubBackend.Reply(200, body);
    }
}
