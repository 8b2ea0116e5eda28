// Stand-in for the shadow card view library (com.zyp.cardview), which no registry serves: a FrameLayout card
// with rounded corners that casts a shadow (outline clipping plus elevation).
package com.zyp.cardview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class YcCardView extends FrameLayout {
    public YcCardView(Context context) { this(context, null); }

    public YcCardView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public YcCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float density = getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * density);
            }
        });
        setClipToOutline(true);
        if (getElevation() == 0f) setElevation(4 * density);
    }
}
