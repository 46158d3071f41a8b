// Stand-in for the owner's manual server's content files (GET dom/assets/<model>/...): each model's
// manual PDFs and 360 archives listed in stubs/backend/data/manual.json, made on request from that
// entry: a one-page PDF naming the model and the manual's version, and for the 360 content of a
// version one zip per side (exterior.zip, interior.zip) holding that side's index.html.
package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

    /** The file at dom/assets/<path>, made from its manual.json entry; 404 when no entry names it. */
    static StubBackend.Reply file(String path) {
        String model = path.substring(0, Math.max(path.indexOf('/'), 0));
        if (!CONTENT.has(model)) return StubBackend.error(404, "No content for " + path);
        JsonObject entry = CONTENT.getAsJsonObject(model);
        String asset = "dom/assets/" + path;
        for (JsonElement e : entry.getAsJsonArray("VehicleAssetVersion")) {
            JsonObject manual = e.getAsJsonObject();
            if (manual.get("VehicleAsset").getAsString().equals(asset)) {
                return reply(pdf(model + " Owner's Manual, version " + manual.get("VehicleVersion").getAsInt()), "application/pdf");
            }
        }
        for (JsonElement e : entry.getAsJsonArray("VehicleThreeSixtyDegree")) {
            JsonObject content = e.getAsJsonObject();
            String folder = content.get("VehicleThreeSixtyVersionAsset").getAsString().replaceFirst("\\.zip$", "/");
            for (String side : new String[]{"exterior", "interior"}) {
                if (asset.equals(folder + side + ".zip")) {
                    String page = "<html><body><h1>" + model + " " + side + " 360 view, version "
                            + content.get("VehicleThreeSixtyVersion").getAsInt() + "</h1></body></html>";
                    return reply(zip("index.html", page), "application/zip");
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

    private static byte[] zip(String name, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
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
