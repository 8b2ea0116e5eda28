// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a marker drawn at a
// highlighted point from an inflated layout. getOffsetRight() (used when the marker would pass the right edge)
// is the app's own addition, overridden by widget/NewMarkerView.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called with the highlighted entry before drawing; measures and lays out the marker for its new content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    public MPPointF getOffsetRight() { return getOffset(); }

    /** Draws the marker at (posX, posY) of the chart's canvas. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        if (posX + offset.x + getWidth() > canvas.getWidth()) offset = getOffsetRight();
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
