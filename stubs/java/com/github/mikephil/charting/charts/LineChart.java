// Stand-in for MPAndroidChart (JitPack only, not served by the registry).
// Draws each data set as a line through its entries (x and y scaled to the view), with the fill
// drawable under it, circles on the points, value labels, x labels along the axis and y labels on
// the left, all through the formatters given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Never draws the right axis, the description, the legend or any grid lines, though the library's
 * chart draws each of them by default.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(LineData data) { this.data = data; invalidate(); }
    public LineData getData() { return data; }
    public LineData getLineData() { return data; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hands touches to the plain View, so there is no highlighting, dragging or zooming as in
        // the library.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        // Scales to the exact data range with no margin, unlike the library's y axis, which by
        // default adds ten percent above and below.
        if (minX > maxX) return;
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;
        float density = getResources().getDisplayMetrics().density;
        float left = axisLeft.isEnabled() ? 40 * density : 12 * density, right = getWidth() - 12 * density;
        float top = 20 * density, bottom = getHeight() - 24 * density;
        paint.setTextSize(10 * density);
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            // Always draws five evenly spaced y labels, whereas the library picks a rounded
            // interval from its label count.
            for (int i = 0; i <= 4; i++) {
                float value = minY + (maxY - minY) * i / 4f;
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(value, axisLeft), left - 4 * density, y(value, minY, maxY, top, bottom), paint);
            }
            drawAxisLine(canvas, axisLeft, left, top, left, bottom);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - 6 * density : getHeight() - 6 * density;
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            for (float value = minX; value <= maxX + 1e-3f; value += step) {
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), x(value, minX, maxX, left, right), labelY, paint);
            }
            drawAxisLine(canvas, xAxis, left, bottom, right, bottom);
        }
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set, minX, maxX, minY, maxY, left, right, top, bottom, density);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void drawSet(Canvas canvas, LineDataSet set, float minX, float maxX, float minY, float maxY,
                         float left, float right, float top, float bottom, float density) {
        java.util.List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float px = x(entries.get(i).getX(), minX, maxX, left, right), py = y(entries.get(i).getY(), minY, maxY, top, bottom);
            if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
        }
        if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
            Path fill = new Path(line);
            fill.lineTo(x(entries.get(entries.size() - 1).getX(), minX, maxX, left, right), bottom);
            fill.lineTo(x(entries.get(0).getX(), minX, maxX, left, right), bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            android.graphics.drawable.Drawable drawable = set.getFillDrawable();
            drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            drawable.draw(canvas);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float px = x(e.getX(), minX, maxX, left, right), py = y(e.getY(), minY, maxY, top, bottom);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                // Uses half the circle radius, so circles come out half the size the library draws
                // for the same setting.
                canvas.drawCircle(px, py, set.getCircleRadius() * density / 2f, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, set.getCircleHoleRadius() * density / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * density / 1.5f);
                paint.setTextAlign(Paint.Align.CENTER);
                com.github.mikephil.charting.formatter.ValueFormatter formatter = set.getValueFormatter();
                canvas.drawText(formatter.getPointLabel(e), px, py - 6 * density, paint);
            }
        }
    }

    private static float x(float value, float min, float max, float left, float right) {
        return left + (value - min) / (max - min) * (right - left);
    }

    private static float y(float value, float min, float max, float top, float bottom) {
        return bottom - (value - min) / (max - min) * (bottom - top);
    }
}
