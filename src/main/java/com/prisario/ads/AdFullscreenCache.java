/*
 * Shows a five-star rating prompt as a full-screen dialog and routes its outcome. showCurrent
 * builds a new dialog only when autoShow and the session's rate flag allow it, and keeps it in the
 * static instance. A star tap turns the session prompt off: ratings 0 to 2 highlight stars and
 * show a tip, while 3 or 4 open the store, close the dialog and run the callback. The exit button
 * closes the dialog, turns the prompt off if the checkbox is ticked, and then either hands the
 * callback to an exit ad or runs it directly.
 */
package com.prisario.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

public class AdFullscreenCache extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener
{
	/**
	 * Read only by showCurrent; clearing it stops any further dialogs regardless of the session
	 * flag.
	 */
	public static boolean autoShow = true;
	public static boolean showAgain = true;
	private Runnable onRateDone;
	/**
	 * The dialog currently on screen; both dismissCurrent and onDismiss reset it to null.
	 */
	private static AdFullscreenCache instance;

	private CheckBox checkBox;
	private LinearLayout starContainer;
	private View tipView;
	private Activity activity;

	protected AdFullscreenCache(Context context)
	{
		super(context, AdResources.StyleIds.adv_custom_dialog);
		setOnDismissListener(this);
		// The context is cast, so passing anything that is not an Activity throws
		// ClassCastException here.
		this.activity = (Activity) context;

			View view = getLayoutInflater().inflate(
					AdResources.Layout.adv_rate_dialog, null);
			// The root view also gets this listener, but its id matches no branch in onClick, so a
			// tap outside the controls does nothing.
			view.setOnClickListener(this);
			setContentView(view,
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
			LinearLayout dialogContainer = view
					.findViewById(AdResources.Id.dialog_view);
			LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER;
			// These margins and the padding below are raw pixel values, not density-independent
			// units.
			params.leftMargin = params.topMargin = params.rightMargin = params.bottomMargin = 10;
			dialogContainer.setLayoutParams(params);
			int padding = 10;
			dialogContainer.setPadding(padding, padding, padding, padding);
			checkBox = view.findViewById(AdResources.Id.adv_rate_checkbox);
			tipView = view.findViewById(AdResources.Id.adv_rate_star_tip);
			view.findViewById(AdResources.Id.adv_rate_exit).setOnClickListener(this);
			starContainer = view
					.findViewById(AdResources.Id.adv_rate_star_container);
			// Each star child gets this listener; onClick maps the ids adv_rate_star_0 to
			// adv_rate_star_4 to ratings 0 to 4.
			for (int i = 0; i < starContainer.getChildCount(); i++)
			{
				starContainer.getChildAt(i).setOnClickListener(this);
			}
	}

	/**
	 * Shows the rating dialog unless it is turned off or the user has already rated; returns
	 * whether it is shown.
	 */
	public static boolean showCurrent(Activity activity, Runnable onRateDone)
	{
		if (!autoShow || !AdSession.getInstance().isRateEnabled())
			return false;
		instance = new AdFullscreenCache(activity);
		instance.onRateDone = onRateDone;
		instance.show();
		return true;
	}

	public static void dismissCurrent()
	{
		try
		{
			if (instance != null)
				instance.dismiss();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		instance = null;
	}

	// Low ratings only highlight the stars and show a tip; three stars or more open the store.
	private void setRating(int n)
	{
		// Any star tap, low or high, disables later prompts for the session.
		AdSession.getInstance().setRateEnabled(false);
		if (n < 3)
		{
			for (int i = 0; i < starContainer.getChildCount(); i++)
			{
				// Indices are zero-based: n = 1 selects children 0 and 1 (two stars), and n = 2
				// selects three stars yet still takes this branch.
				starContainer.getChildAt(i).setSelected(i <= n);
			}
			tipView.setVisibility(View.VISIBLE);
		} else
		{
			openStore(getContext());
			dismissCurrent();
			// onRateDone is called without a null check, so showCurrent must receive a non-null
			// callback.
			onRateDone.run();
		}
	}

	// Uses the Play Store app when it is installed, otherwise any market handler.
	private void openStore(Context context)
	{
		if (getStoreInfo(context) != null)
		{
			Intent storeIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
			storeIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.MainActivity");
			// NEW_TASK lets startActivity run from the dialog's context, which need not be an
			// Activity.
			storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(storeIntent);
		} else
		{
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			// With nothing to handle market URIs the store is skipped and the dialog still closes.
			try
			{
				context.startActivity(it);
			} catch (ActivityNotFoundException e)
			{
				e.printStackTrace();
			}
		}
	}

	private PackageInfo getStoreInfo(Context context)
	{
		try
		{
			// A NameNotFoundException means the store package is absent, which getStoreInfo
			// reports as null to select the market URI path.
			return context.getPackageManager().getPackageInfo("com.android.vending", 0);
		} catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (AdResources.Id.adv_rate_star_0 == id)
		{
			setRating(0);
		} else if (AdResources.Id.adv_rate_star_1 == id)
		{
			setRating(1);
		} else if (AdResources.Id.adv_rate_star_2 == id)
		{
			setRating(2);
		} else if (AdResources.Id.adv_rate_star_3 == id)
		{
			setRating(3);
		} else if (AdResources.Id.adv_rate_star_4 == id)
		{
			setRating(4);
		} else if (AdResources.Id.adv_rate_exit == id)
		{
			dismissCurrent();
			if (checkBox.isChecked())
			{
				AdSession.getInstance().setRateEnabled(false);
			}
			// tryShowAd is called only when exit ads are enabled; if it returns true, the callback
			// is passed to it and not run here, so it runs once either way.
			if (!(AdManager.getInstance().getSettings().isExitAdEnabled() && AdManager.getInstance().tryShowAd(activity, onRateDone, true)))
			{
				onRateDone.run();
			}
		} 

	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Also fires after dismissCurrent, so the reference is cleared however the dialog closes.
		instance = null;
	}
}
