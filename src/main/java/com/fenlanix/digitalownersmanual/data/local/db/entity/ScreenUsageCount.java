/*
 * Holds one screen-usage record: chassis, vehicle, a datetime string, a mobile number and a module
 * name, plus one nested model object per screen type, each under its own snake_case JSON key.
 * Every field has @Expose, so an expose-only Gson includes all of them, id and flag too. The
 * constructors fill the fourteen record fields; id and flag are outside them and are reached
 * through setId and setFlag. The no-arg constructor funnels through the mask constructor into the
 * main one, giving an object whose fields are all null, with id 0.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlanix.digitalownersmanual.data.remote.model.Banner;
import com.fenlanix.digitalownersmanual.data.remote.model.Hotspot360;
import com.fenlanix.digitalownersmanual.data.remote.model.RentaNix;
import com.fenlanix.digitalownersmanual.data.remote.model.SymbolScanner;
import com.fenlanix.digitalownersmanual.data.remote.model.VgContent;
import com.fenlanix.digitalownersmanual.data.remote.model.VgQuickHelp;
import com.fenlanix.digitalownersmanual.data.remote.model.Wi;
import com.fenlanix.digitalownersmanual.data.remote.model.WiQuickHelp;
import com.fenlanix.digitalownersmanual.data.remote.model.vgExteriorInterior;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenUsageCount {
    /**
     * Primitive and outside every constructor, so it reads 0 until setId is called; it has no
     * SerializedName, so its JSON key is id.
     */
    @Expose
    private int id;
    @Expose
    @SerializedName("chassis")
    private String chassis;
    @Expose
    @SerializedName("vehicle")
    private String vehicle;
    /**
     * Kept as plain text; no parsing or format check happens in this class.
     */
    @Expose
    @SerializedName("datetime")
    private String datetime;
    @Expose
    @SerializedName("mobile_no")
    private String mobile_no;
    /**
     * Free text; nothing here restricts which module names are allowed or ties the name to
     * whichever nested object is set.
     */
    @Expose
    @SerializedName("module")
    private String module;
    /**
     * Each nested model from here down is independent and defaults to null, so a record can carry
     * any mix of them.
     */
    @Expose
    @SerializedName("vg_content")
    private VgContent vg_content;
    @Expose
    @SerializedName("banner")
    private Banner banner;
    @Expose
    @SerializedName("wi")
    private Wi wi;
    @Expose
    @SerializedName("symbol_scanner")
    private SymbolScanner symbol_scanner;
    @Expose
    @SerializedName("hotspot_360")
    private Hotspot360 hotspot_360;
    /**
     * The key owners_manual is read into a RentaNix, and the accessors follow the key as
     * getOwners_manual and setOwners_manual.
     */
    @Expose
    @SerializedName("owners_manual")
    private RentaNix owners_manual;
    @Expose
    @SerializedName("vg_quick_help")
    private VgQuickHelp vg_quick_help;
    @Expose
    @SerializedName("wi_quick_help")
    private WiQuickHelp wi_quick_help;
    /**
     * Field and type share the name vgExteriorInterior; where Java could read the bare name either
     * way it picks the field, so the type is only meant where a declaration needs a type.
     */
    @Expose
    @SerializedName("vg_exterior_interior")
    private vgExteriorInterior vgExteriorInterior;
    /**
     * Boxed Boolean with no constructor argument, so it starts null, not false; unboxing getFlag()
     * before setFlag is called throws NullPointerException.
     */
    @Expose
    private Boolean flag;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getChassis() {
        return this.chassis;
    }

    public final void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public final String getDatetime() {
        return this.datetime;
    }

    public final void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public final String getMobile_no() {
        return this.mobile_no;
    }

    public final void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public final String getModule() {
        return this.module;
    }

    public final void setModule(String module) {
        this.module = module;
    }

    public final VgContent getVg_content() {
        return this.vg_content;
    }

    public final void setVg_content(VgContent vg_content) {
        this.vg_content = vg_content;
    }

    public final Banner getBanner() {
        return this.banner;
    }

    public final void setBanner(Banner banner) {
        this.banner = banner;
    }

    public final Wi getWi() {
        return this.wi;
    }

    public final void setWi(Wi wi) {
        this.wi = wi;
    }

    public final SymbolScanner getSymbol_scanner() {
        return this.symbol_scanner;
    }

    public final void setSymbol_scanner(SymbolScanner symbol_scanner) {
        this.symbol_scanner = symbol_scanner;
    }

    public final Hotspot360 getHotspot_360() {
        return this.hotspot_360;
    }

    public final void setHotspot_360(Hotspot360 hotspot_360) {
        this.hotspot_360 = hotspot_360;
    }

    public final RentaNix getOwners_manual() {
        return this.owners_manual;
    }

    public final void setOwners_manual(RentaNix owners_manual) {
        this.owners_manual = owners_manual;
    }

    public final VgQuickHelp getVg_quick_help() {
        return this.vg_quick_help;
    }

    public final void setVg_quick_help(VgQuickHelp vg_quick_help) {
        this.vg_quick_help = vg_quick_help;
    }

    public final WiQuickHelp getWi_quick_help() {
        return this.wi_quick_help;
    }

    public final void setWi_quick_help(WiQuickHelp wi_quick_help) {
        this.wi_quick_help = wi_quick_help;
    }

    public final vgExteriorInterior getVgExteriorInterior() {
        return this.vgExteriorInterior;
    }

    public final void setVgExteriorInterior(vgExteriorInterior vgExteriorInterior) {
        this.vgExteriorInterior = vgExteriorInterior;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Copies each argument into its field unchanged; id stays 0 and flag stays null.
     */
    public ScreenUsageCount(String chassis, String vehicle, String datetime, String mobile_no, String module, VgContent vg_content, Banner banner, Wi wi, SymbolScanner symbol_scanner, Hotspot360 hotspot_360, RentaNix owners_manual, VgQuickHelp vg_quick_help, WiQuickHelp wi_quick_help, vgExteriorInterior vgExteriorInterior) {
        super();
        this.chassis = chassis;
        this.vehicle = vehicle;
        this.datetime = datetime;
        this.mobile_no = mobile_no;
        this.module = module;
        this.vg_content = vg_content;
        this.banner = banner;
        this.wi = wi;
        this.symbol_scanner = symbol_scanner;
        this.hotspot_360 = hotspot_360;
        this.owners_manual = owners_manual;
        this.vg_quick_help = vg_quick_help;
        this.wi_quick_help = wi_quick_help;
        this.vgExteriorInterior = vgExteriorInterior;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public ScreenUsageCount(String chassis, String vehicle, String datetime, String mobileNo, String module, VgContent vgContent, Banner banner, Wi wi, SymbolScanner symbolScanner, Hotspot360 hotspot360, RentaNix rentaNix, VgQuickHelp vgQuickHelp, WiQuickHelp wiQuickHelp, vgExteriorInterior exteriorInterior, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order, 1 for chassis doubling up to 8192 for exteriorInterior; for
        // example mask 1040 is 1024 plus 16, so rentaNix and module become null and the other
        // twelve pass through. marker is not read.
        this((mask & 1) != 0 ? null : chassis, (mask & 2) != 0 ? null : vehicle, (mask & 4) != 0 ? null : datetime,
                (mask & 8) != 0 ? null : mobileNo, (mask & 16) != 0 ? null : module,
                (mask & 32) != 0 ? null : vgContent, (mask & 64) != 0 ? null : banner, (mask & 128) != 0 ? null : wi,
                (mask & 256) != 0 ? null : symbolScanner, (mask & 512) != 0 ? null : hotspot360,
                (mask & 1024) != 0 ? null : rentaNix, (mask & 2048) != 0 ? null : vgQuickHelp,
                (mask & 4096) != 0 ? null : wiQuickHelp, (mask & 8192) != 0 ? null : exteriorInterior);
    }

    public ScreenUsageCount() {
        // 16383 is 2^14 minus 1, with all fourteen bits set, so every constructor field comes out
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }
}
