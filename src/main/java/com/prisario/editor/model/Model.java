package com.prisario.editor.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * An edit that turns a photo into a new one; the photo itself is left as it is.
 */
public abstract class Model {
  abstract Matrix getMatrix();

  public Bitmap apply(Bitmap photo) {
    // filter true smooths turns off the right angles; an identity matrix may hand back the same
    // bitmap.
    return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), getMatrix(), true);
  }
}
