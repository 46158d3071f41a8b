package presenter;

import java.util.List;

import app.base.ActivityHost;

/**
 * The variant download screen as its presenter sees it.
 */
public interface VariantDownloadView extends ActivityHost {

    void showVariants(List items);

    void showNetworkError();
}
