/*
 * Stand-in for santalu's AspectRatioImageView (com.santalu.aspectratioimageview): an ImageView
 * whose height follows its measured width at a fixed ratio. The layouts can't set the library's
 * own attributes here, so the ratio is that of the ID cards and licences it shows (ISO/IEC 7810
 * ID-1, 85.6 x 54 mm).
 */
package com.santalu.aspectratioimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    private static final float RATIO = 54f / 85.6f;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width * RATIO));
    }
}
