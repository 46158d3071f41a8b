/*
 * Wraps a root view as a FrameLayout without looking up any children. bind throws for a null root,
 * and the cast throws ClassCastException for any root that is not a FrameLayout.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameRootBinding {
  @NonNull private final FrameLayout root;

  private FrameRootBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public static FrameRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FrameRootBinding((FrameLayout) rootView);
  }
}
