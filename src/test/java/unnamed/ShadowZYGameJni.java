/*
 * Robolectric shadow that replaces ZYGameJni's native methods and records each call as text, such
 * as "nativeBuySuccess(3)", in a list the tests read and clear.
 */
package unnamed;

import com.game.jni.ZYGameJni;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the calls that Java makes into the native game. */
@Implements(ZYGameJni.class)
public class ShadowZYGameJni {
	/**
	 * The list is copy-on-write because calls can come from threads other than the test's.
	 */
	public static final List<String> calls = new CopyOnWriteArrayList<>();

	@Implementation
	protected static void nativeExitGame() {
		calls.add("nativeExitGame");
	}

	@Implementation
	protected static void nativeBackMain() {
		calls.add("nativeBackMain");
	}

	@Implementation
	protected static void nativeBuySuccess(int index) {
		calls.add("nativeBuySuccess(" + index + ")");
	}
}
