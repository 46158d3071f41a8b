package app.inject;

/**
 * Adds no members to uo.a_2. InstanceFactory.of returns this type.
 */
public interface ProviderHandle extends uo.a_2 {}
