/*
 * Keeps a grey bitmap the size of the view and draws it over whatever lies beneath. Each touch
 * event punches a transparent circle into that bitmap through a CLEAR-mode paint. When the finger
 * lifts, the cleared share is estimated by sampling alpha on a coarse grid and handed to the
 * listener. The bitmap is rebuilt, fully grey, whenever the view takes a non-zero size, and
 * touches before that are not taken.
 */
package com.fenlanix.Live.customwidgets.ScratchCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey cover over the offer beneath it. Dragging a finger wipes the cover away, and after each
 * stroke the listener hears which share of the card (0 to 1) is uncovered.
 */
public class ScratchCardView extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCardView scratchCardView, float visiblePercent);
    }

    /**
     * CLEAR mode sets every pixel it paints to fully transparent, so drawing with this paint
     * erases the cover.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener listener;

    public ScratchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.FILL);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height. A later resize replaces the cover
        // with a fresh grey one, so earlier scratches are lost.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(Color.LTGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first sized layout there is nothing to scratch, and returning false lets the
        // touch go to other views.
        if (coverCanvas == null) {
            return false;
        }
        // Every event of the stroke (down, each move, up) stamps one circle of radius 24 dp, for
        // example 48 pixels at density 2.
        coverCanvas.drawCircle(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density, erasePaint);
        invalidate();
        // The percentage is computed once per stroke, when the finger lifts, because sampling
        // walks the whole bitmap.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onScratch(this, visiblePercent());
        }
        // Claiming the down event is what makes the later move and up events arrive here.
        return true;
    }

    /**
     * The share of cleared pixels, sampled on a grid every 8 pixels.
     */
    private float visiblePercent() {
        int cleared = 0;
        int total = 0;
        // A 400 by 200 pixel cover is read at 50 columns by 25 rows, 1250 samples. If 500 of them
        // are transparent, the result is 0.4.
        for (int x = 0; x < cover.getWidth(); x += 8) {
            for (int y = 0; y < cover.getHeight(); y += 8) {
                total++;
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0f : (float) cleared / total;
    }
}
