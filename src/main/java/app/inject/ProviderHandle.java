package app.inject;

/**
 * Adds no members to javax.inject.Provider. InstanceFactory.of returns this type.
 */
public interface ProviderHandle extends javax.inject.Provider {}
