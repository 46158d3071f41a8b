/*
 * Holds client settings in a mutable Serializable bean: connection strings such as host, path,
 * user, key and token, a port, retry and timing numbers, pool and buffer sizes, width, height and
 * scale, several on/off flags, two raw lists, and one Status and one Progress value from
 * com.downloader. Every field has a getter and a setter that store or return it unchanged, with no
 * null, range or cross-field checks. The constructor and one field initializer give the only
 * defaults that are not zero, false or null.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;
import com.downloader.Status;
import com.downloader.Progress;

/**
 * This class implements Serializable with no serialVersionUID. For writeObject to succeed, the
 * Status and Progress values and the elements of both Lists must also be
 * serializable, unless those fields are null.
 */
public class ClientConfig implements Serializable {
    /**
     * Set to 1 in the constructor, so a new instance reports getScale() of 1; like width and
     * height it is public, so it can also be written without setScale.
     */
    public int scale;
    private boolean verbose;
    int maxRetries;
    private boolean enabled;
 /**
  * setLayout and getLayout pass this Status reference in and out without copying it.
  */
 private Status layout;
    private boolean active;
    int retryDelay;
    /**
     * The one flag that starts true; every other boolean here starts false.
     */
    private boolean autoStart = true;
    private String path;
    /**
     * Raw List, so any element type goes in. setHandlers keeps the caller's list itself, so later
     * changes to it show through getHandlers; items behaves the same way.
     */
    List handlers;
    private int timeout;
    private Progress options;
    String user;
    private int poolSize;
    private String token;
    private String key;
    List items;
    /**
     * A long, while retryDelay and timeout are ints, so a value above Integer.MAX_VALUE fits here
     * but not in them.
     */
    private long delay;
private int retryCount;
public int width;

    private boolean ready;

    private boolean running;
    private boolean compressed;
private boolean secure;
int bufferSize;

    int level;
    String host;
    public int height;
    int port;
public ClientConfig(){
        scale = 1;
    }
    public boolean isVerbose() {
        return verbose;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Despite its parameter name this writes scale, not level: setScale(3) makes getScale() return
     * 3 and leaves getLevel() unchanged. setLevel is the method that writes the level field.
     */
    public void setScale(int level) {
        this.scale = level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    /**
     * Stores the Progress reference as given; null is accepted and returned later by getOptions.
     */
    public void setOptions(Progress options) {
        this.options = options;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLayout(Status layout) {
        this.layout = layout;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * No unit is applied here; getTimeout returns exactly the int that was set.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getScale() {
        return scale;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getLevel() {
        return level;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public void setHandlers(List handlers) {
        this.handlers = handlers;
    }

    public Progress getOptions() {
        return options;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public Status getLayout() {
        return layout;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getPort() {
        return port;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUser() {
        return user;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public long getDelay() {
        return delay;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public List getHandlers() {
        return handlers;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public List getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isSecure() {
        return secure;
    }
}
