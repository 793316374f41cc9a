package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.game.jni.GameJni;
import com.game.jni.ZYGameJni;

import mm.purchasesdk.Purchase;

/**
 * Billing results: a paid one gives the game the item last chosen; any other tells the player that
 * the purchase failed.
 */
public class MessageHandler extends Handler {
	private final Activity activity;

	public MessageHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == Purchase.PAID) {
			ZYGameJni.nativeBuySuccess(GameJni.getInstance().getLastPurchase());
		} else {
			Toast.makeText(activity, "购买失败", Toast.LENGTH_SHORT).show();
		}
	}
}
