/*
 * Draws a round lens over a picture that is drawn elsewhere to fill the same bounds. setBitmap
 * wraps the picture in a shader, and touches move the lens centre and show the lens while a finger
 * is down. onDraw scales and shifts the shader so the part under the lens appears scale times
 * larger, and draws a white rim around it.
 */
package com.solroto.magnifier.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lies over a picture drawn to fill the same bounds and shows a round lens that magnifies the
 * picture where it is touched; the lens follows the finger.
 */
public class MagnifierView extends View {
    private final Paint lensPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * 80dp converted to pixels once, at construction.
     */
    private final float radius;
    private Bitmap bitmap;
    /**
     * Magnification, 2x until setScale is called; no range is enforced here.
     */
    private float scale = 2f;
    private float lensX;
    private float lensY;
    private boolean showLens;

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 80 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        rimPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP extends the edge pixels wherever the lens reaches past the picture's edge.
        lensPaint.setShader(bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        invalidate();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public float getLensX() {
        return lensX;
    }

    public float getLensY() {
        return lensY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Without a picture, touches are not taken and pass to the views beneath.
            return false;
        }
        lensX = event.getX();
        lensY = event.getY();
        int action = event.getActionMasked();
        // The lens shows on down and move events and hides when the finger lifts or the gesture is
        // cancelled.
        showLens = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showLens || bitmap == null) {
            return;
        }
        // The picture fills the view; around the lens centre it is drawn scale times larger.
        matrix.setScale(scale * getWidth() / bitmap.getWidth(), scale * getHeight() / bitmap.getHeight());
        // The shift keeps the touched spot under the lens centre: a point drawn at lensX lands at
        // lensX·scale + lensX·(1 − scale) = lensX; with scale 2 and lensX 100, the shift is −100.
        matrix.postTranslate(lensX * (1 - scale), lensY * (1 - scale));
        lensPaint.getShader().setLocalMatrix(matrix);
        canvas.drawCircle(lensX, lensY, radius, lensPaint);
        canvas.drawCircle(lensX, lensY, radius, rimPaint);
    }
}
