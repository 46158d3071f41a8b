// Stand-in for MPAndroidChart (JitPack only, not served by the registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
