/*
 * Checks that each of the four home buttons starts its own activity, pairing ids with classes by
 * index and matching the intents in click order.
 */
package fendavia.stabilizer.charger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {

	@Test
	public void eachButtonOpensItsScreen() {
		OpenActivity home = Robolectric.setupActivity(OpenActivity.class);
		int[] buttons = { R.id.btnOptimizer, R.id.btnSignal, R.id.btnSolar, R.id.btnThumb };
		Class<?>[] screens = { MainActivity1.class, BlinkActivity.class, SolarActivity2.class, ThumbActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes what it returns, so each click is checked against its
			// own start.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
