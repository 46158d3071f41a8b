// Stand-in for MPAndroidChart (JitPack only, not served by the registry).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    final List<Entry> entries;
    final String label;
    int color = Color.rgb(140, 234, 255);
    boolean drawCircles = true;
    int circleColor = Color.rgb(140, 234, 255);
    boolean drawCircleHole = true;
    int circleHoleColor = Color.WHITE;
    float circleRadius = 8f;
    float circleHoleRadius = 4f;
    boolean drawValues = true;
    boolean drawFilled;
    Drawable fillDrawable;
    int valueTextColor = Color.BLACK;
    float valueTextSize = 17f;
    ValueFormatter valueFormatter = new ValueFormatter();

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    public void setCircleColor(int color) { this.circleColor = color; }
    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }
    public void setCircleHoleColor(int color) { this.circleHoleColor = color; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    public void setCircleHoleRadius(float radius) { this.circleHoleRadius = radius; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public void setDrawFilled(boolean enabled) { this.drawFilled = enabled; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public List<Entry> getEntries() { return entries; }
    public int getColor() { return color; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public int getCircleColor() { return circleColor; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public int getCircleHoleColor() { return circleHoleColor; }
    public float getCircleRadius() { return circleRadius; }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public int getValueTextColor() { return valueTextColor; }
    public float getValueTextSize() { return valueTextSize; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
