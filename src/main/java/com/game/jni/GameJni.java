/*
 * Bridges native game code and the Android UI through one shared instance. showMessageFromNative
 * turns a command string into a Message code, records the item number for purchase commands, and
 * posts the message to the Handler given to init. showProgressBar overlays a centered percentage
 * bar on the activity and starts a GameTickRunnable thread on this instance, and the static
 * progress accessors expose that state to it. init must run first, since both paths use the stored
 * activity or handler.
 */
package com.game.jni;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;

import unnamed.GameTickRunnable;

public class GameJni {
	/**
	 * Created eagerly; getInstance and getGameJni both return this object, so state set through
	 * one is seen through the other.
	 */
	private static GameJni instance = new GameJni();
	private TextProgressBar progressBar = null;
	private ProgressDialog progressDialog = null;
	private int progress = 0;
	private int progressTotal = 0;
	private Activity activity = null;
	private Handler handler = null;
	private boolean music = true;
	private int selectedPurchase = 0;
	private int lastPurchase = 0;

	public static GameJni getInstance() {
		return instance;
	}

	public static TextProgressBar getProgressBar(GameJni jni) {
		return jni.progressBar;
	}

	public static void setProgress(GameJni jni, int value) {
		jni.progress = value;
	}

	public static int getProgress(GameJni jni) {
		return jni.progress;
	}

	public static int getProgressTotal(GameJni jni) {
		return jni.progressTotal;
	}

	public static Object getGameJni() {
		return instance;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void init(Activity activity, Handler handler) {
		setActivity(activity);
		setHandler(handler);
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setMusic(boolean music) {
		this.music = music;
	}

	public void showProgressBar() {
		// The guard keeps repeated calls from adding a second view or starting a second ticking
		// thread while a bar is on screen.
		if (progressBar == null) {
			progressBar = new TextProgressBar(activity, null,
					android.R.attr.progressBarStyleLarge);
			// Sets the label from the current progress before the view is attached, because onDraw
			// needs non-null text.
			progressBar.updateText(progress);
			LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			param.gravity = Gravity.CENTER;
			activity.addContentView(progressBar, param);
			new Thread(new GameTickRunnable(this)).start();
		}
	}

	/**
	 * Call only while the bar is shown, since it looks up the bar's parent; afterwards progress
	 * restarts at 0 and showProgressBar can build a fresh bar.
	 */
	public void cancelProgressBar() {
		System.out.println("cancelProgressBar");
		ViewGroup parent = (ViewGroup) progressBar.getParent();
		parent.removeView(progressBar);
		progressBar = null;
		progress = 0;
	}

	public int getSelectedPurchase() {
		return selectedPurchase;
	}

	public int getLastPurchase() {
		return lastPurchase;
	}

	public boolean isMusic() {
		return music;
	}
    public void showMessageFromNative(String msgString)
    {
    	System.out.println("message = " +msgString);
    	Message msg = new Message();
		// Exact matches are tested first, so "buy1" to "buy5" get codes 6 to 10 and never reach
		// the prefix case below; an unmatched string leaves what at its default 0 but is still
		// sent.
		if (msgString.equalsIgnoreCase("exit"))
			msg.what = 1;
		else if (msgString.equalsIgnoreCase("buy1")) {
			System.out.println("what = 6");
			msg.what = 6;
			// Both fields hold the item number 1 to 5, which NewTwoDots.purchaseItem uses as an
			// index into its paycode list.
			lastPurchase = 1;
			selectedPurchase = 1;
		} else if (msgString.equalsIgnoreCase("buy2")) {
			msg.what = 7;
			lastPurchase = 2;
			selectedPurchase = 2;
		} else if (msgString.equalsIgnoreCase("buy3")) {
			msg.what = 8;
			lastPurchase = 3;
			selectedPurchase = 3;
		} else if (msgString.equalsIgnoreCase("buy4")) {
			msg.what = 9;
			lastPurchase = 4;
			selectedPurchase = 4;
		} else if (msgString.equalsIgnoreCase("buy5")) {
			msg.what = 10;
			lastPurchase = 5;
			selectedPurchase = 5;
		} else if (msgString.equalsIgnoreCase("shake")) {
			msg.what = 11;
		} else if (msgString.equalsIgnoreCase("backmain")) {
			msg.what = 12;
		} else if (msgString.equalsIgnoreCase("Activity")) {
			msg.what = 13;
		} else if (msgString.equalsIgnoreCase("Activity1")) {
			msg.what = 14;
		} else if (msgString.equalsIgnoreCase("Activity2")) {
			msg.what = 15;
		} else if (msgString.equalsIgnoreCase("Activity3")) {
			msg.what = 16;
		} else if (msgString.equalsIgnoreCase("Activity4")) {
			msg.what = 17;
		} else if (msgString.equalsIgnoreCase("succeed1")) {
			msg.what = 18;
		} else if (msgString.equalsIgnoreCase("succeed2")) {
			msg.what = 19;
		} else if (msgString.equalsIgnoreCase("succeed3")) {
			msg.what = 20;
		} else if (msgString.equalsIgnoreCase("succeed4")) {
			msg.what = 21;
		} else if (msgString.equalsIgnoreCase("more")) {
			msg.what = 2;
		} else if (msgString.equalsIgnoreCase("load")) {
			msg.what = 3;
		} else if (msgString.equalsIgnoreCase("loaded")) {
			msg.what = 4;
		}
		else if (msgString.startsWith("buy")) {
			msg.what = 5;
			// skips "buy" plus one separator character
			System.out.println(msgString.substring(4));
		}

		// The command string travels as obj so the handler can read details such as the text after
		// "buy".
		msg.obj = msgString;
		handler.sendMessage(msg);
    }
}
