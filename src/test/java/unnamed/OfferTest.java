/*
 * Checks the offer dialogs: Activity1 to Activity4 give items 6 to 9, and succeed1 to succeed4
 * give items 10 to 13. Each offer is first refused, which must reach the native game with nothing,
 * then accepted, which must give exactly one nativeBuySuccess.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The offer dialogs: 确定 gives the game the item, 取消 gives it nothing. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {
	@Before
	public void launch() {
		Game.launch();
	}

	@Test
	public void holidayOffersGiveItemsSixToNine() {
		checkOffers("Activity", 6);
	}

	@Test
	public void succeedOffersGiveItemsTenToThirteen() {
		checkOffers("succeed", 10);
	}

	private static void checkOffers(String command, int firstItem) {
		for (int offer = 1; offer <= 4; offer++) {
			answer(command + offer, DialogInterface.BUTTON_NEGATIVE);
			assertTrue(ShadowZYGameJni.calls.isEmpty());
			answer(command + offer, DialogInterface.BUTTON_POSITIVE);
			// The item is firstItem + offer - 1; for example, succeed3 gives 10 + 3 - 1 = 12.
			assertEquals(List.of("nativeBuySuccess(" + (firstItem + offer - 1) + ")"),
					ShadowZYGameJni.calls);
			ShadowZYGameJni.calls.clear();
		}
	}

	private static void answer(String command, int button) {
		Game.send(command);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Every offer dialog has this same title, whichever command opened it.
		assertEquals("节日优惠", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		Game.idle();
	}
}
