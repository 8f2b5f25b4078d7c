package com.prisario.editor.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.editor.app.R;
import com.prisario.editor.model.Model;
import com.prisario.editor.view.PhotoView;

/**
 * A button of the editor's bar. The first tap begins the action on the panel over the photo, the
 * next tap ends it.
 */
public abstract class BaseAction extends Button implements View.OnClickListener {
  ActionPanel panel;
  /**
   * Starts false, so the first tap begins; it flips after begin or end returns.
   */
  private boolean started;

  public BaseAction(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(this);
  }

  public abstract void begin();

  public abstract void end();

  @Override public void onClick(View view) {
    if (this.started) {
      end();
    } else {
      // Looked up on each begin through the root view, so panel is null until the first tap.
      this.panel = getRootView().findViewById(R.id.panel);
      begin();
    }
    this.started = !this.started;
  }

  /**
   * While the action runs, the listeners preview the model on the view. With animate, the model
   * is applied to the photo itself: queued behind any preview still waiting, so that none turns
   * the new photo again.
   */
  void apply(final Model model, boolean animate) {
    if (!animate) {
      return;
    }
    final PhotoView photoView = getRootView().findViewById(R.id.photo_view);
    if (photoView.getPhoto() == null) {
      return;
    }
    photoView.queueUpdate(new Runnable() {
      public void run() {
        photoView.setImageBitmap(model.apply(photoView.getPhoto()));
        // The new bitmap already carries the edit, so the previews go back to zero or it would
        // show turned twice.
        photoView.previewRotation(0.0f);
        photoView.previewFlip(0.0f, 0.0f);
      }
    });
  }
}
