/*
 * Draws two filled wave layers. Each is a shape from the top edge down to a sine curve that spans
 * one period across the width, and the later layer paints over the earlier one.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The screens' header background: a solid band whose lower edge is two layered waves.
 */
public class MultiWaveHeader extends View {

    private static final int[] WAVE_COLORS = {0xFF5E9E6E, 0xFF2E7D4F};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every frame so onDraw allocates no path.
     */
    private final Path mPath = new Path();

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Height 240 gives amplitude 20. Layer 0 has base 200 and swings between 180 and 220;
        // layer 1 has base 220 and reaches 240, the bottom edge. Layer 1 is shifted by width/4, a
        // quarter period.
        float amplitude = height / 12f;
        for (int i = 0; i < WAVE_COLORS.length; i++) {
            // Each layer sits a little higher and is shifted half a wave from the one behind it.
            float base = height - amplitude * (WAVE_COLORS.length - i);
            float shift = i * width / 4f;
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(0, base);
            // Steps of 4 pixels. The final lineTo to the top-right corner closes any gap left when
            // the width is not a multiple of 4.
            for (int x = 0; x <= width; x += 4) {
                mPath.lineTo(x, base + amplitude * (float) Math.sin(2 * Math.PI * (x + shift) / width));
            }
            mPath.lineTo(width, 0);
            mPath.close();
            mPaint.setColor(WAVE_COLORS[i]);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
