/*
 * Binds an existing card view tree to typed fields for a certificate entry: an option menu image,
 * a certificate image, an icon, and date and name texts. bind walks the five IDs in a fixed order,
 * stops at the first one not found below the root and reports it by resource name. Only when all
 * five resolve is the root cast to CardView and wrapped.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class CardDigitalCertificateBinding {
    public final ImageView optionMenu;
    public final ImageView certView;
    public final ImageView certIcon;
    public final TextView certDate;
    public final TextView certName;

    private final CardView root;

    private CardDigitalCertificateBinding(
            CardView root,
            ImageView optionMenu,
            ImageView certView,
            ImageView certIcon,
            TextView certDate,
            TextView certName
    ) {
        this.root = root;
        this.optionMenu = optionMenu;
        this.certView = certView;
        this.certIcon = certIcon;
        this.certDate = certDate;
        this.certName = certName;
    }

    public CardView getRoot() {
        return root;
    }

    public static CardDigitalCertificateBinding bind(View view) {
        // The lookup order decides which missing view is reported. If both tv_certificate_date and
        // tv_certificate_name are absent, only the date ID appears in the message, because the
        // chain stops there.
        int id = R.ViewIds.iv_digital_cert_option_menu;
        ImageView optionMenu = (ImageView) ViewBindings.findChildViewById(view, id);
        if (optionMenu != null) {
            id = R.ViewIds.iv_digital_cert_view;
            ImageView certView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (certView != null) {
                id = R.ViewIds.iv_digital_certificate_icon;
                ImageView certIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (certIcon != null) {
                    id = R.ViewIds.tv_certificate_date;
                    TextView certDate = (TextView) ViewBindings.findChildViewById(view, id);
                    if (certDate != null) {
                        id = R.ViewIds.tv_certificate_name;
                        TextView certName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (certName != null) {
                            // The cast assumes the layout's top element is a CardView. A different
                            // root type raises ClassCastException instead of the missing-view
                            // message.
                            return new CardDigitalCertificateBinding((CardView) view, optionMenu, certView, certIcon, certDate, certName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
