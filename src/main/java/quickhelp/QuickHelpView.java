package quickhelp;

import java.util.List;

import app.base.ActivityHost;

/**
 * The quick-help screen as QuickHelpPresenter drives it: the server's frequent searches are saved,
 * then the warning indicators and the visual guides they name are shown.
 */
public interface QuickHelpView extends ActivityHost {
    void onDataSaved();

    void showWarningIndicators(List items);

    void showVisualGuides(List items);

    void showFetchError();
}
