/*
 * Robolectric tests of MenuSacImperial and its NextImperial result screen. A dive is typed into
 * five fields, oblicz computes on the menu, and buttonNextImp only records a start intent in the
 * shadow, which next() takes and launches by hand. On the result screen, the share and store
 * buttons are checked through the intents they start.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImperialTest {

	private MenuSacImperial menu;

	@Before
	public void startFromLauncher() {
		menu = Robolectric.buildActivity(MenuSacImperial.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), MenuSacImperial.class)).setup().get();
	}

	private void type(int id, String text) {
		((EditText) menu.findViewById(id)).append(text);
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Pressures and time are fixed, so only the average depth varies: 33 stays under the 39-feet
	 * warning and 40 goes over it.
	 */
	private void typeDive(String avg) {
		type(R.id.poje, "80");
		type(R.id.starte, "3000");
		type(R.id.koniece, "1000");
		type(R.id.avge, avg);
		type(R.id.timee, "40");
	}

	/**
	 * Asserting the target class before building the activity makes a wrong target fail here, not
	 * later in the test.
	 */
	private NextImperial next() {
		menu.findViewById(R.id.buttonNextImp).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(NextImperial.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(NextImperial.class, started).setup().get();
	}

	@Test
	public void calculatesSacAndShowsItsBandOnTheResultScreen() {
		typeDive("33");
		menu.findViewById(R.id.oblicz).performClick();
		// The expectations agree: 3000 - 1000 = 2000, 2000 * 80 / 3000 = 53.33, and 53.33 / 40 min
		// / (33/33 + 1) = 0.67.
		assertEquals("0.67", text(menu, R.id.sace));
		assertEquals("2000", text(menu, R.id.obliczbar));
		assertEquals("53.33", text(menu, R.id.obliczlitr));

		NextImperial wynik = next();
		assertEquals("40", text(wynik, R.id.textViewNextMetric2));
		assertEquals("0.67", text(wynik, R.id.textViewNextMetric4));
		assertEquals("33", text(wynik, R.id.textViewNextMetric7));
		// A SAC of 0.67 falls in the band shown by the pochwala20 and tip20 strings.
		assertEquals(wynik.getString(R.string.pochwala20), text(wynik, R.id.textViewNextPochwala));
		assertEquals(wynik.getString(R.string.tip20), text(wynik, R.id.textViewTIP));

		wynik.findViewById(R.id.buttonShare).performClick();
		// Share starts a chooser, and the SEND intent with the text is carried as its
		// EXTRA_INTENT.
		Intent send = shadowOf(wynik).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains(" 0.67 " + wynik.getString(R.string.sacpsi) + "."));
		// The imperial share text links a different store id from the one MetricTest expects on
		// the metric screen.
		assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=com.example.proapp"));

		wynik.findViewById(R.id.buttonStat).performClick();
		assertEquals("market://search?q=pname:com.example.proapp", shadowOf(wynik).getNextStartedActivity().getDataString());
	}

	@Test
	public void nextBeforeCalculateShowsErrorLine() {
		typeDive("33");
		NextImperial wynik = next();
		// Without a tap on oblicz the SAC value is empty, so the error line ends with nothing
		// after the colon.
		assertEquals("error on converting nextmsac to float!: ", text(wynik, R.id.textViewNextPochwala));
	}

	@Test
	public void warnsAbove39FeetAndDepthFieldDropsWhatTakesItAbove330() {
		typeDive("40");
		menu.findViewById(R.id.oblicz).performClick();
		// Average 40 exceeds 39 feet, which triggers the warning toast, yet the calculation still
		// runs: 53.33 / 40 / (40/33 + 1) ≈ 0.6.
		assertEquals("Test - Avg max 39 feet!", ShadowToast.getTextOfLatestToast());
		assertEquals("0.6", text(menu, R.id.sace));
		type(R.id.avge, "0");
		// "40" plus "0" makes 400 > 330, so the watcher drops the 0.
		assertEquals("40", text(menu, R.id.avge));
		((EditText) menu.findViewById(R.id.avge)).setText("33");
		type(R.id.avge, "0");
		// "330" equals the limit without exceeding it, so it is kept.
		assertEquals("330", text(menu, R.id.avge));
	}
}
