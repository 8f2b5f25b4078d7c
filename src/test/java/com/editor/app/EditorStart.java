package com.editor.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: mvn -q test -Dtest=EditorStart -Dphoto=PATH opens the editor on that photo,
 * as a gallery's Edit would, and writes the window to target/editor.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStart {

  /**
   * NATIVE graphics mode makes draw fill real pixels; the decor view's size comes from setup().
   */
  @Test public void start() throws Exception {
    // -Dphoto is required: without it getProperty returns null and new File(null) throws.
    Intent edit = new Intent(Intent.ACTION_EDIT, Uri.fromFile(new File(System.getProperty("photo"))));
    EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
    View window = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(shot));
    File out = new File("target/editor.png").getAbsoluteFile();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    // Prints the absolute path, so the shot can be found from any working directory.
    System.out.println(out);
  }
}
