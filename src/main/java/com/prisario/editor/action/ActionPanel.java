/*
 * A frame layout that creates its own flip and rotate views, stacks both at full size and hands
 * them out through getters so actions can attach listeners.
 */
package com.prisario.editor.action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lies over the photo and holds the views that the actions take drags from.
 */
public class ActionPanel extends FrameLayout {
  private final FlipView flipView;
  private final RotateView rotateView;

  public ActionPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.flipView = new FlipView(context);
    this.rotateView = new RotateView(context);
    addView(this.flipView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    // Added last, rotate gets touches first; without a listener it declines them and they fall to
    // flip.
    addView(this.rotateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  public FlipView getFlipView() {
    return this.flipView;
  }

  public RotateView getRotateView() {
    return this.rotateView;
  }
}
