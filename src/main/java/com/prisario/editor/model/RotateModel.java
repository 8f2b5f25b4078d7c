/*
 * Builds a rotation matrix from the stored angle; Model.apply turns the photo with it, so 90
 * degrees swaps width and height.
 */
package com.prisario.editor.model;

import android.graphics.Matrix;

public class RotateModel extends Model {
  private float angle;

  /** Degrees, clockwise as seen on screen. */
  public void setAngle(float angle) {
    this.angle = angle;
  }

  @Override Matrix getMatrix() {
    Matrix matrix = new Matrix();
    matrix.setRotate(this.angle);
    return matrix;
  }
}
