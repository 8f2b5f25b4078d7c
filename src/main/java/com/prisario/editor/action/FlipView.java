/*
 * Maps a drag into two angles, one per axis, each held between -maxAngle and maxAngle, and reports
 * them to the listener with fromUser true. A press saves the finger position and both angles.
 * Every move recomputes from those saved values rather than from the last move, so the angles
 * follow only where the finger is now. setFlip sets them from code and reports them with fromUser
 * false.
 */
package com.prisario.editor.action;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a drag into a flip of each axis: the whole width moves flipX by maxAngle, the whole
 * height flipY.
 */
public class FlipView extends View {
  public interface OnFlipListener {
    void onFlipStart();

    void onFlipChanged(float flipX, float flipY, boolean fromUser);

    void onFlipEnd();
  }

  private OnFlipListener listener;
  private float flipX;
  private float flipY;
  private float maxAngle;
  private float downFlipX;
  private float downFlipY;
  private float downX;
  private float downY;

  public FlipView(Context context) {
    super(context);
  }

  /** With no listener the view takes no touches. */
  public void setListener(OnFlipListener listener) {
    this.listener = listener;
  }

  public void setFlip(float flipX, float flipY) {
    this.flipX = flipX;
    this.flipY = flipY;
    if (this.listener != null) {
      this.listener.onFlipChanged(flipX, flipY, false);
    }
  }

  public void setMaxAngle(float maxAngle) {
    this.maxAngle = maxAngle;
  }

  private float clamp(float value) {
    return Math.max(-this.maxAngle, Math.min(this.maxAngle, value));
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (this.listener == null) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        this.downX = event.getX();
        this.downY = event.getY();
        this.downFlipX = this.flipX;
        this.downFlipY = this.flipY;
        this.listener.onFlipStart();
        break;
      case MotionEvent.ACTION_MOVE:
        // Example with maxAngle 180 and width 1000: from flip 0, a finger 250 pixels right of the
        // press gives 45; 1500 pixels would give 270, clamped to 180.
        this.flipX = clamp(this.downFlipX + (event.getX() - this.downX) / getWidth() * this.maxAngle);
        this.flipY = clamp(this.downFlipY + (event.getY() - this.downY) / getHeight() * this.maxAngle);
        this.listener.onFlipChanged(this.flipX, this.flipY, true);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        this.listener.onFlipEnd();
        break;
    }
    return true;
  }
}
