package app.inject;

/** A provider that returns a fixed instance. */
public final class InstanceFactory implements ProviderHandle {
    private static final InstanceFactory NULL_INSTANCE = new InstanceFactory(null);

    private final Object instance;

    private InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /** Returns a new instance factory that will always give the specified {@code instance}. */
    public static ProviderHandle of(Object instance) {
        // Null is rejected here, so get() never returns null for factories built through of().
        return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public Object get() {
        return instance;
    }
}
