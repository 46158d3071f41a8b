/*
 * Describes a field by its name and its annotations, keyed by annotation type so each type appears
 * at most once. Instances come from of, with no annotations, or from the Builder, which collects
 * annotations and then freezes a copy.
 */
package descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

    private final String name;
    /**
     * Holds either the empty map or an unmodifiable copy, because only of and build call the
     * private constructor.
     */
    private final Map<Class<? extends Annotation>, Annotation> properties;

    private FieldDescriptor(String name, Map<Class<? extends Annotation>, Annotation> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(final String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(final String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String name() {
        return name;
    }

    /**
     * Looks up by exact annotation type and returns null when that type was never added.
     */
    public Annotation getAnnotation(Class annotationClass) {
        return this.properties.get(annotationClass);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FieldDescriptor))
            return false;
        final FieldDescriptor that = (FieldDescriptor) obj;
        // Equal names and equal annotation maps are both required. hashCode combines the same two
        // parts, so equal descriptors hash alike.
        return this.name.equals(that.name)
                && this.properties.equals(that.properties);
    }


    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    public static final class Builder {

        private final String name;
        /**
         * Stays null until the first annotation is added, so a builder with none yields the empty
         * map.
         */
        private Map<Class<? extends Annotation>, Annotation> properties = null;

        Builder(final String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // The copy keeps later addAnnotation calls on this builder from changing descriptors
            // already built.
            return new FieldDescriptor(name, (properties == null)
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        public Builder addAnnotation(final Annotation property) {
            if (properties == null)
                this.properties = new HashMap<>();
            // A second annotation of the same type replaces the first.
            this.properties.put(property.annotationType(), property);
            return this;
        }

    }

}
