/*
 * A ProgressBar that paints its progress as a centered percentage label; setProgress refreshes the
 * label before the base class updates, so each redraw shows the current value.
 */
package com.game.jni;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

	private String text;
	private Paint paint;

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public TextProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(40);
	}

	public void updateText(int progress) {
		// Truncates toward zero: progress 37 of max 200 gives 18.5, shown as "18%".
		int percent = (int) ((float) progress / getMax() * 100.0f);
		text = String.valueOf(percent) + "%";
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// Text bounds are measured from the baseline origin, so subtracting their center puts the
		// label's middle at the view's middle; with width 200 and a bounds center of 30, x is 70.
		int x = getWidth() / 2 - bounds.centerX();
		int y = getHeight() / 2 - bounds.centerY();
		canvas.drawText(text, x, y, paint);

	}

	@Override
	public void setProgress(int progress) {
		updateText(progress);
		super.setProgress(progress);
	}
}
