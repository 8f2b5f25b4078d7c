/*
 * Edits a mirror flip through two angles, flipX and flipY, shared with FlipViewListener through
 * package-private fields. begin makes a new model, resets the flip view to 0 with a 180 maximum
 * and installs the listener. end removes the listener, snaps both angles to half turns and applies
 * the result with animation.
 */
package com.prisario.editor.action;

import android.content.Context;
import android.util.AttributeSet;

import com.prisario.editor.model.FlipModel;

public class FlipAction extends BaseAction {
  private FlipModel model;
  FlipView flipView;
  float flipX;
  float flipY;
  Runnable pendingUpdate;

  public FlipAction(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Every odd half turn means the image is mirrored on that axis.
  void applyFlip(boolean animate) {
    // The int cast truncates, so 179 counts as 0 half turns (no mirror) and 540 as 3 half turns
    // (mirrored).
    model.setFlip(((int) flipX / 180) % 2 != 0, ((int) flipY / 180) % 2 != 0);
    apply(model, animate);
  }

  final void roundToRightAngles() {
    if (this.flipX % 180.0f != 0.0f) {
      // Example: 250 / 180 ≈ 1.39 rounds to 1, giving 180; 80 rounds to 0.
      this.flipX = Math.round(this.flipX / 180.0f) * 180;
    }
    if (this.flipY % 180.0f != 0.0f) {
      this.flipY = Math.round(this.flipY / 180.0f) * 180;
    }
  }

  @Override public void begin() {
    model = new FlipModel();
    this.flipView = panel.getFlipView();
    this.flipView.setListener(new FlipViewListener(this));
    this.flipView.setFlip(0.0f, 0.0f);
    this.flipView.setMaxAngle(180.0f);
    this.flipX = 0.0f;
    this.flipY = 0.0f;
    this.pendingUpdate = null;
  }

  @Override public void end() {
    this.flipView.setListener(null);
    roundToRightAngles();
    applyFlip(true);
  }
}
