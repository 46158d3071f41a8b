/*
 * setResults and clear replace or empty one list and request a redraw through postInvalidate,
 * which may be called off the UI thread. onDraw then writes one line per result. All three methods
 * synchronize on the view, so a draw never sees the list half replaced.
 */
package detector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the labels of the latest frame over the camera preview, one line each with its
 * confidence in percent.
 */
public class DetectionResultsView extends View {
    private final List<DetectionResult> results = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DetectionResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(32f);
    }

    public synchronized void setResults(List<DetectionResult> results) {
        this.results.clear();
        // A null list empties the view, just as clear does.
        if (results != null) this.results.addAll(results);
        postInvalidate();
    }

    public synchronized void clear() {
        results.clear();
        postInvalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The first baseline sits one text height down, so the top line is not cut off; each
        // further line is one text size lower.
        float y = paint.getTextSize();
        for (DetectionResult result : results) {
            // A confidence of 0.874 becomes 87.4, which rounds to 87%.
            canvas.drawText(result.getLabel() + " " + Math.round(result.getConfidence() * 100) + "%", 10f, y, paint);
            y += paint.getTextSize();
        }
    }
}
