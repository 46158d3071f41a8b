/*
 * Holds one device's settings in a mutable Serializable bean. These include identity strings such
 * as model, vendor, firmware and serial number, network names such as hostname, domain and
 * address, key and credential strings, numeric levels such as volume, brightness, mode and
 * priority, batch and retry counts, an online flag and a raw list of entries. Each field has a
 * getter and a setter that store or return the value unchanged, with no null, range or format
 * checks.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and streams written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class DeviceSettings implements Serializable {
    private int volume;
    private String address;
int mode;
String locale;
    private String hostname;
    String username;
    private int batchSize;
/**
 * No field is transient, so default serialization writes every field into the stream, including
 * privateKey, pin and certificate.
 */
private String privateKey;
String model;
    /**
     * Any int is stored, including negative ones; volume, brightness, mode and priority all work
     * the same way, with no clamping.
     */
    private int brightness;
int retryLimit;
    /**
     * Returned by getTimeoutSeconds exactly as set; this class does no unit conversion.
     */
    int timeoutSeconds;
    /**
     * Starts false on a new object until setOnline(true) is called.
     */
    private boolean online;
private String domain;
    int frameCount;
    private String pin;
    private String certificate;
    String region;
    private String alias;
    private String notes;
/**
 * publicKey, privateKey and certificate are independent strings; setting one never checks or
 * changes the others.
 */
private String publicKey;
    private String serialNumber;
    private String fingerprint;
private int priority;
    /**
     * Raw List, so elements of any type are accepted. Unless the list is null, its elements must
     * also be serializable for writeObject to succeed.
     */
    List entries;

String firmware;
    String vendor;

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are seen
     * through getEntries, and the reverse.
     */
    public void setEntries(List entries) {
        this.entries = entries;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getUsername() {
        return username;
    }

    public int getVolume() {
        return volume;
    }

    public String getPin() {
        return pin;
    }

    public int getPriority() {
        return priority;
    }

    public int getBrightness() {
        return brightness;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public List getEntries() {
        return entries;
    }

    public String getLocale() {
        return locale;
    }

    public String getRegion() {
        return region;
    }

    public String getVendor() {
        return vendor;
    }

    public int getMode() {
        return mode;
    }

    public String getAddress() {
        return address;
    }

    public String getHostname() {
        return hostname;
    }

    public String getModel() {
        return model;
    }

    public String getDomain() {
        return domain;
    }

    public String getFirmware() {
        return firmware;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public String getAlias() {
        return alias;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getNotes() {
        return notes;
    }
}
