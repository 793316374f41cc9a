package mm.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the billing SDK, which is not had here and is not rebuilt. It charges nothing: every
 * order is answered unpaid, unless a test's own call to setPaid says otherwise.
 */
public class Purchase {
	public static final int PAID = 0;
	public static final int UNPAID = 1;

	private static final Purchase instance = new Purchase();
	private boolean paid = false;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, int count, boolean repeated,
			OnPurchaseListener listener) {
		listener.onBillingFinish(paid ? PAID : UNPAID, paycode);
	}
}
