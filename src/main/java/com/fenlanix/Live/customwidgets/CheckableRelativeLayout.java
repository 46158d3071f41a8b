/*
 * A LinearLayout that acts as one Checkable and passes its state on to every Checkable view nested
 * anywhere beneath it. After inflation, onFinishInflate walks the child tree once through
 * collectCheckables and stores each Checkable found. setChecked and toggle then change the
 * layout's own flag and forward the same call to each stored view. Views added after inflation are
 * never collected.
 */
package com.fenlanix.Live.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckableRelativeLayout extends LinearLayout implements Checkable

{
    private boolean checked;
    private List checkables;

    public CheckableRelativeLayout(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        init(attributeset);
    }

    private void collectCheckables(View view)
    {
        // A view that is both Checkable and a ViewGroup is stored and its children are searched as
        // well.
        if(view instanceof Checkable)
            checkables.add((Checkable)view);
        if(view instanceof ViewGroup)
        {
            ViewGroup viewgroup = (ViewGroup)view;
            int i = viewgroup.getChildCount();
            for(int j = 0; j < i; j++)
                collectCheckables(viewgroup.getChildAt(j));

        }
    }

    private void init(AttributeSet attributeset)
    {
        checked = false;
        checkables = new ArrayList(5);
    }

    public boolean isChecked()
    {
        return checked;
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        int i = getChildCount();
        for(int j = 0; j < i; j++)
            collectCheckables(getChildAt(j));

    }

    public void setChecked(boolean flag)
    {
        checked = flag;
        // Every stored view gets the same flag, so after this call all of them match the layout.
        for(Iterator iterator = checkables.iterator(); iterator.hasNext(); ((Checkable)iterator.next()).setChecked(flag));
    }

    public void toggle()
    {
        checked = !checked;
        // Each stored view flips its own state rather than taking the new flag, so only views that
        // already matched the layout match it afterwards.
        for(Iterator iterator = checkables.iterator(); iterator.hasNext(); ((Checkable)iterator.next()).toggle());
    }
}
