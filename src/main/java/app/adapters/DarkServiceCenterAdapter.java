/*
 * Binds dealer rows to a dark row layout, showing the name, the title-cased address, a
 * last-service marker, a preferred toggle and the straight-line distance from the user's saved
 * coordinates. Tapping the toggle updates two preferred-dealer slots kept in app preferences, each
 * slot being a location code, a parent group and an in-use flag, and then notifies the listener.
 * Tapping the distance opens a maps directions URL with the dealer as the destination.
 * ServiceCenterAdapter reads and writes the same preference keys with the same rules.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.UiUtils;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.DealerList;

public class DarkServiceCenterAdapter extends BaseListAdapter {
  private Context context;
  /**
   * Set through setDealerListener. While it is null, tapping a dealer that is not yet preferred
   * does nothing at all.
   */
  private OnDealerActionListener dealerListener;
  /**
   * Preference store from the application. It holds both preferred-dealer slots and the user's
   * latitude and longitude as strings.
   */
  private PreferenceHelper prefs;
  private boolean dark;

  public DarkServiceCenterAdapter(Context context) {
    super(context);
    this.context = context;
    this.prefs = MApplication.getPreferences();
  }

  /**
   * Clears at most one slot. Slot one is cleared when its flag is set and both its location code
   * and parent group equal the dealer's, ignoring case. Otherwise slot two is cleared under the
   * same test. A remaining slot two is not moved up into slot one, and a dealer matching neither
   * slot changes nothing and shows no message.
   */
  private void removePreferredDealer(DealerList dealerList) {
    if (prefs.getBoolean("IS_PREFERRED_DEALER_ONE", false) && prefs.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", "").equalsIgnoreCase(dealerList.getLocationCode()) && prefs.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", "").equalsIgnoreCase(dealerList.getParentGroup())) {
      prefs.putString("PREFERRED_DEALER_ONE_LOCATION_CODE", "");
      prefs.putString("PREFERRED_DEALER_ONE_PARENT_GROUP", "");
      prefs.putBoolean("IS_PREFERRED_DEALER_ONE", false);
      MessageHelper.showWarning("PREFERRED_DEALER_ONE*** DisLiked == " + dealerList.getParentGroup() + "_" + dealerList.getLocationCode());
    } else {
      if (prefs.getBoolean("IS_PREFERRED_DEALER_TWO", false) && prefs.getString("PREFERRED_DEALER_TWO_LOCATION_CODE", "").equalsIgnoreCase(dealerList.getLocationCode()) && prefs.getString("PREFERRED_DEALER_TWO_PARENT_GROUP", "").equalsIgnoreCase(dealerList.getParentGroup())) {
        prefs.putString("PREFERRED_DEALER_TWO_LOCATION_CODE", "");
        prefs.putString("PREFERRED_DEALER_TWO_PARENT_GROUP", "");
        prefs.putBoolean("IS_PREFERRED_DEALER_TWO", false);
        MessageHelper.showWarning("REFERRED_DEALER_TWO*** DisLiked == " + dealerList.getParentGroup() + "_" + dealerList.getLocationCode());
      }
    }
  }

  /**
   * Puts the dealer in the first free slot, or pushes slot one down into slot two. Example: slot
   * one holds G1/L1 and slot two holds G2/L2; saving G3/L3 writes G1/L1 into slot two and G3/L3
   * into slot one, and G2/L2 is dropped. Each field is matched on its own, so a dealer that shares
   * only a location code or only a parent group with a stored slot counts as already saved.
   */
  private void savePreferredDealer(DealerList dealerList, boolean isPreferred) {
    if (TextUtils.isEmpty(dealerList.getLocationCode())) {
      return;
    }

    if (TextUtils.isEmpty(dealerList.getParentGroup())) {
      return;
    }

    // The bind path passes false. Rows the server already marks as preferred therefore stop here
    // and never write the slots.
    if (!isPreferred) {
      return;
    }

    String msg = "";

    if (!prefs.getBoolean("IS_PREFERRED_DEALER_ONE", false)) {
      prefs.putString("PREFERRED_DEALER_ONE_LOCATION_CODE", dealerList.getLocationCode());
      prefs.putString("PREFERRED_DEALER_ONE_PARENT_GROUP", dealerList.getParentGroup());
      prefs.putBoolean("IS_PREFERRED_DEALER_ONE", true);
      msg = "PREFERRED_DEALER_ONE*** saved == " + dealerList.getParentGroup() + "_" + dealerList.getLocationCode();

    } else {
      // Entered when slot two is taken or the dealer matches slot one on either field. Otherwise
      // slot two is empty and the dealer is new, so the dealer goes straight into slot two below.
      if (prefs.getBoolean("IS_PREFERRED_DEALER_TWO", false) || prefs.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", "").equalsIgnoreCase(dealerList.getLocationCode())
          || prefs.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", "").equalsIgnoreCase(dealerList.getParentGroup())) {
        if (prefs.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", "").equalsIgnoreCase(dealerList.getLocationCode())
            || prefs.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", "").equalsIgnoreCase(dealerList.getParentGroup())
            || prefs.getString("PREFERRED_DEALER_TWO_LOCATION_CODE", "").equalsIgnoreCase(dealerList.getLocationCode())
            || prefs.getString("PREFERRED_DEALER_TWO_PARENT_GROUP", "").equalsIgnoreCase(dealerList.getParentGroup())) {
          // The dealer is already in a slot on some field, ignoring case, so the method returns
          // before any write and shows no message.
          return;
        } else {
          // move the current first dealer to slot two and store the new one as first
          prefs.putString("PREFERRED_DEALER_TWO_LOCATION_CODE", prefs.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", ""));
          prefs.putString("PREFERRED_DEALER_TWO_PARENT_GROUP", prefs.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", ""));
          prefs.putBoolean("IS_PREFERRED_DEALER_TWO", true);

          prefs.putString("PREFERRED_DEALER_ONE_LOCATION_CODE", dealerList.getLocationCode());
          prefs.putString("PREFERRED_DEALER_ONE_PARENT_GROUP", dealerList.getParentGroup());
          prefs.putBoolean("IS_PREFERRED_DEALER_ONE", true);
          msg = "PREFERRED_DEALER ONE && TWO swapped";
        }
      } else {
        prefs.putString("PREFERRED_DEALER_TWO_LOCATION_CODE", dealerList.getLocationCode());
        prefs.putString("PREFERRED_DEALER_TWO_PARENT_GROUP", dealerList.getParentGroup());
        prefs.putBoolean("IS_PREFERRED_DEALER_TWO", true);
        msg = "PREFERRED_DEALER_TWO*** saved == " + dealerList.getParentGroup() + "_" + dealerList.getLocationCode();
      }
    }
    // Reached only after one of the three writes above, so msg always holds a message here.
    MessageHelper.showWarning(msg);
  }

  @Override
  protected void bindItem(Object item, BaseListAdapter.BaseViewHolder holder) {
    bindDealer((DealerList) item, holder);
  }

  @Override
  protected View createItemView(Context context, ViewGroup parent, int viewType) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return inflater.inflate(R.layout.row_service_center_dark, parent, false);
  }

  /**
   * Sets every view from the dealer's fields. A null dealer leaves the row exactly as it was.
   */
  protected void bindDealer(final DealerList dealer, BaseListAdapter.BaseViewHolder holder) {
    if (dealer != null) {
      LinearLayout distView = (LinearLayout) holder.findChildView(R.id.ll_service_center_dist);
      TextView nameView = (TextView) holder.findChildView(R.id.tv_name);
      TextView addressView = (TextView) holder.findChildView(R.id.tv_address);
      TextView distanceView = (TextView) holder.findChildView(R.id.tv_service_center_dist);
      ImageView likeView = (ImageView) holder.findChildView(R.id.iv_like);
      LinearLayout ll_service_center_last_service = (LinearLayout) holder.findChildView(R.id.ll_service_center_last_service);
      // Only the string "1" shows the last-service strip. Any other value, null included, hides
      // it.
      if ("1".equalsIgnoreCase(dealer.getIsLastServiceCenter())) {
        ll_service_center_last_service.setVisibility(View.VISIBLE);
      } else {
        ll_service_center_last_service.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(dealer.getDealerName())) {
        nameView.setText("" + dealer.getDealerName());
      } else {
        nameView.setText("");
      }
      if (!TextUtils.isEmpty(dealer.getDealerAddress())) {
        addressView.setText("" + AppUtils.toTitleCase(dealer.getDealerAddress()));
      } else {
        addressView.setText("");
      }

      // The call below passes false, so it returns at its guard and writes nothing. Showing a
      // preferred row never changes the stored slots.
      if (!TextUtils.isEmpty(dealer.getIsPreferred()) && dealer.getIsPreferred().equalsIgnoreCase("1")) {
        likeView.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_select));
        savePreferredDealer(dealer, false);
      } else {
        likeView.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
      }

      likeView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Only a dealer whose flag is "0" can be selected. Any other value, including null and
          // "1", takes the deselect path. The dealer's own flag is not changed here, so repeated
          // taps on one row take the same branch until something else updates it.
          if ("0".equalsIgnoreCase(dealer.getIsPreferred())) {
            if (dealerListener == null) {
              return;
            } else {
              likeView.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_select));
              savePreferredDealer(dealer, true);
            }
          } else {
            likeView.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
            removePreferredDealer(dealer);
          }
          // Runs after the slot update in both branches, so the listener sees the preferences
          // already changed.
          if (dealerListener != null) {
            dealerListener.onDealerToggled(dealer);
          }
        }
      });

      // Hides distView and returns when any coordinate is missing.
      if (TextUtils.isEmpty(dealer.getLatitude()) || TextUtils.isEmpty(dealer.getLongitude()) || TextUtils.isEmpty(prefs.getString("USER_LATITUDE", "")) || TextUtils.isEmpty(prefs.getString("USER_LONGITUDE", ""))) {
        // The user's coordinates default to "" when never saved, which lands here as well.
        distView.setVisibility(View.GONE);
        return;
      }

      // If any value fails to parse, the exception is caught below. The distance row then keeps
      // whatever visibility and text it already had.
      try {
        final Location dealerLocation = new Location("");
        Double dealerLatitude = Double.parseDouble(dealer.getLatitude());
        Double dealerLongitude = Double.parseDouble(dealer.getLongitude());
        dealerLocation.setLatitude(dealerLatitude);
        dealerLocation.setLongitude(dealerLongitude);

        final Location userLocation = new Location("");
        Double userLatitude = Double.parseDouble(prefs.getString("USER_LATITUDE", ""));
        Double userLongitude = Double.parseDouble(prefs.getString("USER_LONGITUDE", ""));
        userLocation.setLatitude(userLatitude);
        userLocation.setLongitude(userLongitude);

        // A zero or negative value on any of the four coordinates hides the distance row.
        if (dealerLatitude <= 0 || dealerLongitude <= 0 || userLatitude <= 0 || userLongitude <= 0) {
          distView.setVisibility(View.GONE);
        } else {
          distView.setVisibility(View.VISIBLE);
          // distanceTo gives metres as a float. Dividing by 1000 and rounding gives whole
          // kilometres, for example 12,340 m → 12.34 → "12 km ".
          distanceView.setText(Math.round((dealerLocation.distanceTo(userLocation) / 1000)) + " km ");
          distView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              UiUtils.hideKeyboard(context);
              // Only the destination (daddr) is given, so the maps app picks the start point. The
              // keyboard is hidden before the maps app is launched.
              Intent intent = new Intent(Intent.ACTION_VIEW,
                  Uri.parse("http://maps.google.com/maps?daddr=" + dealerLocation.getLatitude() + "," + dealerLocation.getLongitude()));
              context.startActivity(intent);
            }
          });
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void setDark(boolean dark) {
    this.dark = dark;
  }

  public void setDealerListener(OnDealerActionListener dealerListener) {
    this.dealerListener = dealerListener;
  }

  /**
   * Called after each preferred-toggle tap that gets past the null-listener check, with the tapped
   * dealer.
   */
  public static interface OnDealerActionListener {
    void onDealerToggled(DealerList dealerList);
  }
}
