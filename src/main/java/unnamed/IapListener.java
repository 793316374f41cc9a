package unnamed;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;

/**
 * Hands each billing result to MessageHandler: what is the result code, obj the paycode.
 */
public class IapListener implements OnPurchaseListener {
	private final MessageHandler handler;

	public IapListener(Context context, MessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onBillingFinish(int code, String paycode) {
		handler.obtainMessage(code, paycode).sendToTarget();
	}
}
