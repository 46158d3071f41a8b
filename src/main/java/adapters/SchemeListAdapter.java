/*
 * Turns a list of ApplicableScheme into their descriptions, in the same order, and hands those to
 * SingleChoiceAdapter. selectedPosition therefore indexes the scheme list.
 */
package adapters;

import android.content.Context;

import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.ApplicableScheme;

import java.util.ArrayList;
import java.util.List;

import app.adapters.SingleChoiceAdapter;

/**
 * Single-choice list of extended warranty schemes, one row per scheme description.
 */
public class SchemeListAdapter extends SingleChoiceAdapter {

    public SchemeListAdapter(Context context, List schemes, int selectedPosition) {
        super(context, schemeDescriptions(schemes), selectedPosition);
    }

    private static List schemeDescriptions(List schemes) {
        List descriptions = new ArrayList();
        // Every element must be an ApplicableScheme, or the cast throws. A null list throws on
        // iteration.
        for (Object scheme : schemes) {
            descriptions.add(((ApplicableScheme) scheme).getSchemeDescription());
        }
        return descriptions;
    }
}
