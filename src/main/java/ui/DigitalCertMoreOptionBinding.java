/*
 * Gives typed access to the views of fragment_companion_more_option_digital_cert, a RelativeLayout
 * with a heading, four certificate action texts and a divider. bind treats the root itself as the
 * content field. It then finds each child by id in order and throws on the first one that is
 * absent. The only inflate overload takes a parent and an attach flag and funnels into bind after
 * optional attachment.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_companion_more_option_digital_cert</code>.
 */
public final class DigitalCertMoreOptionBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot(); bind assigns it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvDeleteCertificate;

  @NonNull
  public final TextView tvDownloadCertificate;

  @NonNull
  public final TextView tvEditCertificate;

  @NonNull
  public final TextView tvMoreOptionsHeading;

  @NonNull
  public final TextView tvShareCertificate;

  /**
   * Typed as a plain View, so whatever widget carries id view_line is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which passes rootView for both the root
   * and content.
   */
  private DigitalCertMoreOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvDeleteCertificate,
      @NonNull TextView tvDownloadCertificate, @NonNull TextView tvEditCertificate,
      @NonNull TextView tvMoreOptionsHeading, @NonNull TextView tvShareCertificate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.tvDeleteCertificate = tvDeleteCertificate;
    this.tvDownloadCertificate = tvDownloadCertificate;
    this.tvEditCertificate = tvEditCertificate;
    this.tvMoreOptionsHeading = tvMoreOptionsHeading;
    this.tvShareCertificate = tvShareCertificate;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static DigitalCertMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when parent is given; parent
    // only supplies layout params until attachToParent adds the root.
    View root = inflater.inflate(R.layout.fragment_companion_more_option_digital_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCertMoreOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast is not a lookup and never breaks out of the block, but it throws
      // ClassCastException if the root is not a RelativeLayout, before any child is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      // From here, each lookup that returns null breaks out with id left at that view; for
      // example, a missing tv_edit_certificate stops the chain before tv_more_options_heading is
      // tried.
      id = R.id.tv_delete_certificate;
      TextView tvDeleteCertificate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCertificate == null) {
        break missingId;
      }

      id = R.id.tv_download_certificate;
      TextView tvDownloadCertificate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCertificate == null) {
        break missingId;
      }

      id = R.id.tv_edit_certificate;
      TextView tvEditCertificate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditCertificate == null) {
        break missingId;
      }

      id = R.id.tv_more_options_heading;
      TextView tvMoreOptionsHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptionsHeading == null) {
        break missingId;
      }

      id = R.id.tv_share_certificate;
      TextView tvShareCertificate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareCertificate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DigitalCertMoreOptionBinding((RelativeLayout) rootView, content,
          tvDeleteCertificate, tvDownloadCertificate, tvEditCertificate, tvMoreOptionsHeading,
          tvShareCertificate, viewLine);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
