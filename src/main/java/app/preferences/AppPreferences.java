/*
 * Wraps one SharedPreferences store in typed getters and setters for app settings: access and
 * refresh tokens with their times, vehicle identity, the installation id, coach-page flags, and
 * versions, tags and paths for downloadable content. Each setter opens its own editor, puts one
 * value and calls commit, so every write is a single key written synchronously, and the boolean
 * that commit returns is dropped. Each getter reads the same literal key as its setter and falls
 * back to a fixed default when the key is absent: an empty string for text, -1 for versions,
 * "UPDATE" for tags, 0 for longs and false for flags. getFlag and setFlag take the key from the
 * caller instead.
 */
package app.preferences;

import android.content.SharedPreferences;

import java.util.Objects;

public final class AppPreferences {

  /**
   * Created once when the class loads; Companion has no members and a private constructor, so only
   * code inside AppPreferences can make one, and this is the only one made here.
   */
  public static final Companion companion = new Companion();
  /**
   * Every read and write goes to this one store; it is set once in the constructor and never
   * replaced.
   */
  private final SharedPreferences prefs;

  public AppPreferences(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public final void setAppInstallationId(String installationId) {
    // commit writes to storage before it returns, so calling this or any other setter here on the
    // main thread blocks that thread for the write.
    prefs.edit().putString("APP_INSTALLATION_ID", installationId).commit();
  }

  public final void setCoach360PageUpdate(boolean value) {
    prefs.edit().putBoolean("COACH_360_PAGE_UPDATE", value).commit();
  }

  public final void setCoachHomePageUpdate(boolean value) {
    prefs.edit().putBoolean("COACH_HOME_PAGE_UPDATE", value).commit();
  }

  public final void setCoachSymbolPageUpdate(boolean value) {
    prefs.edit().putBoolean("COACH_SYMBOL_PAGE_UPDATE", value).commit();
  }

  public final void setCoachWiDetailsPageUpdate(boolean value) {
    prefs.edit().putBoolean("COACH_WI_DETAILS_PAGE_UPDATE", value).commit();
  }

  public final void setCoachWiPageUpdate(boolean value) {
    prefs.edit().putBoolean("COACH_WI_PAGE_UPDATE", value).commit();
  }

  public final void setExteriorUpdateVersion(Integer version) {
    // A null version writes nothing, so the stored value stays in place, or -1 is still returned
    // if nothing was ever stored.
    if (version != null) {
      prefs.edit().putInt("EXTERIOR_UPDATE_VERSION", version).commit();
    }
  }

  public final void setInteriorUpdateVersion(Integer version) {
    // Same null rule as setExteriorUpdateVersion.
    if (version != null) {
      prefs.edit().putInt("INTERIOR_UPDATE_VERSION", version).commit();
    }
  }

  public final void setRentaNixPdf(String rentaNixPdf) {
    // The key is "owners_manual_pdf", the same one getRentaNixPdf reads; changing it on one side
    // only would make the getter return the empty default.
    prefs.edit().putString("owners_manual_pdf", rentaNixPdf).commit();
  }

  public final void setPdfVersion(int version) {
    prefs.edit().putInt("pdf_version", version).commit();
  }

  public final void setPdfVersionUpdate(String tag) {
    prefs.edit().putString("pdfVersionUpdate", tag).commit();
  }

  public final void setPrimaryContactNum(long number) {
    prefs.edit().putLong("PRIMARY_CONTACT_NUM", number).commit();
  }

  public final void setRefreshToken(String refreshToken) {
    prefs.edit().putString("REFRESH_TOKEN", refreshToken).commit();
  }

  public final void setRefreshTokenRefresh(long time) {
    prefs.edit().putLong("REFRESH_TOKEN_REFRESH", time).commit();
  }

  public final void setSymbolScannerAndroidPath(String symbolScannerAndroidPath) {
    prefs.edit().putString("symbol_scanner_android_path", symbolScannerAndroidPath).commit();
  }

  public final void setSymbolScannerAndroidVersion(int version) {
    prefs.edit().putInt("symbol_scanner_android_version", version).commit();
  }

  public final void setSymbolScannerUpdateTag(String tag) {
    prefs.edit().putString("SYMBOL_SCANNER_UPDATE_TAG", tag).commit();
  }

  public final void setExteriorUpdateTag(String update) {
    prefs.edit().putString("EXTERIOR_UPDATE_TAG", update).commit();
  }

  public final void setInteriorUpdateTag(String update) {
    prefs.edit().putString("INTERIOR_UPDATE_TAG", update).commit();
  }

  public final void setVehicleId(String vehicleId) {
    prefs.edit().putString("VEHICLE_ID", vehicleId).commit();
  }

  public final void setVehicleName(String vehicleName) {
    // This key is spelled "VehicleName", unlike the upper-case keys around it, and getVehicleName
    // reads the same spelling.
    prefs.edit().putString("VehicleName", vehicleName).commit();
  }

  public final void setVehicleUniqueId(String chassisRepresentation) {
    prefs.edit().putString("VEHICLE_UNIQUE_ID", chassisRepresentation).commit();
  }

  public final String getAccessToken() {
    return prefs.getString("ACCESS_TOKEN", "");
  }

  public final long getAccessTokenExpire() {
    return prefs.getLong("ACCESS_TOKEN_EXPIRE", 0L);
  }

  public final String getAppInstallationId() {
    return prefs.getString("APP_INSTALLATION_ID", "");
  }

  public final boolean getCoach360PageUpdate() {
    return prefs.getBoolean("COACH_360_PAGE_UPDATE", false);
  }

  public final boolean getCoachHomePageUpdate() {
    return prefs.getBoolean("COACH_HOME_PAGE_UPDATE", false);
  }

  public final boolean getCoachSymbolPageUpdate() {
    return prefs.getBoolean("COACH_SYMBOL_PAGE_UPDATE", false);
  }

  public final boolean getCoachWiDetailsPageUpdate() {
    return prefs.getBoolean("COACH_WI_DETAILS_PAGE_UPDATE", false);
  }

  public final boolean getCoachWiPageUpdate() {
    return prefs.getBoolean("COACH_WI_PAGE_UPDATE", false);
  }

  public final int getExteriorUpdateVersion() {
    // -1 means no version has been stored yet, so any stored version of 0 or more can be told
    // apart from the unset case.
    return prefs.getInt("EXTERIOR_UPDATE_VERSION", -1);
  }

  public final int getInteriorUpdateVersion() {
    return prefs.getInt("INTERIOR_UPDATE_VERSION", -1);
  }

  public final String getRentaNixPdf() {
    return prefs.getString("owners_manual_pdf", "");
  }

  public final int getPdfVersion() {
    return prefs.getInt("pdf_version", -1);
  }

  public final String getPdfVersionUpdate() {
    // Until a tag is written this returns "UPDATE", the same default the other tag getters use.
    return prefs.getString("pdfVersionUpdate", "UPDATE");
  }

  public final long getPrimaryContactNum() {
    return prefs.getLong("PRIMARY_CONTACT_NUM", 0L);
  }

  public final String getRefreshToken() {
    return prefs.getString("REFRESH_TOKEN", "");
  }

  public final long getRefreshTokenRefresh() {
    return prefs.getLong("REFRESH_TOKEN_REFRESH", 0L);
  }

  public final String getSymbolScannerAndroidPath() {
    return prefs.getString("symbol_scanner_android_path", "");
  }

  public final int getSymbolScannerAndroidVersion() {
    return prefs.getInt("symbol_scanner_android_version", -1);
  }

  public final String getSymbolScannerUpdateTag() {
    return prefs.getString("SYMBOL_SCANNER_UPDATE_TAG", "UPDATE");
  }

  public final String getExteriorUpdateTag() {
    return prefs.getString("EXTERIOR_UPDATE_TAG", "UPDATE");
  }

  public final String getInteriorUpdateTag() {
    return prefs.getString("INTERIOR_UPDATE_TAG", "UPDATE");
  }

  public final String getVehicleId() {
    String vehicleId = prefs.getString("VEHICLE_ID", "");
    // Unlike the other string getters, this one throws NullPointerException if getString yields
    // null; otherwise it returns the stored value or the empty default.
    Objects.requireNonNull(vehicleId);
    return vehicleId;
  }

  public final String getVehicleName() {
    return prefs.getString("VehicleName", "");
  }

  public final String getVehicleUniqueId() {
    return prefs.getString("VEHICLE_UNIQUE_ID", "");
  }

  public final void setAccessToken(String accessToken) {
    prefs.edit().putString("ACCESS_TOKEN", accessToken).commit();
  }

  public final void setAccessTokenExpire(long time) {
    prefs.edit().putLong("ACCESS_TOKEN_EXPIRE", time).commit();
  }

  /** A yes/no state of the manual stored under its own key (sync done, terms accepted, ...). */
  public final boolean getFlag(String key, boolean defaultValue) {
    // The caller's key shares the store with the fixed keys above, so passing one of those key
    // strings reads that setting.
    return prefs.getBoolean(key, defaultValue);
  }

  public final void setFlag(String key, boolean value) {
    // Writing a boolean under a key that holds a string, int or long replaces it, and the typed
    // getter for that key would then throw ClassCastException.
    prefs.edit().putBoolean(key, value).commit();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
