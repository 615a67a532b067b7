/*
 * Draws a single bitmap rotated about its centre and, while running is true, redraws it every
 * frame with the angle moved a step further. The bitmap comes from resId, or from a default icon
 * while resId is -1. The view always measures to the bitmap's size.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.speed.assistant.R;

public class RotationLoadingView extends View {
    public Context context;
    public Matrix matrix = new Matrix();
    public Bitmap bitmap;
    public int bitmapWidth;
    /**
     * Only while true does a frame advance the angle and schedule the next frame.
     */
    public boolean running;
    public boolean clockwise = true;//默认顺时针旋转
    public PaintFlagsDrawFilter drawFilter;
    public int rotationAngle;

    public int resId = -1;

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadBitmap();
    }

    public RotationLoadingView(Context context) {
        super(context);
        this.context = context;
        loadBitmap();
    }

    private int getResID() {
        return resId == -1 ? R.mipmap.icon_dengdai : resId;
    }

    public final void loadBitmap() {
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//消除锯齿
        // The resource must be a BitmapDrawable; any other drawable type makes this cast throw
        // ClassCastException.
        bitmap = ((BitmapDrawable) (context.getResources().getDrawable(getResID()))).getBitmap();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap is reloaded only while running; when stopped, the frame draws nothing.
        if (bitmap.isRecycled()) {
            if (running) {
                loadBitmap();
            }
        }
        if (!bitmap.isRecycled()) {
            //三个参数分别为旋转角度和旋转中心(x,y)
            matrix.setRotate(rotationAngle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            canvas.setDrawFilter(drawFilter);
            canvas.drawBitmap(bitmap, matrix, null);
            if (running) {
                // The angle moves 10 degrees per frame and wraps to 0 once the next step would
                // pass 360 (or -360 counterclockwise).
                if (clockwise) {
                    rotationAngle = rotationAngle + 10 > 360 ? 0 : rotationAngle + 10;
                } else {
                    //逆时针
                    rotationAngle = rotationAngle - 10 < -360 ? 0 : rotationAngle - 10;
                }
                // Schedules the next frame, so drawing repeats until running becomes false.
                postInvalidate();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bitmapWidth = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Ignores the measure specs, e.g. a 64 by 64 bitmap always yields a 64 by 64 view.
        setMeasuredDimension(bitmapWidth, height);
    }

    public void setResId(int resId) {
        this.resId = resId;
        loadBitmap();
        invalidate();
    }
}
