package unnamed;

import com.game.jni.GameJni;
import com.game.jni.TextProgressBar;

/**
 * Advances GameJni's loading progress by one about every 100 ms, up to the bar's max, while the bar
 * that was showing when it started is still showing. The bar is an indeterminate spinner that keeps
 * no progress of its own, so GameJni keeps the count.
 */
public class GameTickRunnable implements Runnable {
	private final GameJni jni;

	public GameTickRunnable(GameJni jni) {
		this.jni = jni;
	}

	@Override
	public void run() {
		TextProgressBar bar = GameJni.getProgressBar(jni);
		while (bar != null) {
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				return;
			}
			if (GameJni.getProgressBar(jni) != bar)
				return;
			int progress = GameJni.getProgress(jni);
			if (progress < bar.getMax()) {
				GameJni.setProgress(jni, progress + 1);
				bar.setProgress(progress + 1);
			}
		}
	}
}
