package config;

/**
 * Listens for config updates and for errors while receiving them.
 */
public interface ConfigUpdateListener {

  /**
   * Called when config values were updated.
   *
   * @param configUpdate The configuration keys that were changed as result of this update.
   */
  void onUpdate(com.google.firebase.remoteconfig.ConfigUpdate configUpdate);

  /**
   * Called when retrieving or applying a config update fails.
   *
   * @param error The exception describing the failure.
   */
  void onError(ConfigException error);

}
