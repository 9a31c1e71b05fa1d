/*
 * Splits its current size into equal cells with one shared Paint. The setters only store the
 * color, stroke width and counts and do not redraw, so they take effect at the next draw.
 */
package com.belsatra.picstunanimationeffect.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws grid lines that split the view into rows by columns cells.
 */
public class GridLineView extends View {
    private Paint paint = new Paint();
    private int rows;
    private int columns;

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
    }

    public void setNumberOfColumns(int columns) {
        this.columns = columns;
    }

    public void setNumberOfRows(int rows) {
        this.rows = rows;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 and stopping before the count leaves the outer edges bare: 3 columns on a
        // 300-pixel width give lines at x=100 and x=200. With a count of 0 or 1, the value until a
        // setter runs, nothing is drawn in that direction.
        for (int i = 1; i < columns; i++) {
            float x = (float) getWidth() * i / columns;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int i = 1; i < rows; i++) {
            float y = (float) getHeight() * i / rows;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
