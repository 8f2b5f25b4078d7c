package com.prisario.editor.model;

import android.graphics.Matrix;

public class FlipModel extends Model {
  private boolean horizontal;
  private boolean vertical;

  /** horizontal mirrors left and right, vertical mirrors top and bottom. */
  public void setFlip(boolean horizontal, boolean vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  @Override Matrix getMatrix() {
    Matrix matrix = new Matrix();
    // -1 mirrors an axis about the origin; createBitmap shifts the result back to 0,0, so on 120
    // wide x 5 becomes 114.
    matrix.setScale(this.horizontal ? -1.0f : 1.0f, this.vertical ? -1.0f : 1.0f);
    return matrix;
  }
}
