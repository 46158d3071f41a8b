/*
 * Each line is drawn twice at the same point: first with a black stroke paint, then with a white
 * fill paint on top. setTypeface keeps both paints on one face, so the outline matches the
 * letters.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Vector;

/**
 * Draws lines of white text with a black outline, the last line at the given baseline.
 */
public class TextPainter {
    private final Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextPainter(float textSize) {
        inner.setColor(Color.WHITE);
        inner.setTextSize(textSize);
        outline.setColor(Color.BLACK);
        outline.setTextSize(textSize);
        outline.setStyle(Paint.Style.STROKE);
        // Outline width grows with size: 32-pixel text gets a 4-pixel stroke.
        outline.setStrokeWidth(textSize / 8);
    }

    public void setTypeface(Typeface typeface) {
        inner.setTypeface(typeface);
        outline.setTypeface(typeface);
    }

    public void drawText(Canvas canvas, float x, float y, Vector lines) {
        // Starts one text size higher for each extra line, so the last line lands at y: three
        // lines at size 30 start at y minus 60.
        float lineY = y - inner.getTextSize() * (lines.size() - 1);
        for (Object line : lines) {
            // Stroke first, so the fill covers the inner half of the outline.
            canvas.drawText(line.toString(), x, lineY, outline);
            canvas.drawText(line.toString(), x, lineY, inner);
            lineY += inner.getTextSize();
        }
    }
}
