// Stand-in for MPAndroidChart (JitPack only, not served by the registry).
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
