/*
 * Converts nine model types to and from JSON text with Gson. Each static method on ModelJson
 * forwards to the same-named method on the one shared Converter, so callers can use either form.
 * Every conversion creates a new Gson with default settings, so no configuration or cache carries
 * over between calls. Reading gets the target Type from a small TypeToken subclass for each model
 * type and casts Gson's result to that type.
 */
package app.json;

import com.google.gson.Gson;

import com.fenlanix.digitalownersmanual.data.remote.model.Banner;
import com.fenlanix.digitalownersmanual.data.remote.model.Hotspot360;
import com.fenlanix.digitalownersmanual.data.remote.model.RentaNix;
import com.fenlanix.digitalownersmanual.data.remote.model.SymbolScanner;
import com.fenlanix.digitalownersmanual.data.remote.model.VgContent;
import com.fenlanix.digitalownersmanual.data.remote.model.VgQuickHelp;
import com.fenlanix.digitalownersmanual.data.remote.model.Wi;
import com.fenlanix.digitalownersmanual.data.remote.model.WiQuickHelp;
import com.fenlanix.digitalownersmanual.data.remote.model.vgExteriorInterior;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static members, so it is never instantiated itself; static fields are
 * not part of Java serialization, so Serializable stores nothing from them.
 */
public abstract class ModelJson implements Serializable {
    /**
     * Built through the marker constructor because Converter's no-argument constructor is private;
     * the marker argument is ignored.
     */
    public static final ModelJson.Converter converter = new ModelJson.Converter(null);

    /**
     * Forwarders add no checks of their own: their results and exceptions are exactly those of the
     * Converter method they call.
     */
    public static final String bannerToJson(Banner value) {
        return ModelJson.converter.bannerToJson(value);
    }

    public static final String hotspot360ToJson(Hotspot360 value) {
        return ModelJson.converter.hotspot360ToJson(value);
    }

    public static final String rentaNixToJson(RentaNix value) {
        return ModelJson.converter.rentaNixToJson(value);
    }

    public static final String symbolScannerToJson(SymbolScanner value) {
        return ModelJson.converter.symbolScannerToJson(value);
    }

    public static final String vgContentToJson(VgContent value) {
        return ModelJson.converter.vgContentToJson(value);
    }

    public static final String vgExteriorInteriorToJson(vgExteriorInterior value) {
        return ModelJson.converter.vgExteriorInteriorToJson(value);
    }

    public static final String vgQuickHelpToJson(VgQuickHelp value) {
        return ModelJson.converter.vgQuickHelpToJson(value);
    }

    public static final String wiToJson(Wi value) {
        return ModelJson.converter.wiToJson(value);
    }

    public static final String wiQuickHelpToJson(WiQuickHelp value) {
        return ModelJson.converter.wiQuickHelpToJson(value);
    }

    /**
     * Callers must handle a null result, because the Converter method can return null.
     */
    public static final Banner bannerFromJson(String jsonString) {
        return ModelJson.converter.bannerFromJson(jsonString);
    }

    public static final Hotspot360 hotspot360FromJson(String jsonString) {
        return ModelJson.converter.hotspot360FromJson(jsonString);
    }

    public static final RentaNix rentaNixFromJson(String jsonString) {
        return ModelJson.converter.rentaNixFromJson(jsonString);
    }

    public static final SymbolScanner symbolScannerFromJson(String jsonString) {
        return ModelJson.converter.symbolScannerFromJson(jsonString);
    }

    public static final VgContent vgContentFromJson(String jsonString) {
        return ModelJson.converter.vgContentFromJson(jsonString);
    }

    public static final vgExteriorInterior vgExteriorInteriorFromJson(String jsonString) {
        return ModelJson.converter.vgExteriorInteriorFromJson(jsonString);
    }

    public static final VgQuickHelp vgQuickHelpFromJson(String jsonString) {
        return ModelJson.converter.vgQuickHelpFromJson(jsonString);
    }

    public static final Wi wiFromJson(String jsonString) {
        return ModelJson.converter.wiFromJson(jsonString);
    }

    public static final WiQuickHelp wiQuickHelpFromJson(String jsonString) {
        return ModelJson.converter.wiQuickHelpFromJson(jsonString);
    }

    /**
     * Holds no fields; each method uses only its argument and a Gson it creates itself, so one
     * call cannot affect another.
     */
    public static final class Converter {
        private Converter() {
        }

