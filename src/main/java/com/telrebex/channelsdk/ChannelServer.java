/*
 * Unbound service that owns one OrderUploadThread: built in onCreate, started on the first onStart
 * while not running, and told to stop through its running flag in onDestroy.
 */
package com.telrebex.channelsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.OrderUploadThread;

public class ChannelServer extends Service {
	private OrderUploadThread uploadThread;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		uploadThread = new OrderUploadThread();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		uploadThread.setRunning(false);
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Repeated start requests while the thread is running leave it as it is.
		if (uploadThread.isRunning() == false) {
			uploadThread.setRunning(true);
			uploadThread.start();
		}
		super.onStart(intent, startId);
	}

}
