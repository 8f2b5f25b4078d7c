/*
 * Drives the ad library through EditorActivity under Robolectric: start-up and the loading dialog,
 * the exit confirmation, the rating dialog on back and the ad odds. Each test starts a fresh
 * activity, and After closes the statically held ad dialogs. Tests that need the exit dialog first
 * turn rating off, since while it is on, back shows the rating dialog.
 */
package com.prisario.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.editor.app.EditorActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private EditorActivity activity;
  private long startedAt;

  /**
   * Keeps every default but a probability of 0.
   */
  static class NeverShow extends AdSettings {
    @Override public float getProbability() {
      return 0;
    }
  }

  @Before public void start() {
    // Taken before setup so the loading test can bound when its timeout began.
    startedAt = SystemClock.uptimeMillis();
    activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
  }

  // The dialogs are static: close them with this test's windows.
  @After public void closeAds() {
    AdManager.getInstance().closeAllAds();
  }

  private void assertText(Dialog dialog, int id, int text) {
    assertEquals(activity.getString(text), ((TextView) dialog.findViewById(id)).getText().toString());
  }

  /**
   * Start-up reads three placement ids in this order and clears the first-launch flag.
   */
  @Test public void startUpReadsTheIdsAndEndsTheFirstLaunch() {
    assertArrayEquals(new String[] {"rect-placeholder", "banner-placeholder", "interstitial-placeholder"},
        AdConfigLoader.loadAdIds(activity));
    assertFalse(AdSession.getInstance().isFirstLaunch());
  }

  @Test public void loadingDialogClosesAfterTheTimeout() {
    Dialog loading = ShadowDialog.getLatestDialog();
    ArrayList<View> texts = new ArrayList<>();
    loading.getWindow().getDecorView().findViewsWithText(texts,
        activity.getString(AdResources.StringIds.adv_loading), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, texts.size());
    // The timeout starts while the activity starts, somewhere between startedAt and now.
    long elapsed = SystemClock.uptimeMillis() - startedAt;
    // Example: if setup took 30 ms, this idles 1969 ms to startedAt plus 1999, where the dialog
    // still shows; the next call idles 31 ms more, to 2000 ms past the end of setup, where it is
    // gone.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999 - elapsed));
    assertTrue(loading.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed + 1));
    assertFalse(loading.isShowing());
  }

  @Test public void exitConfirmationCancelsOrFinishes() {
    AdSession.getInstance().setRateEnabled(false);
    AdManager.getInstance().init(activity, new NeverShow());
    // Cancel comes before confirm, since after confirm the activity is finishing and the cancel
    // pass would fail its last check.
    for (int button : new int[] {AdResources.Id.negativeButton, AdResources.Id.positiveButton}) {
      activity.onBackPressed();
      Dialog exit = ShadowDialog.getLatestDialog();
      assertText(exit, AdResources.Id.title, AdResources.StringIds.adv_exit_title);
      assertText(exit, AdResources.Id.dialogmessage, AdResources.StringIds.adv_exit_message);
      assertText(exit, AdResources.Id.positiveButton, AdResources.StringIds.adv_exit_confirm);
      assertText(exit, AdResources.Id.negativeButton, AdResources.StringIds.adv_exit_cancel);
      exit.findViewById(button).performClick();
      assertFalse(exit.isShowing());
      assertEquals(button == AdResources.Id.positiveButton, activity.isFinishing());
    }
  }

  @Test public void backOnTheFirstLaunchFinishesAtOnce() {
    AdSession.getInstance().setRateEnabled(false);
    Dialog loading = ShadowDialog.getLatestDialog();
    // With rating off, back right after start-up finishes at once, with no exit dialog, and closes
    // the loading dialog too.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertFalse(loading.isShowing());
  }

  // The run that ends the first launch still counts as one, whatever the probability; the next
  // start does not. (With probability 1, nextInt(101) may still draw 100, so no true is asserted.)
  @Test public void showsAdsAlwaysOnTheFirstLaunchAndNeverWithProbabilityZero() {
    AdManager.getInstance().init(RuntimeEnvironment.getApplication(), new NeverShow());
    // Start-up already ended the first launch, so probability 0 gives no ad.
    assertFalse(AdManager.getInstance().shouldShowAd());
    // Clearing the preference file makes the next init see a first launch again.
    RuntimeEnvironment.getApplication().getSharedPreferences("adv_session", 0).edit().clear().commit();
    AdManager.getInstance().init(RuntimeEnvironment.getApplication(), new NeverShow());
    assertTrue(AdManager.getInstance().shouldShowAd());
  }

  private AdFullscreenCache rate() {
    // Rating is on by default, so back opens the rating dialog, which is an AdFullscreenCache and
    // the latest dialog.
    activity.onBackPressed();
    return (AdFullscreenCache) ShadowDialog.getLatestDialog();
  }

  @Test public void lowRatingLightsTheStarsShowsTheTipAndEndsThePrompts() {
    AdFullscreenCache rate = rate();
    ViewGroup stars = rate.findViewById(AdResources.Id.adv_rate_star_container);
    assertEquals(5, stars.getChildCount());
    View tip = rate.findViewById(AdResources.Id.adv_rate_star_tip);
    assertEquals(View.GONE, tip.getVisibility());
    // Tapping star_1 selects the first two of the five stars in the lit colour; the other three
    // stay unselected in the unlit one.
    rate.findViewById(AdResources.Id.adv_rate_star_1).performClick();
    for (int i = 0; i < 5; i++) {
      ImageView star = (ImageView) stars.getChildAt(i);
      assertEquals(i <= 1, star.isSelected());
      int colour = ((GradientDrawable) star.getDrawable().getCurrent()).getColor().getDefaultColor();
      assertEquals(i <= 1 ? 0xFFFFC107 : 0xFF9E9E9E, colour);
    }
    // A low rating keeps the dialog open with its tip, leaves the activity running and turns the
    // prompt off.
    assertEquals(View.VISIBLE, tip.getVisibility());
    assertTrue(rate.isShowing());
    assertFalse(activity.isFinishing());
    assertFalse(AdSession.getInstance().isRateEnabled());
  }

  @Test public void highRatingOpensTheStoreAndFinishes() {
    AdFullscreenCache rate = rate();
    rate.findViewById(AdResources.Id.adv_rate_star_3).performClick();
    // A high rating starts a view intent for the app's store page, then closes the dialog and
    // finishes.
    assertEquals("market://details?id=com.editor.app", shadowOf(activity).getNextStartedActivity().getDataString());
    assertFalse(rate.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test public void highRatingWithNoStoreAppStillFinishes() {
    // Robolectric now throws when no activity handles a started intent, as when no store app is
    // present; the dialog must still close and the activity finish.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    AdFullscreenCache rate = rate();
    rate.findViewById(AdResources.Id.adv_rate_star_4).performClick();
    assertFalse(rate.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test public void exitFinishesAndOnlyTheTickEndsThePrompts() {
    AdFullscreenCache rate = rate();
    // Leaving without the tick finishes but keeps the prompt on for the next back.
    rate.findViewById(AdResources.Id.adv_rate_exit).performClick();
    assertFalse(rate.isShowing());
    assertTrue(activity.isFinishing());
    assertTrue(AdSession.getInstance().isRateEnabled());

    rate = rate();
    // With the tick set, leaving turns the prompt off.
    rate.findViewById(AdResources.Id.adv_rate_checkbox).performClick();
    rate.findViewById(AdResources.Id.adv_rate_exit).performClick();
    assertFalse(rate.isShowing());
    assertFalse(AdSession.getInstance().isRateEnabled());
  }
}
