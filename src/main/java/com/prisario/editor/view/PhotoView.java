package com.prisario.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo being edited. Previews turn the view only; the photo Bitmap stays as it is.
 */
public class PhotoView extends ImageView {
  private Bitmap photo;

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Bitmap getPhoto() {
    return this.photo;
  }

  @Override public void setImageBitmap(Bitmap photo) {
    // Kept so getPhoto returns the last bitmap set this way; setImageDrawable and the like do not
    // update it.
    this.photo = photo;
    super.setImageBitmap(photo);
  }

  public void previewRotation(float angle) {
    setRotation(angle);
  }

  public void previewFlip(float flipX, float flipY) {
    setRotationY(flipX);
    setRotationX(flipY);
  }

  public void queueUpdate(Runnable update) {
    // Runs after callbacks posted earlier, which BaseAction.apply relies on.
    post(update);
  }

  public void cancelUpdate(Runnable update) {
    removeCallbacks(update);
  }
}
