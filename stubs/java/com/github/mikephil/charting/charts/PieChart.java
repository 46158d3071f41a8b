// Stand-in for MPAndroidChart (JitPack only, not served by the registry).
// The app only places it in a layout; it draws nothing until data is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
