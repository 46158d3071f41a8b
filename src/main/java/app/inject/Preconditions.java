package app.inject;

/** Static methods for checking state and null values. */
public abstract class Preconditions {

    /**
     * Throws an IllegalStateException if {@code component} is null.
     */
    public static void checkSet(
            Object component, Class componentClass) {
        if (component == null) {
            // Example: a null component for class a.b.Foo gives "a.b.Foo must be set". Anonymous
            // and local classes have no canonical name, so their message begins with "null".
            throw new IllegalStateException(componentClass.getCanonicalName() + " must be set");
        }
    }

    /** Throws a NullPointerException if {@code reference} is null, else returns it. */
    public static <T> T checkNotNull(T reference) {
        // getClass() throws NullPointerException on null
        reference.getClass();
        return reference;
    }

    /**
     * Same null check, with a message supplied by the caller. It returns the reference so it can
     * be used inline.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Checks that the given instance is not null, and throws a more informative NPE if it is.
     */
    public static <T> T checkNotNullComponent(T instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
        return instance;
    }

    /**
     * Checks that the given instance is not null, and throws a more informative NPE if it is.
     */
    public static <T> T checkNotNullProvides(T instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
