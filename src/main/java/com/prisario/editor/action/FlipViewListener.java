/*
 * Connects the flip view to FlipAction. User drags copy the angles into the action, apply the
 * model without animation and queue a photo preview. When the drag ends, the angles are snapped to
 * half turns, applied, previewed and written back to the view.
 */
package com.prisario.editor.action;

import com.editor.app.R;
import com.prisario.editor.view.PhotoView;

class FlipViewListener implements FlipView.OnFlipListener {
  PhotoView photoView;
  final FlipAction flipAction;

  FlipViewListener(FlipAction flipAction) {
    this.flipAction = flipAction;
    // The flip view must already share a hierarchy with photo_view, otherwise this lookup returns
    // null and later preview calls fail.
    this.photoView = this.flipAction.flipView.getRootView().findViewById(R.id.photo_view);
  }

  @Override public void onFlipStart() {
  }

  @Override public void onFlipChanged(float flipX, float flipY, boolean fromUser) {
    if (fromUser) {
      this.flipAction.flipX = flipX;
      this.flipAction.flipY = flipY;
      // No animation here, since this runs on every drag step; only end() animates.
      this.flipAction.applyFlip(false);
      redraw(flipX, flipY);
    }
  }

  // Replaces any preview update that has not run yet.
  private void redraw(final float flipX, final float flipY) {
    if (this.flipAction.pendingUpdate != null) {
      this.photoView.cancelUpdate(this.flipAction.pendingUpdate);
    }
    this.flipAction.pendingUpdate = new Runnable() {
      public void run() {
        FlipViewListener.this.photoView.previewFlip(flipX, flipY);
      }
    };
    this.photoView.queueUpdate(this.flipAction.pendingUpdate);
  }

  @Override public void onFlipEnd() {
    this.flipAction.roundToRightAngles();
    this.flipAction.applyFlip(false);
    redraw(this.flipAction.flipX, this.flipAction.flipY);
    // Writes the snapped values back so the control shows the same angle as the applied flip.
    this.flipAction.flipView.setFlip(this.flipAction.flipX, this.flipAction.flipY);
  }
}
