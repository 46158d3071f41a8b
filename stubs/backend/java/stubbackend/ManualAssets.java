// Stand-in for the owner's manual server's content files (GET dom/assets/<model>/...): each model's
// manual PDFs and content packs listed in stubs/backend/data/manual.json, made on request from that
// entry: a one-page PDF naming the model and the manual's version; for the 360 content of a version
// one zip per side (exterior.zip, interior.zip) holding that side's 360 page (index.html) and its visual guide's
// hotspot page (Ext_Int/index.html, naming the side's hotspots), and the whole pack
// (Digital_Owners_Manual/<model>/Vehicle_Three_Sixty/<side>/index.html); the AR pack
// (Digital_Owners_Manual/<model>/AR/cvexport.manifest); and per variant (dom/assets/<model>/<variant id>/<pack>)
// the visual-guide pack (<model>/<variant>/Json/AlmeTor.json, the model's visual guide as far as the
// variant has it, and <model>/<variant>/Ext_Int/index.html, its exterior and interior hotspots) and the indicator
// pack (<model>/<variant>/Json/WarningIndicator.json, the cluster indicators of cluster-indicators.json, a colour
// per category, each with its description and its category's advice as a caution); and each guide's thumbnail
// (dom/assets/<model>/thumbs/<category or subcategory id>.png, a square of one colour).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class ManualAssets {
    private static final JsonObject CONTENT = Store.read("manual.json").getAsJsonObject();

    private ManualAssets() {
    }

    /** The model's manual of the highest version, or null. */
    static JsonObject newestManual(String model) {
        return newest(model, "VehicleAssetVersion", "VehicleVersion");
    }

    /** The model's 360 content of the highest version, or null. */
    static JsonObject newestThreeSixty(String model) {
        return newest(model, "VehicleThreeSixtyDegree", "VehicleThreeSixtyVersion");
    }

    private static JsonObject newest(String model, String list, String version) {
        if (!CONTENT.has(model)) return null;
        JsonObject best = null;
        for (JsonElement e : CONTENT.getAsJsonObject(model).getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (best == null || o.get(version).getAsInt() > best.get(version).getAsInt()) best = o;
        }
        return best;
    }

    /** The address of a content file at the server the call reached. */
    static String url(StubBackend.Call c, String asset) {
        return "http://" + c.header("Host") + "/" + asset;
    }

    /** The colour a cluster indicator category is shown in. */
    static String rgb(String categoryCode) {
        switch (categoryCode) {
            case "RED":
                return "#D32F2F";
            case "AMBER":
                return "#FFA000";
            case "GREEN":
                return "#388E3C";
            default:
                return "#1976D2";
        }
    }

    /** The bytes of what a variant's content download fetches: its indicator and visual-guide packs. */
    static long variantSize(String model, String variantId) {
        long size = 0;
        for (String list : new String[]{"WarningIndicatorList", "AlmeTorList"}) {
            for (JsonElement e : CONTENT.getAsJsonObject(model).getAsJsonArray(list)) {
                String asset = e.getAsJsonObject().get(list.replace("List", "Asset")).getAsString();
                size += file(model + "/" + variantId + asset.substring(asset.lastIndexOf('/'))).file.length;
            }
        }
        return size;
    }

    /** The address of a variant's pack: the model's asset with the variant's id as the folder before its file. */
    static String variantUrl(StubBackend.Call c, String asset, String variantId) {
        int file = asset.lastIndexOf('/');
        return url(c, asset.substring(0, file) + "/" + variantId + asset.substring(file));
    }

    /** The file at dom/assets/<path>, made from its manual.json entry; 404 when no entry names it. */
    static StubBackend.Reply file(String path) {
        String model = path.substring(0, Math.max(path.indexOf('/'), 0));
        if (!CONTENT.has(model)) return StubBackend.error(404, "No content for " + path);
        JsonObject entry = CONTENT.getAsJsonObject(model);
        String asset = "dom/assets/" + path;
        String root = "Digital_Owners_Manual/" + model + "/";
        String[] parts = path.split("/");
        if (parts.length == 3) {
            String pack = "dom/assets/" + model + "/" + parts[2], json = root + parts[1] + "/Json/";
            for (JsonElement e : entry.getAsJsonArray("AlmeTorList")) {
                if (e.getAsJsonObject().get("AlmeTorAsset").getAsString().equals(pack)) {
                    JsonObject guide = visualGuide(entry, parts[1]);
                    return reply(zip(json + "AlmeTor.json", guide.toString(),
                            root + parts[1] + "/Ext_Int/index.html", extIntPage(entry, model, parts[1], guide)), "application/zip");
                }
            }
            for (JsonElement e : entry.getAsJsonArray("WarningIndicatorList")) {
                if (e.getAsJsonObject().get("WarningIndicatorAsset").getAsString().equals(pack)) {
                    return reply(zip(json + "WarningIndicator.json", indicators().toString()), "application/zip");
                }
            }
        }
        if (parts.length == 3 && parts[1].equals("thumbs") && entry.has("VisualGuide")
                && entry.getAsJsonObject("VisualGuide").toString().contains("_id\":\"" + parts[2].replaceFirst("\\.png$", "") + "\"")) {
            return reply(thumbnail(), "image/png");
        }
        for (JsonElement e : entry.getAsJsonArray("ArList")) {
            if (e.getAsJsonObject().get("ArVersionAsset").getAsString().equals(asset)) {
                return reply(zip(root + "AR/cvexport.manifest", "{\"model\": \"" + model + "\", \"version\": "
                        + e.getAsJsonObject().get("ArVersion").getAsInt() + "}"), "application/zip");
            }
        }
        for (JsonElement e : entry.getAsJsonArray("VehicleAssetVersion")) {
            JsonObject manual = e.getAsJsonObject();
            if (manual.get("VehicleAsset").getAsString().equals(asset)) {
                return reply(pdf(model + " Owner's Manual, version " + manual.get("VehicleVersion").getAsInt()), "application/pdf");
            }
        }
        for (JsonElement e : entry.getAsJsonArray("VehicleThreeSixtyDegree")) {
            JsonObject content = e.getAsJsonObject();
            String folder = content.get("VehicleThreeSixtyVersionAsset").getAsString().replaceFirst("\\.zip$", "/");
            if (asset.equals(content.get("VehicleThreeSixtyVersionAsset").getAsString())) {
                String[] names = new String[4];
                for (int i = 0; i < 2; i++) {
                    String side = i == 0 ? "exterior" : "interior";
                    names[2 * i] = root + "Vehicle_Three_Sixty/" + side + "/index.html";
                    names[2 * i + 1] = threeSixtyPage(model, side, content);
                }
                return reply(zip(names), "application/zip");
            }
            for (String side : new String[]{"exterior", "interior"}) {
                if (asset.equals(folder + side + ".zip")) {
                    return reply(zip("index.html", threeSixtyPage(model, side, content), "Ext_Int/index.html", hotspots(entry, model, side)), "application/zip");
                }
            }
        }
        return StubBackend.error(404, "No content for " + path);
    }

    private static StubBackend.Reply reply(byte[] bytes, String type) {
        StubBackend.Reply reply = new StubBackend.Reply(200, null);
        reply.file = bytes;
        reply.fileType = type;
        return reply;
    }

    /** The visual guide's page of one side (Ext_Int/index.html): the model's hotspots of that side by name. */
    private static String hotspots(JsonObject entry, String model, String side) {
        return "<html><body>" + hotspotList(entry, model, side, null, Map.of()) + "</body></html>";
    }

    /**
     * A variant's hotspot page of the visual guide (<variant>/Ext_Int/index.html, which the first tree's exterior/interior
     * view loads): the variant's exterior and interior hotspots, the side that the app sends (Mode) shown; a hotspot
     * named as a guide of the variant's pack opens that guide through the app's bridge (JSBridge).
     */
    private static String extIntPage(JsonObject entry, String model, String variantId, JsonObject pack) {
        Map<String, String> guides = new HashMap<>();
        for (JsonElement c : pack.getAsJsonArray("AlmeTorList")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subCategoryList")) {
                guides.put(s.getAsJsonObject().get("subCategoryName").getAsString(), "{catId:'" + c.getAsJsonObject().get("categoryId")
                        + "',subCatId:'" + s.getAsJsonObject().get("subCategoryId") + "'}");
            }
        }
        return "<html><body>" + hotspotList(entry, model, "exterior", variantId, guides) + hotspotList(entry, model, "interior", variantId, guides)
                + "<script>function pick(p){JSBridge.showMessageInAndroidNative(JSON.stringify(p));}"
                + "window.receiveDataFromDevice=function(d){var m=JSON.parse(d).Mode.toLowerCase();"
                + "for(var s of document.getElementsByClassName('side'))s.style.display=s.id==m?'block':'none';};</script></body></html>";
    }

    /** The model's hotspots of one side by name (those of the variant, when one is named), each guide's opening it. */
    private static String hotspotList(JsonObject entry, String model, String side, String variantId, Map<String, String> guides) {
        StringBuilder list = new StringBuilder("<div class=\"side\" id=\"" + side + "\"><h1>" + model + " " + side + " hotspots</h1><ul>");
        JsonObject guide = entry.getAsJsonObject("VisualGuide");
        if (guide != null && guide.has(side)) {
            for (JsonElement e : guide.getAsJsonArray(side)) {
                if (variantId != null && !hasVariant(e.getAsJsonObject(), variantId)) continue;
                String name = e.getAsJsonObject().get("hotspot_name").getAsString();
                list.append(guides.containsKey(name) ? "<li onclick=\"pick(" + guides.get(name) + ")\">" : "<li>").append(name).append("</li>");
            }
        }
        return list.append("</ul></div>").toString();
    }

    /** Whether the variant (by its id, the name with '_' for ' ') has the entry: one naming no "variants", or naming it. */
    private static boolean hasVariant(JsonObject o, String variantId) {
        return !o.has("variants") || o.getAsJsonArray("variants").toString().replace(' ', '_').contains("\"" + variantId + "\"");
    }

    private static String threeSixtyPage(String model, String side, JsonObject content) {
        return "<html><body><h1>" + model + " " + side + " 360 view, version "
                + content.get("VehicleThreeSixtyVersion").getAsInt() + "</h1></body></html>";
    }

    /**
     * AlmeTor.json of a variant: the model's visual-guide categories (manual.json) with the subcategories that the
     * variant (by its id, the name with '_' for ' ') has, each with its description lines; ids count from 1.
     */
    private static JsonObject visualGuide(JsonObject entry, String variantId) {
        JsonArray categories = new JsonArray();
        JsonArray source = entry.has("VisualGuide") ? entry.getAsJsonObject("VisualGuide").getAsJsonArray("categories") : new JsonArray();
        // The types as the app numbers them (its detail rows style each: 1 the text, 2 to 7 boxed, 10 the heading).
        List<String> types = List.of("Description", "Notice", "Maintenance Tips", "Caution", "Danger", "Warning", "Important", "Image", "Video", "Heading");
        for (JsonElement c : source) {
            JsonObject in = c.getAsJsonObject(), category = new JsonObject();
            category.addProperty("categoryId", categories.size() + 1);
            category.add("categoryName", in.get("category_name"));
            category.add("categoryOrder", in.get("category_order"));
            category.addProperty("categoryPreviewImage", "");
            category.addProperty("categoryStatus", true);
            JsonArray subcategories = new JsonArray();
            for (JsonElement s : in.getAsJsonArray("subcategory_list")) {
                JsonObject sub = s.getAsJsonObject(), out = new JsonObject();
                if (!hasVariant(sub, variantId)) continue;
                out.addProperty("subCategoryId", subcategories.size() + 1);
                out.add("subCategoryName", sub.get("subcategory_name"));
                out.add("subCategoryOrder", sub.get("subcategory_order"));
                out.addProperty("subCategoryPreviewImage", "");
                out.addProperty("subCategoryStatus", true);
                out.add("searchKeyWord", sub.get("search_keywords"));
                JsonArray lines = new JsonArray();
                for (JsonElement d : sub.getAsJsonArray("subcategory_description")) {
                    JsonObject line = d.getAsJsonObject(), description = new JsonObject();
                    description.addProperty("type", types.indexOf(line.get("content_type").getAsString()) + 1);
                    description.add("descriptionName", line.get("content_type"));
                    description.add("description", line.get("description"));
                    description.add("descriptionOrder", line.get("display_order"));
                    lines.add(description);
                }
                out.add("subCategoryDescription", lines);
                out.add("subCategorySubList", new JsonArray());
                subcategories.add(out);
            }
            category.add("subCategoryList", subcategories);
            if (subcategories.size() > 0) categories.add(category);
        }
        JsonObject json = new JsonObject();
        json.add("AlmeTorList", categories);
        return json;
    }

    /** WarningIndicator.json: a colour per category of cluster-indicators.json, its symbols numbered from 1 across all. */
    private static JsonObject indicators() {
        JsonArray colours = new JsonArray(), symbols = new JsonArray();
        JsonArray categories = Store.read("cluster-indicators.json").getAsJsonArray();
        for (int i = 0; i < categories.size(); i++) {
            JsonObject category = categories.get(i).getAsJsonObject(), colour = new JsonObject();
            String rgb = rgb(category.get("CategoryCode").getAsString()).substring(1);
            colour.addProperty("ColorPK", i + 1);
            colour.add("ColorName", category.get("CategoryName"));
            colour.add("Description", category.get("CategoryDescription"));
            colour.addProperty("HexaColor", rgb);
            colour.addProperty("Status", 1);
            colour.addProperty("DisplayOrder", i + 1);
            colours.add(colour);
            for (JsonElement e : category.getAsJsonArray("symbolsList")) {
                JsonObject in = e.getAsJsonObject(), symbol = new JsonObject();
                symbol.addProperty("featureID", symbols.size() + 1);
                symbol.add("featureName", in.get("SymbolName"));
                symbol.add("featureDisplayTitleName", in.get("SymbolName"));
                symbol.add("featureDescription", in.get("Description"));
                symbol.add("symScannerName", in.get("SymbolCode"));
                symbol.addProperty("featureActiveStatus", 1);
                symbol.addProperty("ColorPK", i + 1);
                symbol.addProperty("orderID", symbols.size() + 1);
                JsonObject advice = new JsonObject();
                advice.addProperty("featureCategoryID", 1);
                advice.add("featureCategoryName", category.get("CategoryName"));
                advice.add("featureCategoryColorName", category.get("CategoryName"));
                advice.addProperty("featureCategoryHexaColor", rgb);
                advice.addProperty("featureCategoryOrderID", 1);
                JsonArray lines = new JsonArray();
                lines.add(line(1, "Description", in.get("Description").getAsString(), 1));
                lines.add(line(2, "Caution", category.get("CategoryDescription").getAsString(), 4));
                advice.add("descriptionList", lines);
                JsonArray advices = new JsonArray();
                advices.add(advice);
                symbol.add("featureCategoryList", advices);
                symbols.add(symbol);
            }
        }
        JsonObject list = new JsonObject();
        list.add("colorList", colours);
        list.add("dorravexSymbolList", symbols);
        JsonObject json = new JsonObject();
        json.add("arList", list);
        return json;
    }

    /** An indicator's description line of that type (1 the text, 4 a caution), its text as the page the app shows. */
    private static JsonObject line(int order, String name, String text, int type) {
        JsonObject line = new JsonObject();
        line.addProperty("descriptionOrder", order);
        line.addProperty("descriptionName", name);
        line.addProperty("description", "<html><body><p>" + text + "</p></body></html>");
        line.addProperty("descriptionTypes", type);
        return line;
    }

    /** A guide's thumbnail: a square of one colour. */
    private static byte[] thumbnail() {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1976D2));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A zip of the named texts: name, text, name, text, ... */
    private static byte[] zip(String... namesAndTexts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF (A4) showing the text in Helvetica, with its cross-reference table. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 770 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
