// Stand-in for the owner's manual server that the Java owner's manual calls without a token
// (data/repository/DomRemoteService): the vehicle list, one vehicle's variants (each with the size of the packs its
// content download fetches) and the frequent-search
// records. Vehicles and variants are the models and variants of the store's vehicles, with each model's
// content versions and asset paths from stubs/backend/data/manual.json; the posted frequent-search
// records are kept, and one variant's are answered back (the quick help), most searched first; the
// common master is the active SOS reasons of manual.json. The manual's guest log-in (on the service
// gateway) sends and checks the store's OTPs; a guest's details are taken once the number is verified.
// The Kotlin manual's top searches (dom_iomcms ...top_search.*, with its token) count the guides and indicators
// an owner opened, per chassis and mobile number, and answer them back most opened first (its quick help).
// Its bookmarks (...vg_bookmark.*) are kept per chassis and mobile number: set, cleared and listed. Its visual guide
// (get_vg_lst, get_vgcontent_list) is the vehicle's model's in manual.json, as far as its variant has it; any other
// route of that server answers 404.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ManualRoutes {

    private final Store store;
    private final JsonObject content = Store.read("manual.json").getAsJsonObject();
    final List<JsonObject> frequentSearches = new ArrayList<>();
    private final Map<String, String> guests = new LinkedHashMap<>();
    /** The Kotlin manual's top searches: how often each guide ("/vg") or indicator ("/wi") was opened, per chassis and mobile. */
    private final Map<String, Map<String, Integer>> topSearches = new LinkedHashMap<>();
    /** The Kotlin manual's bookmarks: per chassis and mobile, the guides ("/vg") and indicators ("/wi") by their ids. */
    private final Map<String, Map<String, JsonObject>> bookmarks = new LinkedHashMap<>();

    ManualRoutes(Store store) {
        this.store = store;
    }

    /** The reply for a route of the manual server, or null when the key is none of them. */
    synchronized StubBackend.Reply open(String key, StubBackend.Call c) {
        if (key.equals("GET dom/vehicle-list")) {
            return gateway(true, "Success", vehicles());
        }
        if (key.startsWith("GET dom/variant-list/")) {
            return variants(key.substring("GET dom/variant-list/".length()), c);
        }
        if (key.equals("POST wyh-prod/SendOTP")) {
            String otp = store.sendOtp(c.str("mobilenumber"));
            if (otp != null) System.out.println("[stub-backend] OTP for " + c.str("mobilenumber") + ": " + otp);
            return gateway(otp != null, otp != null ? "OTP sent" : "OTP request limit reached", new JsonArray());
        }
        if (key.equals("POST wyh-prod/VerifyOTP")) {
            boolean verified = store.verifyOtp(c.str("mobilenumber"), c.str("otp")) != null;
            if (verified) guests.putIfAbsent(c.str("mobilenumber"), "");
            return gateway(verified, verified ? "OTP verified" : "Invalid OTP", null);
        }
        if (key.equals("POST wyh-prod/InsertDOMGuestUserDetails")) {
            boolean verified = guests.containsKey(c.str("mobilenumber"));
            if (verified) guests.put(c.str("mobilenumber"), c.str("name"));
            return gateway(verified, verified ? "Guest saved" : "Mobile number not verified", null);
        }
        if (key.equals("GET dom/common-master")) {
            JsonArray reasons = new JsonArray();
            content.getAsJsonArray("SosReason").forEach(r -> {
                if (r.getAsJsonObject().get("isActive").getAsBoolean()) reasons.add(r);
            });
            return gateway(true, "Success", reasons);
        }
        if (key.startsWith("GET dom/frequent-search/")) {
            String[] ids = key.substring("GET dom/frequent-search/".length()).split("/");
            return ids.length == 2 ? frequent(ids[0], ids[1]) : null;
        }
        StubBackend.Reply reply = null;
        if (key.startsWith("POST api/method/dom_iomcms.apis.v1.addons.top_search.")) {
            reply = topSearch(key.substring("POST api/method/dom_iomcms.apis.v1.addons.top_search.".length()), c);
        }
        if (key.startsWith("POST api/method/dom_iomcms.apis.v1.addons.vg_bookmark.")) {
            reply = bookmark(key.substring("POST api/method/dom_iomcms.apis.v1.addons.vg_bookmark.".length()), c);
        }
        if (key.equals("POST api/method/dom_iomcms.apis.v1.transactions.get_vg_lst")
                || key.equals("POST api/method/dom_iomcms.apis.v1.transactions.get_vgcontent_list")) {
            reply = visualGuide(key.endsWith("get_vg_lst"), c);
        }
        if (key.equals("POST dom/frequent-search")) {
            frequentSearches.add(c.body);
            return gateway(true, "Saved " + frequentSearches.size(), null);
        }
        // A manual route this server does not hold is not found (not the main API's session check).
        if (reply == null && key.startsWith("POST api/method/dom_iomcms.")) {
            reply = new StubBackend.Reply(404, StubBackend.object("message", "No route " + key));
        }
        return reply;
    }

    /**
     * get_vg_lst: the visual guide's categories of the vehicle's model (manual.json), with the subcategories that its
     * variant has (an entry naming "variants" is only theirs), categories left empty dropped, each with its thumbnail
     * (thumb_image, served by ManualAssets); get_vgcontent_list: the
     * model's exterior and interior hotspots that its variant has, with the content version of each side.
     */
    private StubBackend.Reply visualGuide(boolean categories, StubBackend.Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^token ", "")) == null) {
            return new StubBackend.Reply(401, StubBackend.object("message", "Unauthorized"));
        }
        JsonObject vehicle = null;
        for (JsonObject v : store.vehicles) {
            if (v.get("chassisNumber").getAsString().equals(c.str("chassis_number"))) vehicle = v;
        }
        if (vehicle == null) return new StubBackend.Reply(404, StubBackend.object("message", "Vehicle not found"));
        JsonObject model = content.getAsJsonObject(vehicle.get("model").getAsString());
        JsonObject guide = model == null || !model.has("VisualGuide") ? new JsonObject() : model.getAsJsonObject("VisualGuide");
        String variant = vehicle.get("variant").getAsString(), thumbs = "dom/assets/" + vehicle.get("model").getAsString() + "/thumbs/";
        if (categories) {
            JsonArray list = new JsonArray();
            for (JsonObject category : forVariant(guide.getAsJsonArray("categories"), variant)) {
                List<JsonObject> subcategories = forVariant(category.getAsJsonArray("subcategory_list"), variant);
                if (subcategories.isEmpty()) continue;
                JsonArray kept = new JsonArray();
                category.addProperty("thumb_image", ManualAssets.url(c, thumbs + category.get("category_id").getAsString() + ".png"));
                for (JsonObject sub : subcategories) {
                    sub.addProperty("thumb_image", ManualAssets.url(c, thumbs + sub.get("subcategory_id").getAsString() + ".png"));
                    kept.add(sub);
                }
                category.add("subcategory_list", kept);
                list.add(category);
            }
            return new StubBackend.Reply(200, StubBackend.object("message", list));
        }
        JsonObject data = new JsonObject();
        for (String side : new String[]{"exterior", "interior"}) {
            JsonArray kept = new JsonArray();
            forVariant(guide.getAsJsonArray(side), variant).forEach(kept::add);
            data.add(side, kept);
            data.add(side + "_version", guide.get(side + "_version"));
        }
        JsonObject message = StubBackend.object("status", "success");
        message.add("data", data);
        return new StubBackend.Reply(200, StubBackend.object("message", message));
    }

    /** Copies of the entries that the variant has: those naming no "variants", or naming it (the name is left out). */
    private static List<JsonObject> forVariant(JsonArray entries, String variant) {
        List<JsonObject> kept = new ArrayList<>();
        if (entries == null) return kept;
        for (com.google.gson.JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            com.google.gson.JsonElement variants = entry.remove("variants");
            if (variants == null || variants.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(variant))) kept.add(entry);
        }
        return kept;
    }

    /** vg_top_search and wi_bookmark count a guide or an indicator opened; get_top_search answers both lists, most opened first. */
    private StubBackend.Reply topSearch(String route, StubBackend.Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^token ", "")) == null) {
            return new StubBackend.Reply(401, StubBackend.object("message", "Unauthorized"));
        }
        String owner = c.str("chassis") + "/" + c.str("mobile_number");
        JsonObject message = StubBackend.object("status", "success");
        if (route.equals("get_top_search")) {
            JsonObject data = new JsonObject();
            data.add("wi", ranked(topSearches.getOrDefault(owner + "/wi", Map.of())));
            data.add("visual_guide", ranked(topSearches.getOrDefault(owner + "/vg", Map.of())));
            message.add("data", data);
        } else if (route.equals("vg_top_search") || route.equals("wi_bookmark")) {
            JsonObject entry = c.body.deepCopy();
            entry.remove("chassis");
            entry.remove("mobile_number");
            entry.remove("is_bookmarked");
            topSearches.computeIfAbsent(owner + (route.equals("wi_bookmark") ? "/wi" : "/vg"), k -> new LinkedHashMap<>())
                    .merge(entry.toString(), 1, Integer::sum);
        } else {
            return null;
        }
        return new StubBackend.Reply(200, StubBackend.object("message", message));
    }

    /** vg_bookmark and wi_bookmark set (is_bookmarked 1) or clear a guide's or an indicator's bookmark; get_bookmark lists both. */
    private StubBackend.Reply bookmark(String route, StubBackend.Call c) {
        String token = c.header("Authorization");
        if (token == null || store.session(token.replaceFirst("^token ", "")) == null) {
            return new StubBackend.Reply(401, StubBackend.object("message", "Unauthorized"));
        }
        String owner = c.str("chassis") + "/" + c.str("mobile_number");
        JsonObject message = StubBackend.object("status", "success");
        if (route.equals("get_bookmark")) {
            JsonObject lists = new JsonObject();
            lists.add("wi", list(bookmarks.get(owner + "/wi")));
            lists.add("visual_guide", list(bookmarks.get(owner + "/vg")));
            JsonArray data = new JsonArray();
            data.add(lists);
            message.add("data", data);
        } else if (route.equals("vg_bookmark") || route.equals("wi_bookmark")) {
            boolean wi = route.equals("wi_bookmark");
            Map<String, JsonObject> kept = bookmarks.computeIfAbsent(owner + (wi ? "/wi" : "/vg"), k -> new LinkedHashMap<>());
            String id = c.str(wi ? "wi_id" : "vg_content_id");
            boolean add = c.str("is_bookmarked").equals("1");
            if (add) {
                JsonObject entry = c.body.deepCopy();
                entry.remove("chassis");
                entry.remove("mobile_number");
                entry.remove("is_bookmarked");
                kept.put(id, entry);
            } else {
                kept.remove(id);
            }
            message.addProperty("data", add ? "Bookmark added" : "Bookmark removed");
        } else {
            return null;
        }
        return new StubBackend.Reply(200, StubBackend.object("message", message));
    }

    private static JsonArray list(Map<String, JsonObject> entries) {
        JsonArray list = new JsonArray();
        if (entries != null) entries.values().forEach(list::add);
        return list;
    }

    /** The visual guides and indicators searched for in one variant, each once, most searched first. */
    private StubBackend.Reply frequent(String vehicleId, String variantId) {
        Map<String, Integer> guides = new LinkedHashMap<>(), indicators = new LinkedHashMap<>();
        for (JsonObject request : frequentSearches) {
            if (!request.has("vehicleList")) continue;
            for (com.google.gson.JsonElement vehicle : request.getAsJsonArray("vehicleList")) {
                JsonObject v = vehicle.getAsJsonObject();
                if (!vehicleId.equals(text(v, "vehicleID"))) continue;
                for (com.google.gson.JsonElement variant : v.getAsJsonArray("variantList")) {
                    JsonObject w = variant.getAsJsonObject();
                    if (!variantId.equals(text(w, "variantID"))) continue;
                    count(guides, w.get("almeTorList"));
                    count(indicators, w.get("warningAndIndicator"));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("VehicleID", vehicleId);
        data.addProperty("VariantID", variantId);
        data.add("AlmeTorList", ranked(guides));
        data.add("WarningAndIndicator", ranked(indicators));
        JsonObject reply = StubBackend.object("Success", "true");
        reply.add("Data", data);
        return new StubBackend.Reply(200, reply);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Counts each entry of a list (by its ids in the reply's names); anything else is no entry. */
    private static void count(Map<String, Integer> counts, com.google.gson.JsonElement list) {
        if (list == null || !list.isJsonArray()) return;
        for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), out = new JsonObject();
            for (String name : in.keySet()) {
                if (!in.get(name).isJsonNull()) out.add(Character.toUpperCase(name.charAt(0)) + name.substring(1), in.get(name));
            }
            counts.merge(out.toString(), 1, Integer::sum);
        }
    }

    private static JsonArray ranked(Map<String, Integer> counts) {
        JsonArray list = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> list.add(com.google.gson.JsonParser.parseString(e.getKey())));
        return list;
    }

    /** One entry a model, in the order the store first holds it. */
    private JsonArray vehicles() {
        Map<String, JsonObject> models = new LinkedHashMap<>();
        for (JsonObject v : store.vehicles) {
            String model = v.get("model").getAsString();
            if (models.containsKey(model)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("isDigitalorHtml", "true");
            item.addProperty("VehicleType", v.get("fuel").getAsString());
            item.addProperty("ImageUrl", "");
            item.addProperty("ModelGroup", model);
            item.addProperty("ModelDescription", model);
            models.put(model, item);
        }
        JsonArray list = new JsonArray();
        models.values().forEach(list::add);
        return list;
    }

    private StubBackend.Reply variants(String model, StubBackend.Call c) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject v : store.vehicles) {
            if (v.get("model").getAsString().equals(model)) names.add(v.get("variant").getAsString());
        }
        JsonObject reply = new JsonObject();
        JsonObject assets = content.getAsJsonObject(model);
        reply.addProperty("Success", names.isEmpty() || assets == null ? 0 : 1);
        reply.addProperty("VehicleConfigurationLimit", names.size());
        if (names.isEmpty() || assets == null) return new StubBackend.Reply(200, reply);
        JsonArray variantList = new JsonArray();
        int order = 1;
        for (String name : names) {
            JsonObject variant = new JsonObject();
            variant.addProperty("VariantID", name.replace(' ', '_'));
            variant.addProperty("VariantName", name);
            variant.addProperty("IsActive", 1);
            variant.addProperty("VariantDisplayOrder", order++);
            variant.addProperty("VariantImageURL", "");
            variant.addProperty("VariantTotalSize", ManualAssets.variantSize(model, name.replace(' ', '_')));
            variant.add("VgExtIntList", new JsonArray());
            variant.add("AlmeTorList", absolute(assets, "AlmeTorList", "AlmeTorAsset", c, name.replace(' ', '_')));
            variant.add("WarningIndicatorList", absolute(assets, "WarningIndicatorList", "WarningIndicatorAsset", c, name.replace(' ', '_')));
            variantList.add(variant);
        }
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("VehicleID", model);
        vehicle.addProperty("VehicleName", model);
        vehicle.addProperty("VehicleImageURL", "");
        vehicle.addProperty("IsActive", 1);
        vehicle.addProperty("IsDOMVehicle", 1);
        vehicle.addProperty("VehicleDisplayOrder", 1);
        vehicle.addProperty("VehicleTotalSize", 0);
        vehicle.add("VariantList", variantList);
        vehicle.add("ArList", absolute(assets, "ArList", "ArVersionAsset", c, null));
        vehicle.add("VehicleAssetVersion", absolute(assets, "VehicleAssetVersion", "VehicleAsset", c, null));
        vehicle.add("VehicleThreeSixtyDegree", absolute(assets, "VehicleThreeSixtyDegree", "VehicleThreeSixtyVersionAsset", c, null));
        reply.add("Data", StubBackend.object("VehicleList", vehicle));
        return new StubBackend.Reply(200, reply);
    }

    /** A copy of the model's list with each entry's asset at this server's address (a variant's own pack when one is named). */
    private static JsonArray absolute(JsonObject assets, String list, String field, StubBackend.Call c, String variantId) {
        JsonArray copy = assets.getAsJsonArray(list).deepCopy();
        for (com.google.gson.JsonElement e : copy) {
            String asset = e.getAsJsonObject().get(field).getAsString();
            e.getAsJsonObject().addProperty(field, variantId == null ? ManualAssets.url(c, asset) : ManualAssets.variantUrl(c, asset, variantId));
        }
        return copy;
    }

    /** Reply of the manual server's gateway: {"isSuccessfull", "statusMessage", "resonseObject"}. */
    private static StubBackend.Reply gateway(boolean success, String message, JsonArray data) {
        JsonObject body = StubBackend.object("isSuccessfull", success);
        body.addProperty("statusMessage", message);
        body.addProperty("isUserActive", true);
        body.addProperty("serverTimeStamp", java.time.LocalDateTime.now().toString());
        if (data != null) body.add("resonseObject", data);
        return new StubBackend.Reply(200, body);
    }
}
