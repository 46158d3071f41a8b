/*
 * Builds Firebase components that add a ComponentDescriptor (a key and a value) to the container's
 * set of descriptors. createFromKey contributes a fixed pair. createWithExtractor declares a
 * dependency on Context and computes the value from it when the container builds the component.
 */
package app.component;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class ComponentBuilders {
  public static Component createFromKey(String key, String value) {
    return Component.intoSet(ComponentDescriptor.create(key, value), ComponentDescriptor.class);
  }

  public static Component createWithExtractor(String key, Extractor extractor) {
    // Context is declared as required so that container.get(Context.class) in createDescriptor can
    // resolve it.
    return Component.intoSetBuilder(ComponentDescriptor.class)
        .add(Dependency.required(Context.class))
        .factory(container -> createDescriptor(key, extractor, container))
        .build();
  }

  private static ComponentDescriptor createDescriptor(String key, Extractor extractor, ComponentContainer container) {
    return ComponentDescriptor.create(key, extractor.extract(container.get(Context.class)));
  }

  public interface Extractor {
    /**
     * Receives the Context object fetched from the container and returns the descriptor's value.
     */
    String extract(Object value);
  }
}
