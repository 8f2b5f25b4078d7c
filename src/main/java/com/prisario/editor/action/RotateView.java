/*
 * Maps a drag into one angle held between -maxAngle and maxAngle and reports it to the listener
 * with fromUser true. A press saves the finger's x and the angle, and every move recomputes from
 * them, so vertical motion is ignored and moves do not add up. setAngle sets it from code and
 * reports it with fromUser false.
 */
package com.prisario.editor.action;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a drag across its width into an angle: the whole width moves it by maxAngle.
 */
public class RotateView extends View {
  public interface OnRotateListener {
    void onRotateStart();

    void onRotateChanged(float angle, boolean fromUser);

    void onRotateEnd();
  }

  private OnRotateListener listener;
  private float angle;
  private float maxAngle;
  private float downAngle;
  private float downX;

  public RotateView(Context context) {
    super(context);
  }

  /** With no listener the view takes no touches. */
  public void setListener(OnRotateListener listener) {
    this.listener = listener;
  }

  public void setAngle(float angle) {
    this.angle = angle;
    if (this.listener != null) {
      this.listener.onRotateChanged(angle, false);
    }
  }

  public void setMaxAngle(float maxAngle) {
    this.maxAngle = maxAngle;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (this.listener == null) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        this.downX = event.getX();
        this.downAngle = this.angle;
        this.listener.onRotateStart();
        break;
      case MotionEvent.ACTION_MOVE:
        // Example: with maxAngle 360 and width 900, from angle 0 a finger 300 pixels right of the
        // press gives 120, as in the editor test's third-width drag.
        float dragged = this.downAngle + (event.getX() - this.downX) / getWidth() * this.maxAngle;
        this.angle = Math.max(-this.maxAngle, Math.min(this.maxAngle, dragged));
        this.listener.onRotateChanged(this.angle, true);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        this.listener.onRotateEnd();
        break;
    }
    return true;
  }
}
