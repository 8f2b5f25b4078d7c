/*
 * Connects the rotate view to RotateAction. User drags copy the angle into the action, apply it
 * without animation and queue a preview. When the drag ends, the angle is snapped to a right
 * angle, applied, previewed and written back to the view.
 */
package com.prisario.editor.action;

import com.editor.app.R;
import com.prisario.editor.view.PhotoView;

class RotateViewListener implements RotateView.OnRotateListener {
  PhotoView photoView;
  final RotateAction rotateAction;

  RotateViewListener(RotateAction rotateAction) {
    this.rotateAction = rotateAction;
    // The rotate view must already share a hierarchy with photo_view, otherwise this lookup
    // returns null.
    this.photoView =
        rotateAction.rotateView.getRootView().findViewById(R.id.photo_view);
  }

  @Override public void onRotateStart() {
  }

  @Override public void onRotateChanged(float angle, boolean fromUser) {
    if (fromUser) {
      rotateAction.angle = angle;
      rotateAction.applyRotate(false);
      redraw(angle);
    }
  }

  // Replaces any preview update that has not run yet.
  private void redraw(final float angle) {
    // Cancelling the previous Runnable means fast drags leave only the latest angle waiting to be
    // drawn.
    if (rotateAction.pendingUpdate != null) {
      this.photoView.cancelUpdate(rotateAction.pendingUpdate);
    }
    rotateAction.pendingUpdate = new Runnable() {
      public void run() {
        RotateViewListener.this.photoView.previewRotation(angle);
      }
    };
    this.photoView.queueUpdate(rotateAction.pendingUpdate);
  }

  @Override public void onRotateEnd() {
    rotateAction.roundToRightAngle();
    rotateAction.applyRotate(false);
    redraw(rotateAction.angle);
    // Keeps the control in step with the snapped angle, for example showing 90 after a release at
    // 100.
    rotateAction.rotateView.setAngle(rotateAction.angle);
  }
}