        public Converter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gson reads the object's fields by reflection; a null value is written as the text null,
         * so the result is never null.
         */
        public final String bannerToJson(Banner value) {
            // Default settings: fields that hold null are left out and no indentation is added, so
            // an object whose only field is null becomes {}.
            Gson gson = new Gson();
            String json = gson.toJson(value);
            // Kotlin's non-null check, which would throw NullPointerException naming this
            // expression if toJson returned null.
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String hotspot360ToJson(Hotspot360 value) {
            // Every toJson method repeats this pattern; the parameter type only picks the
            // overload, while Gson serializes the runtime class of value.
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String rentaNixToJson(RentaNix value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String symbolScannerToJson(SymbolScanner value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String vgContentToJson(VgContent value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String vgExteriorInteriorToJson(vgExteriorInterior value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String vgQuickHelpToJson(VgQuickHelp value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String wiToJson(Wi value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        public final String wiQuickHelpToJson(WiQuickHelp value) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            return json;
        }

        /**
         * The TypeToken subclass supplies the declared type, which for a non-generic class equals
         * Banner.class. A null jsonString makes fromJson return null, and the cast passes that
         * null through.
         */
        public final Banner bannerFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.BannerTypeToken()).getType();
            Gson gson = new Gson();
            // Malformed JSON throws JsonSyntaxException; JSON keys with no matching field are
            // skipped, and fields absent from the JSON are not set from it.
            return (Banner)gson.fromJson(jsonString, type);
        }

        public final Hotspot360 hotspot360FromJson(String jsonString) {
            // As with every fromJson method here, extra content after the first complete JSON
            // value makes Gson throw instead of ignoring it.
            Type type = (new app.json.ModelJson.Converter.Hotspot360TypeToken()).getType();
            Gson gson = new Gson();
            return (Hotspot360)gson.fromJson(jsonString, type);
        }

        public final RentaNix rentaNixFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.RentaNixTypeToken()).getType();
            Gson gson = new Gson();
            return (RentaNix)gson.fromJson(jsonString, type);
        }

        public final SymbolScanner symbolScannerFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.SymbolScannerTypeToken()).getType();
            Gson gson = new Gson();
            return (SymbolScanner)gson.fromJson(jsonString, type);
        }

        public final VgContent vgContentFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.VgContentTypeToken()).getType();
            Gson gson = new Gson();
            return (VgContent)gson.fromJson(jsonString, type);
        }

        public final vgExteriorInterior vgExteriorInteriorFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.VgExteriorInteriorTypeToken()).getType();
            Gson gson = new Gson();
            return (vgExteriorInterior)gson.fromJson(jsonString, type);
        }

        public final VgQuickHelp vgQuickHelpFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.VgQuickHelpTypeToken()).getType();
            Gson gson = new Gson();
            return (VgQuickHelp)gson.fromJson(jsonString, type);
        }

        public final Wi wiFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.WiTypeToken()).getType();
            Gson gson = new Gson();
            return (Wi)gson.fromJson(jsonString, type);
        }

        public final WiQuickHelp wiQuickHelpFromJson(String jsonString) {
            Type type = (new app.json.ModelJson.Converter.WiQuickHelpTypeToken()).getType();
            Gson gson = new Gson();
            return (WiQuickHelp)gson.fromJson(jsonString, type);
        }

        /**
         * Subclassing is what lets TypeToken read its type argument from the generic superclass at
         * runtime; the package-private constructors limit creation to app.json.
         */
        public static final class Hotspot360TypeToken extends TypeToken<Hotspot360> {
            Hotspot360TypeToken() {
            }
        }

        /**
         * Each token class is instantiated by exactly one fromJson method above.
         */
        public static final class BannerTypeToken extends TypeToken<Banner> {
            BannerTypeToken() {
            }
        }

        public static final class RentaNixTypeToken extends TypeToken<RentaNix> {
            RentaNixTypeToken() {
            }
        }

        public static final class VgContentTypeToken extends TypeToken<VgContent> {
            VgContentTypeToken() {
            }
        }

        public static final class VgExteriorInteriorTypeToken extends TypeToken<vgExteriorInterior> {
            VgExteriorInteriorTypeToken() {
            }
        }

        public static final class WiTypeToken extends TypeToken<Wi> {
            WiTypeToken() {
            }
        }

        public static final class WiQuickHelpTypeToken extends TypeToken<WiQuickHelp> {
            WiQuickHelpTypeToken() {
            }
        }

        public static final class SymbolScannerTypeToken extends TypeToken<SymbolScanner> {
            SymbolScannerTypeToken() {
            }
        }

        public static final class VgQuickHelpTypeToken extends TypeToken<VgQuickHelp> {
            VgQuickHelpTypeToken() {
            }
        }
    }
}
