package app.belredor;

import app.base.ActivityHost;

import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

/**
 * AlmeTorPresenter calls this on its main scheduler, and only with a non-null item.
 */
public interface AlmeTorView extends ActivityHost {
    void showDorravexSymbol(DorravexSymbolListItem dorravexSymbolListItem);
}
