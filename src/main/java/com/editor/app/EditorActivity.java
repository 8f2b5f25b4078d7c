package com.editor.app;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.prisario.ads.AdFullscreenCache;
import com.prisario.ads.AdManager;
import com.prisario.ads.AdSettings;
import com.prisario.editor.view.PhotoView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The editor: the photo that the intent names under the Rotate and Flip bar.
 */
public class EditorActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.editor);
    Uri photo = getIntent().getData();
    // With no intent data the view stays empty; an undecodable stream gives a null bitmap, and
    // PhotoView's photo then stays null.
    if (photo != null) {
      try (InputStream in = getContentResolver().openInputStream(photo)) {
        ((PhotoView) findViewById(R.id.photo_view)).setImageBitmap(BitmapFactory.decodeStream(in));
      } catch (IOException e) {
        Log.e("EditorActivity", "cannot open " + photo, e);
      }
    }
    AdManager.getInstance().init(this, new AdSettings());
    AdManager.getInstance().showBannerById(this, R.id.banner, 0);
  }

  // The rating dialog comes first while it is on; otherwise the exit flow of the ads.
  @Override public void onBackPressed() {
    Runnable exit = new Runnable() {
      public void run() {
        finish();
      }
    };
    // The ads flow runs only when showCurrent returns false; both get the same exit, so either
    // path ends in finish().
    if (!AdFullscreenCache.showCurrent(this, exit)) {
      AdManager.getInstance().showAdThen(this, exit);
    }
  }
}
