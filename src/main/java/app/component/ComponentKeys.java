/*
 * Joins component descriptors into one space-separated "key/value" string and publishes it as a
 * Firebase ComponentKeyProvider. createComponent registers a factory that depends on the set of
 * ComponentDescriptor. That factory builds an instance from the set and the SettingsProvider
 * singleton. The constructor joins the container's descriptors once, while getKeys joins the
 * settings' descriptors again on every call.
 */
package app.component;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class ComponentKeys implements ComponentKeyProvider {
  private final String keys;
  private final SettingsProvider settings;

  ComponentKeys(Set<ComponentDescriptor> componentDescriptors, SettingsProvider settings) {
    // The container's part is joined only here, once, because that set is fixed when the component
    // is built.
    keys = joinKeys(componentDescriptors);
    this.settings = settings;
  }

  public static Component createComponent() {
    return Component.builder(ComponentKeyProvider.class)
        .add(Dependency.setOf(ComponentDescriptor.class))
        .factory(container -> provideKeys(container))
        .build();
  }

  private static ComponentKeyProvider provideKeys(ComponentContainer container) {
    return new ComponentKeys(
        container.setOf(ComponentDescriptor.class),
        SettingsProvider.getInstance());
  }

  /**
   * For example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "". Entries come out in the
   * set's iteration order.
   */
  private static String joinKeys(Set<ComponentDescriptor> components) {
    StringBuilder builder = new StringBuilder();
    Iterator<ComponentDescriptor> iterator = components.iterator();
    while (iterator.hasNext()) {
      ComponentDescriptor component = iterator.next();
      builder.append(component.getKey());
      builder.append('/');
      builder.append(component.getValue());
      // A space is added only between entries, so the result has no trailing separator.
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getKeys() {
    if (settings.getSettings().isEmpty()) {
      return keys;
    }
    // For example, keys "a/1" with settings {c/3} give "a/1 c/3". Settings are read on every call,
    // so their changes appear without rebuilding.
    return keys + " " + joinKeys(settings.getSettings());
  }
}
