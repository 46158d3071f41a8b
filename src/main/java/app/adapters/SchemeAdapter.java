/*
 * Maps the RsaScheme list to its names in the same order before handing them to the single-choice
 * list, so row i and selectedPosition i both refer to scheme i.
 */
package app.adapters;

import android.content.Context;

import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.RsaScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of roadside assistance schemes, one row per scheme name.
 */
public class SchemeAdapter extends SingleChoiceAdapter {

    public SchemeAdapter(Context context, List schemes, int selectedPosition) {
        super(context, schemeNames(schemes), selectedPosition);
    }

    private static List schemeNames(List schemes) {
        List names = new ArrayList();
        for (Object scheme : schemes) {
            names.add(((RsaScheme) scheme).getSchemeName());
        }
        return names;
    }
}
