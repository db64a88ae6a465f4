package com.a.square.star.pic.effects.ui.view;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.briderix.star.pic.effects.AppConfig;

/**
 * The editor's text layer: it draws AppConfig.nameText over the picture in the chosen face, in a
 * colour or textured by a drawable. A drag moves the text; toggle hides or shows it.
 */
public class CanvasView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean textShown = true;
    private float textX;
    private float textY;
    private float lastX;
    private float lastY;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Hides the text, or shows it again. */
    public void toggle() {
        textShown = !textShown;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** Draws the text in a plain colour, dropping any texture. */
    public void setTextColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
        invalidate();
    }

    /** Textures the text with the drawable's bitmap, repeated across it. */
    public void setShaderDrawable(Context context, BitmapDrawable drawable) {
        paint.setColor(Color.BLACK);
        paint.setShader(new BitmapShader(drawable.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        textX = width / 2f;
        textY = height / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textShown && AppConfig.nameText != null) {
            canvas.drawText(AppConfig.nameText, textX, textY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            textX += event.getX() - lastX;
            textY += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
