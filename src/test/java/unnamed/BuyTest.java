/*
 * Checks buying: "buyN" orders item N, and MessageHandler either toasts the failure text or calls
 * nativeBuySuccess with N, depending on whether Purchase answers paid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying items through the billing stand-in, which answers unpaid unless a test sets it paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
	@Before
	public void launch() {
		Game.launch();
	}

	/**
	 * Purchase is one shared instance, so the paid flag is reset here so that later tests are not
	 * affected.
	 */
	@After
	public void unpaid() {
		Purchase.getInstance().setPaid(false);
	}

	@Test
	public void onlyAPaidOrderGivesTheChosenItem() {
		Game.send("buy3");
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowZYGameJni.calls.isEmpty());

		// Only after this does the same order come back paid and reach the native game.
		Purchase.getInstance().setPaid(true);
		Game.send("buy3");
		assertEquals(List.of("nativeBuySuccess(3)"), ShadowZYGameJni.calls);
	}

	@Test
	public void otherBuyTextOrdersNothing() {
		// Buy text with no number after it neither toasts nor reaches the native game.
		Game.send("buyXYZ");
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(ShadowZYGameJni.calls.isEmpty());
	}
}
