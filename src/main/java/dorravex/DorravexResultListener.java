package dorravex;

import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import java.util.Map;

/**
 * Callbacks from DorravexSearchPresenter, delivered on its main scheduler.
 */
public interface DorravexResultListener {

    void onSearchResults(Map map);

    void onDorravexLoaded(DorravexSymbolListItem item);

}
