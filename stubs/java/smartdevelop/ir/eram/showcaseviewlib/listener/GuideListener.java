// Stand-in for the GuideView tooltip library (JitPack only, not served by the registry).
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
