/*
 * Edits rotation through one angle shared with RotateViewListener. begin creates the model, resets
 * the view to 0 with a 360 maximum and installs the listener. end removes the listener, snaps the
 * angle to a quarter turn and applies it with animation.
 */
package com.prisario.editor.action;

import android.content.Context;
import android.util.AttributeSet;

import com.prisario.editor.model.RotateModel;

public class RotateAction extends BaseAction {
  private RotateModel model;
  float angle;
  RotateView rotateView;
  Runnable pendingUpdate;

  public RotateAction(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  void applyRotate(boolean animate) {
    model.setAngle(this.angle);
    apply(model, animate);
  }

  final void roundToRightAngle() {
    if (this.angle % 90.0f != 0.0f) {
      // Example: 100 / 90 ≈ 1.11 rounds to 1, giving 90; 135 gives 1.5, which rounds up to 2,
      // giving 180.
      this.angle = Math.round(this.angle / 90.0f) * 90;
    }
  }

  @Override public void begin() {
    model = new RotateModel();
    this.rotateView = panel.getRotateView();
    this.rotateView.setListener(new RotateViewListener(this));
    this.rotateView.setAngle(0.0f);
    this.rotateView.setMaxAngle(360.0f);
    this.angle = 0.0f;
    this.pendingUpdate = null;
  }

  @Override public void end() {
    this.rotateView.setListener(null);
    roundToRightAngle();
    applyRotate(true);
  }
}
