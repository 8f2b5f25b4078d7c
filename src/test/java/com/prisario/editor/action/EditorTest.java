/*
 * Opens the editor on a fresh PNG for each test, taps the action buttons and sends drags to the
 * panel. It idles the main looper so queued previews and photo updates have run before anything is
 * checked. Each change is judged by where the red block ends up.
 */
package com.prisario.editor.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.editor.app.EditorActivity;
import com.editor.app.R;
import com.prisario.editor.view.PhotoView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rotate and Flip through the editor's own layout, on a 120x80 blue photo with a red top-left corner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
  private EditorActivity activity;
  private PhotoView photoView;
  private View panel;

  @Before public void openPhoto() throws Exception {
    Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.BLUE);
    // Paints the block at x 0-9, y 0-9: i runs 0 to 99, giving column i % 10 and row i / 10.
    for (int i = 0; i < 100; i++) {
      photo.setPixel(i % 10, i / 10, Color.RED);
    }
    File file = File.createTempFile("photo", ".png");
    file.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(file)) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent edit = new Intent(Intent.ACTION_EDIT, Uri.fromFile(file));
    activity = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
    photoView = activity.findViewById(R.id.photo_view);
    panel = activity.findViewById(R.id.panel);
  }

  private void tap(int id) {
    activity.findViewById(id).performClick();
  }

  private void touch(int action, float x, float y) {
    panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    // Idling after each event lets any update a listener queued run at once.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void drag(float dx, float dy) {
    // Each drag presses at 10,10 and moves once by the offset from there.
    touch(MotionEvent.ACTION_DOWN, 10, 10);
    touch(MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
  }

  // Where the red corner is now, and the photo's size.
  private void assertPhoto(int width, int height, int redX, int redY) {
    shadowOf(Looper.getMainLooper()).idle();
    Bitmap photo = photoView.getPhoto();
    assertEquals(width + "x" + height, photo.getWidth() + "x" + photo.getHeight());
    assertEquals(Color.RED, photo.getPixel(redX, redY));
    assertEquals(Color.BLUE, photo.getPixel(width / 2, height / 2));
    assertEquals(0.0f, photoView.getRotation() + photoView.getRotationX() + photoView.getRotationY(), 0);
  }

  @Test public void opensThePhotoInPhotoView() {
    assertPhoto(120, 80, 5, 5);
  }

  @Test public void rotateTurnsThePhotoClockwiseBySnappedRightAngles() {
    tap(R.id.rotate);
    drag(panel.getWidth() / 3.0f, 0);
    // A third of the width previews 120 degrees; release snaps it to the nearest right angle, 90.
    assertEquals(120.0f, photoView.getRotation(), 0.5f);
    touch(MotionEvent.ACTION_UP, 0, 0);
    assertEquals(90.0f, photoView.getRotation(), 0);
    tap(R.id.rotate);
    // A clockwise quarter turn makes the photo 80 by 120 with red at the top right, x 70-79.
    assertPhoto(80, 120, 74, 5);

    // A second round starts from the turned photo, and ends before its snapped preview has run.
    tap(R.id.rotate);
    drag(panel.getWidth() / 3.0f, 0);
    panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    tap(R.id.rotate);
    assertPhoto(120, 80, 114, 74);
  }

  @Test public void flipMirrorsEachAxisThatIsDraggedAcross() {
    tap(R.id.flip);
    drag(panel.getWidth(), 0);
    // The full width gives 180 degrees about the vertical axis, which mirrors left and right once
    // applied.
    assertEquals(180.0f, photoView.getRotationY(), 0);
    touch(MotionEvent.ACTION_UP, 0, 0);
    tap(R.id.flip);
    assertPhoto(120, 80, 114, 5);

    tap(R.id.flip);
    drag(0, panel.getHeight());
    touch(MotionEvent.ACTION_UP, 0, 0);
    tap(R.id.flip);
    assertPhoto(120, 80, 114, 74);

    tap(R.id.flip);
    drag(panel.getWidth() * 0.4f, panel.getHeight() * 0.4f);
    // Moves count from the press, so this one leaves 18 degrees per axis (0.1 of 180), not 72, and
    // snaps to no flip.
    touch(MotionEvent.ACTION_MOVE, 10 + panel.getWidth() * 0.1f, 10 + panel.getHeight() * 0.1f);
    touch(MotionEvent.ACTION_UP, 0, 0);
    tap(R.id.flip);
    assertPhoto(120, 80, 114, 74);
  }

  @Test public void dragWithNoActionInProgressChangesNothing() {
    tap(R.id.rotate);
    tap(R.id.rotate);
    Bitmap before = photoView.getPhoto();
    // Once rotate has started and ended, a drag must not replace the Bitmap or leave a preview
    // turned.
    drag(panel.getWidth(), panel.getHeight());
    touch(MotionEvent.ACTION_UP, 0, 0);
    assertSame(before, photoView.getPhoto());
    assertPhoto(120, 80, 5, 5);
  }

  @Test public void snapsToRightAnglesAndMirrorsOnOddHalfTurns() {
    RotateAction rotate = activity.findViewById(R.id.rotate);
    // Angle and expected snap: 45 rounds up to 90, 44 down to 0, 135 up to 180.
    float[][] rotations = {{45, 90}, {44, 0}, {135, 180}};
    for (float[] rotation : rotations) {
      rotate.angle = rotation[0];
      rotate.roundToRightAngle();
      assertEquals(rotation[1], rotate.angle, 0);
    }
    FlipAction flip = activity.findViewById(R.id.flip);
    // Each flip axis snaps to a multiple of 180: 90 rounds up to 180, 80 down to 0.
    flip.flipX = 90;
    flip.flipY = 80;
    flip.roundToRightAngles();
    assertEquals(180.0f, flip.flipX, 0);
    assertEquals(0.0f, flip.flipY, 0);

    tap(R.id.flip);
    // 540 is three half turns and -180 one, so both axes mirror and red moves to the bottom right.
    flip.flipX = 540;
    flip.flipY = -180;
    tap(R.id.flip);
    assertPhoto(120, 80, 114, 74);
    tap(R.id.flip);
    // 360 is two half turns, so this round leaves the photo as it was.
    flip.flipX = 360;
    tap(R.id.flip);
    assertPhoto(120, 80, 114, 74);
  }
}
