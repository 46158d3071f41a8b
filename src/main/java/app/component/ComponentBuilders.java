package app.component;

import android.content.Context;

import te.c_2;
import te.d_2;
import te.q_2;

public abstract class ComponentBuilders {
  /**
   * Wraps a key and value that are already known; nothing is taken from the container.
   */
  public static c_2 createFromKey(String key, String value) {
    return c_2.l(ComponentDescriptor.create(key, value), ComponentDescriptor.class);
  }

  /**
   * The extractor runs when the container builds the descriptor, receiving whatever the container
   * returns for Context.class.
   */
  public static c_2 createWithExtractor(String key, Extractor extractor) {
    return c_2.m(ComponentDescriptor.class)
        .b(q_2.k(Context.class))
        .f(container -> createDescriptor(key, extractor, container))
        .d();
  }

  private static ComponentDescriptor createDescriptor(String key, Extractor extractor, d_2 container) {
    return ComponentDescriptor.create(key, extractor.extract(container.a(Context.class)));
  }

  public interface Extractor {
    String extract(Object value);
  }
}
