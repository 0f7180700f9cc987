// Stand-in for AdMob's banner AdView: an empty view inflated from the layout (no ad, so no height); load,
// pause, resume and destroy do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void destroy() { }

    public void loadAd(AdRequest request) { }

    public void pause() { }

    public void resume() { }
}
