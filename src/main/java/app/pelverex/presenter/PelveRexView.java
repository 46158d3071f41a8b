package app.pelverex.presenter;

import app.base.ActivityHost;

import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import java.util.List;

/**
 * Called by PelveRexPresenter on the main thread. Search and keyword results are null when
 * nothing matched or the query failed.
 */
public interface PelveRexView extends ActivityHost {
    void showVariants(String category, List serviceSubTypes, List variants);

    void showSubCategories(String category, List serviceSubTypes, List subCategories);

    void showSearchResults(List searchResults);

    void showKeywordResults(List keywordResults);

    void showFrequentSearches(List fsRecords);

    void showDorravexSymbol(DorravexSymbolListItem dorravexSymbolListItem);
}
