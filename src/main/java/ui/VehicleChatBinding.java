/*
 * Bundles the views of the vehicle_chat_activity layout into one object of final typed fields.
 * These are a chat text box, a mic icon, send and chat rows, a RecyclerView chat log, two response
 * text views and an included toolbar. inflate builds the tree and passes its root to bind, which
 * looks up each id in order and throws naming the first one it cannot find. The toolbar child is
 * not kept as a view but wrapped in its own ToolbarBinding2, so its inner views are reached
 * through that nested binding. The root LinearLayout is exposed through getRoot.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class VehicleChatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChatBox;

  @NonNull
  public final LinearLayoutCompat flChatBox;

  @NonNull
  public final AppCompatImageView ivMic;

  /**
   * Bound from R.id.linearLayoutCompat; sendChatLayout comes from R.id.llcSendChat and flChatBox
   * from R.id.fl_chat_box, all three typed LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat chatLayout;

  @NonNull
  public final LinearLayoutCompat sendChatLayout;

  @NonNull
  public final RecyclerView rvChatLog;

  /**
   * A nested binding rather than a view, built by bind from the child with R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final AppCompatTextView tvGenerateResponse;

  @NonNull
  public final AppCompatTextView tvRegenerateResponse;

  /**
   * Private so instances exist only after bind has resolved all nine children; parameters follow
   * the lookup order.
   */
  private VehicleChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edtChatBox,
      @NonNull LinearLayoutCompat flChatBox, @NonNull AppCompatImageView ivMic,
      @NonNull LinearLayoutCompat chatLayout, @NonNull LinearLayoutCompat sendChatLayout,
      @NonNull RecyclerView rvChatLog, @NonNull ToolbarBinding2 toolbar,
      @NonNull AppCompatTextView tvGenerateResponse, @NonNull AppCompatTextView tvRegenerateResponse) {
    this.rootView = rootView;
    this.edtChatBox = edtChatBox;
    this.flChatBox = flChatBox;
    this.ivMic = ivMic;
    this.chatLayout = chatLayout;
    this.sendChatLayout = sendChatLayout;
    this.rvChatLog = rvChatLog;
    this.toolbar = toolbar;
    this.tvGenerateResponse = tvGenerateResponse;
    this.tvRegenerateResponse = tvRegenerateResponse;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, no parent is touched and the root takes no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns this layout's root, the LinearLayout that bind
    // casts, rather than the parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.vehicle_chat_activity, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleChatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The lookup order sets which id the error reports: with both edt_chat_box and rvChatLog
      // absent, id is left at R.id.edt_chat_box.
      id = R.id.edt_chat_box;
      EditText edtChatBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtChatBox == null) {
        break missingId;
      }

      id = R.id.fl_chat_box;
      LinearLayoutCompat flChatBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (flChatBox == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat chatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.llcSendChat;
      LinearLayoutCompat sendChatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sendChatLayout == null) {
        break missingId;
      }

      id = R.id.rvChatLog;
      RecyclerView rvChatLog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChatLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View with no cast, because it is handed whole to
      // ToolbarBinding2.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its lookup and before tvGenerateResponse is checked, so if this call
      // throws, the ids after it are never looked up.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tvGenerateResponse;
      AppCompatTextView tvGenerateResponse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateResponse == null) {
        break missingId;
      }

      id = R.id.tvRegenerateResponse;
      AppCompatTextView tvRegenerateResponse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegenerateResponse == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs rootView to be a LinearLayout
      // or it throws ClassCastException.
      return new VehicleChatBinding((LinearLayout) rootView, edtChatBox, flChatBox, ivMic,
          chatLayout, sendChatLayout, rvChatLog, binding_toolbar, tvGenerateResponse,
          tvRegenerateResponse);
    }
    // The resource name of the first absent id replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
