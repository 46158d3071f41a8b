/*
 * Gives typed, non-null references to the three child views of the add-service-note bottom sheet
 * layout. inflate builds the view tree and then passes it to bind, which is the only path that
 * creates an instance. bind checks each required child before it builds the object, so callers
 * never get a partly filled binding.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class AddServiceNoteBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the ID ivMic, not from an ID named after this field.
   */
  @NonNull
  public final AppCompatImageView micImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatEditText txtServiceNote;

  private AddServiceNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView micImage, @NonNull TextView tvAdd,
      @NonNull AppCompatEditText txtServiceNote) {
    this.rootView = rootView;
    this.micImage = micImage;
    this.tvAdd = tvAdd;
    this.txtServiceNote = txtServiceNote;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddServiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, which bind
   * casts, rather than the parent; attaching is then done by hand. With attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static AddServiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_service_note_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddServiceNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMic;
      AppCompatImageView micImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.txtServiceNote;
      AppCompatEditText txtServiceNote = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNote == null) {
        break missingId;
      }

      // rootView is cast here, so a layout whose root is not a LinearLayoutCompat throws
      // ClassCastException.
      return new AddServiceNoteBinding((LinearLayoutCompat) rootView, micImage, tvAdd,
          txtServiceNote);
    }
    // Example: if only ivMic is absent, id still holds R.id.ivMic and the message ends with
    // id/ivMic. If several are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
