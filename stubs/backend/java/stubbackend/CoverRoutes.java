// Stand-in for the cover-and-help part of the app's backend (main API, replies {"data", "message"}):
// roadside-assistance (RSA) and extended-warranty (shield) status, schemes, certificate data and the
// certificate and provisional receipt pages of a cover's number (open: the app's WebView loads them),
// warranty details and payment orders, SOS reasons, raised SOS requests and their tracking, surveys
// and their answers, feedback and the fuel log, and test-drive models, dealers and slots. Seeded
// from stubs/backend/data/cover.json and the vehicles of the store; SOS requests, orders, survey
// answers, feedback and fuel records are kept, so later calls answer from them; so are test drives
// booked, listed by GetTDDetails (and the home tile's getTestDriveDetails) and cancelled by CancelTDBooking.
// Test drive: the app encrypts the mobile number, OTP, dealer code and booking code with the
// backend's public key (app/util2/StringEncoder), whose private key this stand-in does not have. It
// keeps those values as sent, serves the bookings of this (one-device) server, cancels the open
// booking that the details screen shows first (latest start), and takes an OTP while one sent is open.
// Also the places search URLs of the SOS and test-drive place search (place autocomplete, place
// details, geocode), answered from the places of network.json and the test-drive cities.
// The payment gateway is a billing service: its stand-in (open route "POST gateway/transaction")
// records the checkout and answers every order unpaid, redirecting to the order's cancel page
// ("GET payment/cancel") with its status; nothing here marks an order paid.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CoverRoutes {
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter FUEL_DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH);

    private final Store store;
    private final JsonObject seed = Store.read("cover.json").getAsJsonObject();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final List<JsonObject> sosRequests = new ArrayList<>();
    private final List<JsonObject> surveyAnswers = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> fuel = new ArrayList<>();
    private final List<JsonObject> testDrives = new ArrayList<>();
    private long tdOtpOpenUntil;
    private int nextId = 1;

    CoverRoutes(Store store) {
        this.store = store;
    }

    /**
     * The reply for an open cover route, or null when the key is none of them: the payment gateway's
     * checkout (a form post of encRequest and access_code, sent on to the order's cancel page), the
     * van tracking page of an SOS request, the surveys (the app sends their requests without an auth
     * token) and the test-drive service of the older gateway (models, states, cities, dealers and slots).
     */
    synchronized StubBackend.Reply open(String key, StubBackend.Call c) {
        switch (key) {
            case "POST gateway/transaction": {
                JsonObject order = orders.get(new String(Base64.getDecoder().decode(c.str("encRequest")), StandardCharsets.UTF_8));
                if (order == null || !"LOCAL-ACCESS".equals(c.str("access_code"))) return StubBackend.error(404, "Unknown order");
                order.addProperty("checkouts", order.get("checkouts").getAsInt() + 1);
                System.out.println("[stub-backend] checkout " + order);
                // The gateway sends the browser on to the order's cancel address with its status.
                c.exchange.getResponseHeaders().set("Location", order.get("cancelUrl").getAsString() + "?order_id=" + order.get("orderId").getAsString()
                        + "&order_status=" + order.get("status").getAsString() + "&isSuccess=false");
                return new StubBackend.Reply(303, StubBackend.object("message", "Payment not completed"));
            }
            case "GET payment/cancel": {
                JsonObject order = orders.get(c.query.getOrDefault("order_id", ""));
                if (order == null) return StubBackend.error(404, "Unknown order");
                StubBackend.Reply page = new StubBackend.Reply(200, null);
                page.file = ("<html><body><h1>Payment not completed</h1><p>Order " + order.get("orderId").getAsString() + " of Rs. "
                        + order.get("amount").getAsString() + " is " + order.get("status").getAsString() + " after " + order.get("checkouts").getAsInt()
                        + " checkout(s).</p></body></html>").getBytes(StandardCharsets.UTF_8);
                page.fileType = "text/html; charset=utf-8";
                return page;
            }
            case "POST master/surveys/all":
                return surveyList(c);
            case "POST master/surveys":
                return surveyDetails(c);
            case "POST user/survey":
                return submitSurvey(c);
            case "POST wyh-prod/GetTDModels":
                return testDrive(testDriveSeed().get("models"));
            case "POST wyh-prod/GetTDStates":
                return testDrive(testDriveSeed().get("states"));
            case "POST wyh-prod/GetTDCitiesByStateCode":
                return testDrive(cities(c.str("stateCode")));
            case "POST wyh-prod/GetTDCitiesByState":
                return citiesByStateGuid(c.str("stateGuid"));
            case "POST wyh-prod/GetTDCityCodeByLatLong": {
                JsonObject city = nearestCity(c).deepCopy();
                city.add("stateCode", city.get("stateId"));
                return testDrive(city);
            }
            case "POST wyh-prod/SendOTPTD":
                if (c.str("mobileNumber").isEmpty()) return testDriveError("Mobile number is required");
                tdOtpOpenUntil = System.currentTimeMillis() + 60_000;
                return testDrive(StubBackend.object("OTPExpiresIn", "60"));
            case "POST wyh-prod/VerifyOTPTD":
                if (c.str("otp").isEmpty() || System.currentTimeMillis() > tdOtpOpenUntil) return testDriveError("Invalid or expired OTP");
                tdOtpOpenUntil = 0;
                return testDrive(new com.google.gson.JsonPrimitive("OTP verified"));
            case "POST wyh-prod/BookTD":
                return bookTestDrive(c);
            case "POST wyh-prod/GetTDDetails":
            case "POST wyh-tdaa-mendix-gettest-drivedetails/v1/rest/getTestDriveDetails/v1/getTestDriveDetails": {
                JsonObject body = StubBackend.object("ErrorMsg", "");
                body.add("Testdrives", Store.array(testDrives));
                body.addProperty("ErrorCode", "");
                body.addProperty("IsSuccessful", true);
                return new StubBackend.Reply(200, body);
            }
            case "POST wyh-prod/GetTDCancelReasons":
                return testDrive(testDriveSeed().get("cancelReasons"));
            case "POST wyh-prod/CancelTDBooking":
                return cancelTestDrive(c);
            // The three Places and Geocoding routes below never read an API key from the query,
            // whereas the real services answer REQUEST_DENIED without a valid key. Here, an empty
            // or missing input gives ZERO_RESULTS, unlike the real Place Autocomplete service,
            // which answers INVALID_REQUEST when input is missing. The predictions here carry only
            // description and a reference of the form place-N, and they are matched by plain
            // substring.
            case "GET maps/api/place/autocomplete/json":
                return placePredictions(c.query.getOrDefault("input", ""));
            case "GET maps/api/place/details/json":
                return placeDetails(c.query.getOrDefault("reference", ""));
            case "GET maps/api/geocode/json":
                // An empty or missing address gives ZERO_RESULTS in this stub, unlike the real
                // Geocoding service, which answers INVALID_REQUEST when the address is missing.
                // Each result here holds only formatted_address and geometry, without the
                // place_id, types and address_components that the real results carry. At most one
                // result is returned.
                return geocode(c.query.getOrDefault("address", ""));
            case "POST wyh-prod/GetTDDealers":
            case "POST wyh-prod/GetTDNearestDealers":
                return testDriveDealers(c);
            case "POST wyh-prod/GetTDTimeSlots":
                return testDriveSlots(c);
            case "GET sos/track":
                for (JsonObject sos : sosRequests) {
                    if (sos.get("requestId").getAsString().equals(c.query.get("requestId"))) {
                        JsonObject data = StubBackend.object("requestId", sos.get("requestId").getAsString());
                        data.addProperty("status", "VAN_ASSIGNED");
                        data.add("latitude", sos.get("latitude"));
                        data.add("longitude", sos.get("longitude"));
                        return StubBackend.ok(data, "Tracking");
                    }
                }
                return StubBackend.error(404, "No SOS request " + c.query.get("requestId"));
            case "GET RSA-app-certificate.aspx":
            case "GET RSA-provisional-app-receipt.aspx":
            case "GET shield-app-certificate.aspx":
            case "GET shield-provisional-app-receipt.aspx":
                return coverPage(key.startsWith("GET RSA") ? "rsa" : "shield", key.contains("receipt"), c.query);
            default:
                return null;
        }
    }

    private JsonObject testDriveSeed() {
        return seed.getAsJsonObject("testDrive");
    }

    /** Reply of the test-drive service: {"ResponseData", "ErrorMsg", "ErrorCode", "IsSuccessful"}. */
    private static StubBackend.Reply testDrive(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("ResponseData", data);
        body.addProperty("ErrorMsg", "");
        body.addProperty("ErrorCode", "");
        body.addProperty("IsSuccessful", true);
        return new StubBackend.Reply(200, body);
    }

    private static StubBackend.Reply testDriveError(String message) {
        JsonObject body = StubBackend.object("ResponseData", null);
        body.addProperty("ErrorMsg", message);
        body.addProperty("ErrorCode", "404");
        body.addProperty("IsSuccessful", false);
        return new StubBackend.Reply(200, body);
    }

    private JsonArray cities(String stateCode) {
        JsonArray list = new JsonArray();
        for (JsonElement e : testDriveSeed().getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("stateId").getAsString().equals(stateCode)) list.add(e);
        }
        return list;
    }

    private static double distance(JsonObject place, String lat, String lng) {
        return Math.hypot(place.get("latitude").getAsDouble() - Double.parseDouble(lat), place.get("longitude").getAsDouble() - Double.parseDouble(lng));
    }

    private JsonObject nearestCity(StubBackend.Call c) {
        JsonObject best = null;
        for (JsonElement e : testDriveSeed().getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (best == null || distance(city, c.str("latitude"), c.str("longitude")) < distance(best, c.str("latitude"), c.str("longitude"))) best = city;
        }
        return best;
    }

    /** Dealers of the state (cityId holds the state code) that have the model variant, nearest first. */
    private StubBackend.Reply testDriveDealers(StubBackend.Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : testDriveSeed().getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject();
            boolean inArea = d.get("stateCode").getAsString().equals(c.str("cityId"));
            if (inArea && d.getAsJsonArray("models").contains(new com.google.gson.JsonPrimitive(c.str("vehicleModelCode")))) found.add(d);
        }
        if (found.isEmpty()) return testDriveError("Model not found");
        found.sort(java.util.Comparator.comparingDouble(d -> distance(d, c.str("Latitude"), c.str("Longitude"))));
        JsonArray list = new JsonArray();
        for (JsonObject d : found) {
            JsonObject dealer = StubBackend.object("DMSDealerCode", d.get("DMSDealerCode").getAsString());
            dealer.add("Name", d.get("Name"));
            dealer.add("Address", d.get("Address"));
            list.add(dealer);
        }
        return testDrive(list);
    }

    /** Two-hour slots from the seeded hours on the requested day; a day already past has none. */
    private StubBackend.Reply testDriveSlots(StubBackend.Call c) {
        LocalDate day = LocalDate.parse(c.str("StartDate"));
        JsonArray slots = new JsonArray();
        if (!day.isBefore(LocalDate.now())) {
            for (JsonElement h : testDriveSeed().getAsJsonArray("slotHours")) {
                JsonObject slot = StubBackend.object("slotFromDate", day + "T" + String.format("%02d:00:00", h.getAsInt()));
                slot.addProperty("slotToDate", day + "T" + String.format("%02d:00:00", h.getAsInt() + c.body.get("Duration").getAsInt() / 60));
                slot.addProperty("status", "A");
                slot.addProperty("AvalableVehicelCount", 1);
                slots.add(slot);
            }
        }
        if (slots.size() == 0) return testDriveError("No slot available");
        return testDrive(slots);
    }

    /** The older form of the state's cities, by the state's GUID: {"cities", "isSuccess"}. */
    private StubBackend.Reply citiesByStateGuid(String stateGuid) {
        JsonObject body = StubBackend.object("isSuccess", false);
        body.add("cities", new JsonArray());
        for (JsonElement e : testDriveSeed().getAsJsonArray("states")) {
            if (e.getAsJsonObject().get("StateGuid").getAsString().equals(stateGuid)) {
                body.add("cities", cities(e.getAsJsonObject().get("StateCode").getAsString()));
                body.addProperty("isSuccess", true);
            }
        }
        return new StubBackend.Reply(200, body);
    }

    /** A booking of a served model on a slot of today or later; the dealer, contact and e-mail are kept as sent. */
    private StubBackend.Reply bookTestDrive(StubBackend.Call c) {
        JsonObject model = null, dateTime = c.body.getAsJsonObject("SelectedDateTime"), customer = c.body.getAsJsonObject("Customer");
        String code = c.body.getAsJsonObject("SelectedModel").get("DMSModelCode").getAsString();
        for (JsonElement e : testDriveSeed().getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("DMSModelCode").getAsString().equals(code)) model = e.getAsJsonObject();
        }
        String day = dateTime.has("BookingDate") ? dateTime.get("BookingDate").getAsString() : "";
        if (model == null || day.isEmpty() || LocalDate.parse(day).isBefore(LocalDate.now())
                || dateTime.get("StartTime").getAsString().isEmpty()) return testDriveError("Slot not available");
        JsonObject booking = StubBackend.object("BookingCode", "TD" + (1000 + nextId));
        booking.addProperty("BookingId", nextId++);
        booking.addProperty("BookingDate", day + "T00:00:00");
        booking.add("StartTime", dateTime.get("StartTime"));
        booking.add("EndTime", dateTime.get("EndTime"));
        booking.add("ModelName", model.get("DisplayName"));
        booking.add("ModelCode", model.get("ModelCode"));
        booking.addProperty("DMSModelCode", code);
        booking.add("ProductDivision", model.get("ProductDivision"));
        booking.add("LargeImagePath", model.get("LargeImagePath"));
        booking.add("DMSDealerCode", c.body.getAsJsonObject("SelectedDealer").get("DMSDealerCode"));
        booking.add("DealerCode", booking.get("DMSDealerCode"));
        JsonObject details = StubBackend.object("FirstName", customer.get("FirstName").getAsString());
        details.add("LastName", customer.get("LastName"));
        details.add("ContactNo", customer.get("Contact"));
        details.add("Email", customer.get("Email"));
        booking.add("CustomerDetails", details);
        booking.add("TDAddress", customer.get("Address"));
        booking.addProperty("VehicleNumber", "");
        booking.addProperty("BookingStatusId", "1");
        booking.addProperty("BookingStatus", "Booked");
        testDrives.add(booking);
        return testDrive(StubBackend.object("BookingCode", booking.get("BookingCode").getAsString()));
    }

    /** Cancels, for an active reason, the open booking with the latest start (the details screen's first). */
    private StubBackend.Reply cancelTestDrive(StubBackend.Call c) {
        boolean known = false;
        for (JsonElement e : testDriveSeed().getAsJsonArray("cancelReasons")) {
            JsonObject r = e.getAsJsonObject();
            known |= r.get("isActive").getAsBoolean() && r.get("CancelBookingReasonId").getAsString().equals(c.str("ReasonId"));
        }
        if (!known) return testDriveError("Select a reason");
        JsonObject open = null;
        for (JsonObject b : testDrives) {
            String start = b.get("BookingDate").getAsString().split("T")[0] + b.get("StartTime").getAsString();
            if (b.get("BookingStatus").getAsString().equals("Booked") && (open == null
                    || start.compareTo(open.get("BookingDate").getAsString().split("T")[0] + open.get("StartTime").getAsString()) > 0)) open = b;
        }
        if (open == null) return testDriveError("No open booking");
        open.addProperty("BookingStatus", "Cancelled");
        open.addProperty("BookingStatusId", "3");
        open.addProperty("CancelReasonId", c.str("ReasonId"));
        return testDrive(StubBackend.object("BookingCode", open.get("BookingCode").getAsString()));
    }

    /** The places of network.json, each with its reference (its place in the list). */
    private static JsonArray places() {
        return Store.read("network.json").getAsJsonObject().getAsJsonArray("places");
    }

    private static JsonObject location(JsonElement lat, JsonElement lng) {
        JsonObject location = StubBackend.object("lat", lat.getAsDouble());
        location.add("lng", lng);
        return StubBackend.object("location", location);
    }

    /** Places whose name or address holds the typed text (any case). */
    private static StubBackend.Reply placePredictions(String input) {
        JsonArray predictions = new JsonArray(), all = places();
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            String text = p.get("name").getAsString() + ", " + p.get("vicinity").getAsString();
            if (!input.isBlank() && text.toLowerCase().contains(input.trim().toLowerCase())) {
                JsonObject prediction = StubBackend.object("description", text);
                prediction.addProperty("reference", "place-" + i);
                predictions.add(prediction);
            }
        }
        JsonObject body = StubBackend.object("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        body.add("predictions", predictions);
        return new StubBackend.Reply(200, body);
    }

    private static StubBackend.Reply placeDetails(String reference) {
        JsonArray all = places();
        int i = reference.matches("place-\\d+") ? Integer.parseInt(reference.substring(6)) : -1;
        if (i < 0 || i >= all.size()) return new StubBackend.Reply(200, StubBackend.object("status", "NOT_FOUND"));
        JsonObject p = all.get(i).getAsJsonObject();
        JsonObject result = StubBackend.object("name", p.get("name").getAsString());
        result.addProperty("formatted_address", p.get("name").getAsString() + ", " + p.get("vicinity").getAsString());
        result.add("geometry", location(p.get("lat"), p.get("lng")));
        JsonObject body = StubBackend.object("status", "OK");
        body.add("result", result);
        return new StubBackend.Reply(200, body);
    }

    /** The test-drive city, else the place, whose name the address names first. */
    private StubBackend.Reply geocode(String address) {
        JsonArray results = new JsonArray();
        String wanted = address.toLowerCase();
        for (JsonElement e : testDriveSeed().getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (results.size() == 0 && wanted.contains(city.get("cityName").getAsString().toLowerCase())) {
                JsonObject r = StubBackend.object("formatted_address", city.get("cityName").getAsString());
                r.add("geometry", location(city.get("latitude"), city.get("longitude")));
                results.add(r);
            }
        }
        for (JsonElement e : places()) {
            JsonObject p = e.getAsJsonObject();
            if (results.size() == 0 && wanted.contains(p.get("name").getAsString().toLowerCase())) {
                JsonObject r = StubBackend.object("formatted_address", p.get("vicinity").getAsString());
                r.add("geometry", location(p.get("lat"), p.get("lng")));
                results.add(r);
            }
        }
        JsonObject body = StubBackend.object("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        body.add("results", results);
        return new StubBackend.Reply(200, body);
    }

    /** The reply for a cover route of a signed-in user, or null when the key is none of them. */
    synchronized StubBackend.Reply route(String key, StubBackend.Call c) {
        switch (key) {
            case "POST rsa-shield-other/status":
                return status(c);
            case "POST rsa-shield-other/rsa/schemes":
                return rsaSchemes(c);
            case "POST rsa-shield-other/shield/schemes":
                return shieldSchemes(c);
            case "POST rsa-shield-other/shield/certificate":
                return shieldCertificate(c);
            case "POST user/v2/vehicle/warranty":
                return warranty(c);
            case "POST rsa-shield-other/rsa/payment/metadata":
                return paymentMetadata(c, "RSA", c.str("rsaAmount"));
            case "POST rsa-shield-other/shield/payment/metadata":
                return paymentMetadata(c, "SHIELD", c.str("shieldAmount"));
            case "GET master/rsa/sos/reasons":
                return StubBackend.ok(seed.get("sosReasons"), "SOS reasons");
            case "POST rsa-shield-other/rsa/sos":
                return raiseSos(c);
            case "POST rsa-shield-other/rsa/location":
                return sosTracking(c);
            case "POST user/v2/feedback":
                return addFeedback(c);
            case "POST user/v2/vehicle/fuel-details":
                return fuelDetails(c);
            case "PUT user/v2/vehicle/fuel-details":
                return saveFuel(c);
            case "DELETE user/v2/vehicle/fuel-details":
                return deleteFuel(c);
            default:
                return null;
        }
    }

    private JsonObject vehicle(String chassis) {
        for (JsonObject v : store.vehicles) {
            if (v.get("chassisNumber").getAsString().equals(chassis)) return v;
        }
        return null;
    }

    /** The vehicle's purchase date, kept as the app reads it (MM/dd/yyyy). */
    static LocalDate purchaseDate(JsonObject v) {
        return LocalDate.parse(v.get("purchaseDate").getAsString(), US);
    }

    /** A cover is active while its expiry date (MM/dd/yyyy) is today or later. */
    private static boolean active(JsonArray details, String expiryName) {
        for (JsonElement e : details) {
            if (!LocalDate.parse(e.getAsJsonObject().get(expiryName).getAsString(), US).isBefore(LocalDate.now())) return true;
        }
        return false;
    }

    private StubBackend.Reply status(StubBackend.Call c) {
        JsonObject v = vehicle(c.str("chassisNumber"));
        if (v == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        JsonObject data = StubBackend.object("rsaActive", active(v.getAsJsonArray("rsaDetails"), "rsaExpryDate"));
        data.add("rsaDetails", v.get("rsaDetails"));
        data.addProperty("shieldActive", active(v.getAsJsonArray("shieldDetails"), "shieldExpryDate"));
        data.add("shieldDetails", v.get("shieldDetails"));
        return StubBackend.ok(data, "Status");
    }

    private int withTax(int amount) {
        return Math.round(amount * (100 + seed.get("taxPercent").getAsInt()) / 100f);
    }

    /** RSA plans start today: their day offsets count from the original warranty start (the sale date). */
    private StubBackend.Reply rsaSchemes(StubBackend.Call c) {
        JsonObject v = vehicle(c.str("chassisNumber"));
        if (v == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        long today = ChronoUnit.DAYS.between(purchaseDate(v), LocalDate.now());
        JsonArray schemes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rsaSchemes")) {
            JsonObject s = e.getAsJsonObject();
            int amount = s.get("amount").getAsInt(), discount = s.get("wyhDiscount").getAsInt();
            JsonObject scheme = StubBackend.object("schemeCode", s.get("schemeCode").getAsString());
            scheme.add("schemeName", s.get("schemeName"));
            scheme.addProperty("rsaAmountWithoutTax", amount);
            scheme.addProperty("rsaAmountWithTax", withTax(amount));
            scheme.addProperty("wyhDiscount", discount);
            scheme.addProperty("wyhDiscountNote", discount > 0 ? "App discount" : "");
            scheme.addProperty("finalAmountToPay", withTax(amount) - discount);
            scheme.addProperty("validFromDay", String.valueOf(today));
            scheme.addProperty("validToDay", String.valueOf(today + s.get("days").getAsInt()));
            schemes.add(scheme);
        }
        JsonObject data = cover(v, c.str("dealerCd"));
        data.add("applicableSchemes", schemes);
        data.addProperty("chassisPlantState", v.get("dealerState").getAsString());
        data.addProperty("chassisPlantStateCode", "");
        data.addProperty("messageCode", schemes.size() > 0 ? "SUCCESS" : "NO_SCHEME");
        data.addProperty("saleDate", purchaseDate(v).format(US));
        return StubBackend.ok(data, "RSA schemes");
    }

    /** Warranty plans whose km limit lies above the entered odometer reading; they follow the original warranty. */
    private StubBackend.Reply shieldSchemes(StubBackend.Call c) {
        JsonObject v = vehicle(c.str("chassisNumber"));
        if (v == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        long km = Long.parseLong(c.str("enteredKm").isEmpty() ? "0" : c.str("enteredKm"));
        LocalDate warrantyEnd = LocalDate.parse(v.get("orgnlWarntyExpryDate").getAsString(), US);
        JsonArray schemes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shieldSchemes")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("validToKm").getAsLong() <= km) continue;
            JsonObject scheme = StubBackend.object("schemeCode", s.get("schemeCode").getAsString());
            scheme.add("schemeDescription", s.get("schemeDescription"));
            scheme.add("schemeCategory", s.get("schemeCategory"));
            scheme.addProperty("schemeAmount", s.get("amount").getAsInt());
            scheme.addProperty("finalAmountToPay", withTax(s.get("amount").getAsInt()));
            scheme.addProperty("validFromDays", String.valueOf(ChronoUnit.DAYS.between(purchaseDate(v), warrantyEnd) + 1));
            scheme.addProperty("validToDays", String.valueOf(ChronoUnit.DAYS.between(purchaseDate(v), purchaseDate(v).plusYears(s.get("years").getAsInt()))));
            scheme.addProperty("validFromKm", "0");
            scheme.addProperty("validToKm", s.get("validToKm").getAsString());
            schemes.add(scheme);
        }
        JsonObject data = cover(v, c.str("dealerCd"));
        data.add("applicableSchemes", schemes);
        data.addProperty("averageKm", "");
        data.addProperty("lastServiceDate", "");
        data.addProperty("lastServiceKm", String.valueOf(km));
        data.addProperty("originalWarrantyStartDate", LocalDate.parse(v.get("orgnlWarntyStartDate").getAsString(), US).format(US));
        return StubBackend.ok(data, "Shield schemes");
    }

    /** The vehicle's warranty cover: active while a shield detail has not expired, else inactive. */
    private StubBackend.Reply shieldCertificate(StubBackend.Call c) {
        JsonObject v = vehicle(c.str("chassisNumber"));
        if (v == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        JsonArray details = new JsonArray();
        String validity = "";
        for (JsonElement e : v.getAsJsonArray("shieldDetails")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = StubBackend.object("model", v.get("model").getAsString());
            d.add("regNo", v.get("regNo"));
            d.add("vin", v.get("vin"));
            d.add("purchaseDate", v.get("purchaseDate"));
            d.add("odometerReading", s.get("shieldschemeExpKm"));
            d.add("schemeAmt", s.get("apldShieldAmnt"));
            d.add("schemeCd", s.get("shieldCd"));
            d.add("schemeRegNo", s.get("shieldRegNo"));
            d.add("schemeReceiptNo", s.get("shieldRegNo"));
            d.add("schemeRegDate", s.get("shieldRegDate"));
            d.add("schemeStartDate", s.get("shieldStartDate"));
            d.add("schemeExpDate", s.get("shieldExpryDate"));
            d.add("schemeExpKm", s.get("shieldschemeExpKm"));
            d.add("shieldSchemeDesc", s.get("shieldSchemDesc"));
            details.add(d);
            validity = "Valid till " + s.get("shieldExpryDate").getAsString() + " or " + s.get("shieldschemeExpKm").getAsString() + " km";
        }
        boolean active = active(v.getAsJsonArray("shieldDetails"), "shieldExpryDate");
        JsonObject data = StubBackend.object("shieldTitle", active ? "SHIELD ACTIVE" : "SHIELD INACTIVE");
        data.add("shieldDetails", details);
        data.addProperty("shieldValidityMsg", active ? validity : "");
        data.addProperty("shieldExpiryDateKmMsg", active ? validity : "");
        data.addProperty("shieldProgTrans", "");
        data.addProperty("odometerReading", "");
        return StubBackend.ok(data, "Shield certificate");
    }

    /** Standard warranty from the vehicle record; extended warranty from its shield details. */
    private StubBackend.Reply warranty(StubBackend.Call c) {
        JsonObject v = vehicle(c.str("chassisNumber"));
        if (v == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        JsonObject standard = StubBackend.object("startDate", LocalDate.parse(v.get("orgnlWarntyStartDate").getAsString(), US).format(US));
        standard.addProperty("expiryDate", LocalDate.parse(v.get("orgnlWarntyExpryDate").getAsString(), US).format(US));
        standard.addProperty("expiryKm", v.get("orgnlWarntyExpryKm").getAsInt());
        standard.addProperty("evBatteryStdWarrantyStartDate", "");
        standard.addProperty("evBatteryStdWarrantyExpiryDate", "");
        JsonArray standards = new JsonArray();
        standards.add(standard);
        JsonArray extended = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("shieldDetails")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject x = StubBackend.object("startDate", s.get("shieldStartDate").getAsString());
            x.add("expiryDate", s.get("shieldExpryDate"));
            x.addProperty("expiryKm", s.get("shieldschemeExpKm").getAsInt());
            extended.add(x);
        }
        JsonObject details = StubBackend.object("isSuccessful", "true");
        details.add("standardWarrantyDetails", standards);
        details.add("extendedWarrantyDetails", extended);
        details.add("schemeWarrantyDetails", new JsonArray());
        return StubBackend.ok(StubBackend.object("warrantyDetails", details), "Warranty");
    }

    /** The certificate or provisional receipt page of the cover numbered cno of the owner's (mno) vehicle (chassisnumber). */
    private StubBackend.Reply coverPage(String kind, boolean receipt, Map<String, String> q) {
        JsonObject v = vehicle(q.getOrDefault("chassisnumber", ""));
        String mobile = q.getOrDefault("mno", ""), number = q.getOrDefault("cno", "");
        boolean owners = v != null && (mobile.equals(v.get("custMobile").getAsString()) || mobile.equals(v.get("ownerMobile").getAsString()));
        for (JsonElement e : owners ? v.getAsJsonArray(kind + "Details") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get(kind + "RegNo").getAsString().equals(number)) continue;
            String title = (kind.equals("rsa") ? "Roadside assistance" : "Extended warranty") + (receipt ? " provisional receipt " : " certificate ") + number;
            String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + v.get("customerName").getAsString()
                    + ", " + mobile + "</p><p>" + v.get("model").getAsString() + " " + v.get("variant").getAsString() + ", " + v.get("regNo").getAsString()
                    + ", chassis " + v.get("chassisNumber").getAsString() + "</p><p>" + d.get(kind + "SchemDesc").getAsString() + ": "
                    + d.get(kind + "StartDate").getAsString() + " to " + d.get(kind + "ExpryDate").getAsString()
                    + (d.has("shieldschemeExpKm") ? " or " + d.get("shieldschemeExpKm").getAsString() + " km" : "") + "</p>"
                    + (receipt ? "<p>Registered " + d.get(kind + "RegDate").getAsString() + ", amount paid Rs "
                    + d.get(kind.equals("rsa") ? "apldRsaAmnt" : "apldShieldAmnt").getAsString() + "</p>" : "") + "</body></html>";
            return ServiceRoutes.text(200, "text/html", html);
        }
        return StubBackend.error(404, "No cover " + number + " for this vehicle and mobile number");
    }

    private JsonObject cover(JsonObject v, String dealerCode) {
        JsonObject data = StubBackend.object("dealerCode", dealerCode.isEmpty() ? v.get("dealerCode").getAsString() : dealerCode);
        data.addProperty("custGstNo", "");
        data.addProperty("locnCd", v.get("dealerCode").getAsString());
        data.addProperty("parentGp", v.get("dealerCode").getAsString());
        data.addProperty("regNum", v.get("regNo").getAsString());
        data.addProperty("tax", seed.get("taxPercent").getAsInt());
        return data;
    }

    /** Opens an unpaid order and hands back the gateway checkout for it (this server's gateway route). */
    StubBackend.Reply paymentMetadata(StubBackend.Call c, String kind, String amount) {
        if (vehicle(c.str("chassisNumber")) == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        String base = "http://" + c.header("Host") + "/";
        String orderId = kind + "-" + (1000 + nextId++);
        JsonObject order = StubBackend.object("orderId", orderId);
        order.addProperty("kind", kind);
        order.addProperty("chassisNumber", c.str("chassisNumber"));
        order.addProperty("schemeCode", c.str("schemeCode"));
        order.addProperty("amount", amount);
        order.addProperty("status", "UNPAID");
        order.addProperty("checkouts", 0);
        order.addProperty("cancelUrl", base + "payment/cancel");
        orders.put(orderId, order);
        JsonObject account = StubBackend.object("orderId", orderId);
        account.addProperty("accessCode", "LOCAL-ACCESS");
        account.addProperty("merchantId", "LOCAL-MERCHANT");
        account.addProperty("subAccountId", kind);
        account.addProperty("url", base + "gateway/transaction");
        account.addProperty("cancelUrl", base + "payment/cancel");
        account.addProperty("redirectUrl", base + "payment/response");
        account.addProperty("encVal", Base64.getEncoder().encodeToString(orderId.getBytes(StandardCharsets.UTF_8)));
        return StubBackend.ok(StubBackend.object("accountDetails", account), "Payment details");
    }

    private StubBackend.Reply raiseSos(StubBackend.Call c) {
        if (vehicle(c.str("chassisNumber")) == null) return StubBackend.error(404, "Unknown vehicle " + c.str("chassisNumber"));
        if (c.str("latitude").isEmpty() || c.str("longitude").isEmpty()) return StubBackend.error(400, "Location is required");
        JsonObject sos = c.body.deepCopy();
        sos.addProperty("requestId", "SOS" + (1000 + nextId++));
        sosRequests.add(sos);
        return StubBackend.ok(new com.google.gson.JsonPrimitive("Your SOS request " + sos.get("requestId").getAsString()
                + " is raised. Our assistance van will reach you shortly."), "SOS raised");
    }

    /** The van of the latest SOS raised for the vehicle; none raised answers an empty URL. */
    private StubBackend.Reply sosTracking(StubBackend.Call c) {
        for (int i = sosRequests.size() - 1; i >= 0; i--) {
            JsonObject sos = sosRequests.get(i);
            if (sos.get("chassisNumber").getAsString().equals(c.str("chassisNumber"))) {
                String url = "http://" + c.header("Host") + "/sos/track?requestId=" + sos.get("requestId").getAsString()
                        + "&lat=" + sos.get("latitude").getAsString() + "&lng=" + sos.get("longitude").getAsString();
                return StubBackend.ok(StubBackend.object("sosTrackingUrl", url), "Tracking");
            }
        }
        return StubBackend.ok(StubBackend.object("sosTrackingUrl", ""), "No SOS request for this vehicle");
    }

    private boolean answered(String chassis, int surveyId) {
        for (JsonObject a : surveyAnswers) {
            if (a.get("chassisNumber").getAsString().equals(chassis) && a.get("surveyId").getAsInt() == surveyId
                    && a.get("isCompleted").getAsString().matches("1|(?i)true")) return true;
        }
        return false;
    }

    private StubBackend.Reply surveyList(StubBackend.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = StubBackend.object("surveyId", s.get("surveyId").getAsInt());
            for (String f : new String[]{"name", "description", "startDate", "expiryDate"}) item.add(f, s.get(f));
            item.addProperty("creationDate", s.get("startDate").getAsString());
            item.addProperty("questionCount", s.getAsJsonArray("questions").size());
            item.addProperty("isActive", !LocalDate.parse(s.get("expiryDate").getAsString().split(" ")[0], US).isBefore(LocalDate.now()));
            item.addProperty("isCompleted", answered(c.str("chassisNumber"), s.get("surveyId").getAsInt()));
            list.add(item);
        }
        return StubBackend.ok(list, "Surveys");
    }

    private StubBackend.Reply surveyDetails(StubBackend.Call c) {
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("surveyId").getAsString().equals(c.str("surveyId"))) continue;
            JsonObject data = StubBackend.object("name", s.get("name").getAsString());
            for (String f : new String[]{"description", "notificationDescription", "startDate"}) data.add(f, s.get(f));
            data.add("expireDate", s.get("expiryDate"));
            JsonArray questions = new JsonArray();
            for (JsonElement q : s.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                question.addProperty("answerOption", "");
                questions.add(question);
            }
            data.add("questionAnswers", questions);
            return StubBackend.ok(data, "Survey");
        }
        return StubBackend.error(404, "No survey " + c.str("surveyId"));
    }

    private StubBackend.Reply submitSurvey(StubBackend.Call c) {
        JsonArray answers = c.body.getAsJsonArray("answerList");
        if (answers == null || answers.size() == 0) return StubBackend.error(400, "No answers");
        JsonObject record = StubBackend.object("chassisNumber", c.str("chassisNumber"));
        record.addProperty("surveyId", answers.get(0).getAsJsonObject().get("surveyId").getAsInt());
        record.addProperty("isCompleted", c.str("isCompleted"));
        record.add("answerList", answers);
        surveyAnswers.add(record);
        return StubBackend.ok(new com.google.gson.JsonPrimitive("Thank you for your feedback"), "Survey saved");
    }

    private StubBackend.Reply addFeedback(StubBackend.Call c) {
        double stars = c.body.has("stars") ? c.body.get("stars").getAsDouble() : 0;
        if (stars < 1 || stars > 5) return StubBackend.error(400, "Rating must be 1 to 5");
        JsonObject record = c.body.deepCopy();
        record.addProperty("mobileNumber", c.session.mobile);
        feedback.add(record);
        return new StubBackend.Reply(200, StubBackend.object("message", "Thank you for your feedback"));
    }

    /** The vehicle's fuel records between startDate and endDate (dd-MMM-yyyy, either may be empty), by odometer. */
    private StubBackend.Reply fuelDetails(StubBackend.Call c) {
        List<JsonObject> own = fuelOf(c.str("chassisNumber"));
        LocalDate from = c.str("startDate").isEmpty() ? null : LocalDate.parse(c.str("startDate"), FUEL_DAY);
        LocalDate to = c.str("endDate").isEmpty() ? null : LocalDate.parse(c.str("endDate"), FUEL_DAY);
        JsonArray list = new JsonArray();
        for (JsonObject f : own) {
            LocalDate day = LocalDate.parse(f.get("date").getAsString(), FUEL_DAY);
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) list.add(f);
        }
        return StubBackend.ok(StubBackend.object("fuelDetails", list), "Fuel details");
    }

    /** A vehicle's records by odometer reading, oldest first. */
    private List<JsonObject> fuelOf(String chassis) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject f : fuel) if (f.get("chassisNumber").getAsString().equals(chassis)) own.add(f);
        own.sort(java.util.Comparator.comparingDouble(f -> f.get("km").getAsDouble()));
        return own;
    }

    private StubBackend.Reply saveFuel(StubBackend.Call c) {
        JsonObject record = null;
        String id = c.str("fuelDetailsId");
        for (JsonObject f : fuel) if (!id.isEmpty() && f.get("fuelDetailsId").getAsString().equals(id)) record = f;
        if (record == null) {
            if (!id.isEmpty()) return StubBackend.error(404, "No fuel record " + id);
            record = StubBackend.object("fuelDetailsId", nextId++);
            record.addProperty("addedOn", LocalDate.now().format(FUEL_DAY));
            fuel.add(record);
        }
        record.addProperty("chassisNumber", c.str("chassisNumber"));
        record.addProperty("modelDescription", c.str("modelDescription"));
        record.addProperty("date", c.str("date"));
        record.addProperty("price", Double.parseDouble(c.str("price")));
        record.addProperty("km", Double.parseDouble(c.str("km")));
        record.addProperty("fuelQty", Double.parseDouble(c.str("fuelQty")));
        record.addProperty("partialFillUp", c.body.get("partialFillUp").getAsInt() == 1);
        return StubBackend.ok(record, "Fuel details saved");
    }

    private StubBackend.Reply deleteFuel(StubBackend.Call c) {
        for (JsonObject f : fuel) {
            if (f.get("fuelDetailsId").getAsString().equals(c.str("fuelDetailsId"))) {
                fuel.remove(f);
                return new StubBackend.Reply(200, StubBackend.object("message", "Fuel details deleted"));
            }
        }
        return StubBackend.error(404, "No fuel record " + c.str("fuelDetailsId"));
    }
}
