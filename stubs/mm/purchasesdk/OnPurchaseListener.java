package mm.purchasesdk;

/**
 * Stand-in for the billing SDK's result callback, which is not had here.
 */
public interface OnPurchaseListener {
	/** code is Purchase.PAID or Purchase.UNPAID; paycode is the item that was ordered. */
	void onBillingFinish(int code, String paycode);
}
