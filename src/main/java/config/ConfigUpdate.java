package config;

import java.util.Set;

/**
 * Value implementation of {@link com.google.firebase.remoteconfig.ConfigUpdate}.
 */
final class ConfigUpdate extends com.google.firebase.remoteconfig.ConfigUpdate {

  private final Set<String> updatedKeys;

  /**
   * Null is rejected. The set is stored as given, not copied, so later changes to it show through
   * getUpdatedKeys.
   */
  ConfigUpdate(Set<String> updatedKeys) {
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }

  /**
   * Equality compares only the key sets, so any ConfigUpdate with equal keys is equal to this
   * one, whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof com.google.firebase.remoteconfig.ConfigUpdate) {
      com.google.firebase.remoteconfig.ConfigUpdate other = (com.google.firebase.remoteconfig.ConfigUpdate) o;
      return updatedKeys.equals(other.getUpdatedKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The constant is XORed in, so the hash differs from the bare set's hash. Equal sets still
    // hash equally.
    return updatedKeys.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
  }
}
