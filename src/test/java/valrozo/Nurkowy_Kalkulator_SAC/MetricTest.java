/*
 * Robolectric tests of MenuSac and its NextMetric result screen: button enabling, the calculation
 * and its warning toasts, the depth input limit, band choice from the passed SAC, and the share
 * and store intents. Text is appended as if typed, so the fields' watchers run. Result screens are
 * built either from the intent MenuSac records or from a hand-made intent with the extras timee,
 * avge and sace.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class MetricTest {

	private MenuSac menu;

	@Before
	public void startFromLauncher() {
		menu = Robolectric.buildActivity(MenuSac.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), MenuSac.class)).setup().get();
	}

	private void type(int id, String text) {
		((EditText) menu.findViewById(id)).append(text);
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private NextMetric next() {
		menu.findViewById(R.id.buttonNextMetric).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(NextMetric.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(NextMetric.class, started).setup().get();
	}

	private void typeDive(String end, String avg) {
		type(R.id.poje, "12");
		type(R.id.starte, "200");
		type(R.id.koniece, end);
		type(R.id.avge, avg);
		type(R.id.timee, "30");
	}

	@Test
	public void calculatesSacAndShowsItsBandOnTheResultScreen() {
		typeDive("50", "10");
		menu.findViewById(R.id.oblicz).performClick();
		// The expectations agree: 200 - 50 = 150 bar, 150 * 12 = 1800 l, and 1800 / 30 min = 60
		// l/min at 10 m, divided by 10/10 + 1 = 2, gives 30.
		assertEquals("30", text(menu, R.id.sace));
		assertEquals("150", text(menu, R.id.obliczbar));
		assertEquals("1800", text(menu, R.id.obliczlitr));

		NextMetric wynik = next();
		assertEquals("30", text(wynik, R.id.textViewNextMetric2));
		assertEquals("30", text(wynik, R.id.textViewNextMetric4));
		assertEquals("10", text(wynik, R.id.textViewNextMetric7));
		// A SAC of 30 falls in the band shown by the pochwala30 and tip30 strings.
		assertEquals(wynik.getString(R.string.pochwala30), text(wynik, R.id.textViewNextPochwala));
		assertEquals(wynik.getString(R.string.tip30), text(wynik, R.id.textViewTIP));
	}

	@Test
	public void buttonsStayDisabledUntilAllFiveFieldsHoldText() {
		type(R.id.poje, "12");
		type(R.id.starte, "200");
		type(R.id.koniece, "50");
		type(R.id.avge, "10");
		// With four of the five fields filled, both buttons are still disabled; filling the fifth
		// enables both.
		assertFalse(menu.findViewById(R.id.oblicz).isEnabled());
		assertFalse(menu.findViewById(R.id.buttonNextMetric).isEnabled());
		type(R.id.timee, "30");
		assertTrue(menu.findViewById(R.id.oblicz).isEnabled());
		assertTrue(menu.findViewById(R.id.buttonNextMetric).isEnabled());
	}

	@Test
	public void warnsOfRisingPressureAndDeepAverage() {
		typeDive("250", "13");
		menu.findViewById(R.id.oblicz).performClick();
		// An end pressure of 250 above the start of 200 gives -50 bar, and this error is the last
		// toast, so the depth warning must have come before it.
		assertEquals("Error!!! (-) ", ShadowToast.getTextOfLatestToast());
		// showedToast looks at every toast shown, not just the latest, which is why the 13 m
		// warning is checked this way.
		assertTrue(ShadowToast.showedToast("Test - Avg max 12 m!"));
		// After the error, the button to the result screen stays disabled.
		assertFalse(menu.findViewById(R.id.buttonNextMetric).isEnabled());
		assertEquals("-50", text(menu, R.id.obliczbar));
	}

	@Test
	public void depthFieldDropsWhatTakesItAbove100m() {
		type(R.id.avge, ".");
		// "." is not yet a number, so the watcher's parse fails and the character stays.
		assertEquals(".", text(menu, R.id.avge));
		((EditText) menu.findViewById(R.id.avge)).setText("");
		type(R.id.avge, "1");
		type(R.id.avge, "5");
		type(R.id.avge, "0");
		// "15" plus "0" makes 150 > 100, so the 0 is dropped.
		assertEquals("15", text(menu, R.id.avge));
	}

	@Test
	public void resultScreenPicksBandOrShowsErrorLine() {
		Intent intent = new Intent(menu, NextMetric.class).putExtra("timee", "30").putExtra("avge", "10");
		// The activity is built straight from a hand-made intent, without MenuSac: a SAC of 12.5
		// selects the pochwala15 and tip15 band.
		NextMetric wynik = Robolectric.buildActivity(NextMetric.class, new Intent(intent).putExtra("sace", "12.5")).setup().get();
		assertEquals(wynik.getString(R.string.pochwala15), text(wynik, R.id.textViewNextPochwala));
		assertEquals(wynik.getString(R.string.tip15), text(wynik, R.id.textViewTIP));

		wynik = Robolectric.buildActivity(NextMetric.class, new Intent(intent).putExtra("sace", "abc")).setup().get();
		// A sace that does not parse shows the error line with the raw value appended.
		assertEquals("error on converting nextmsac to float!: abc", text(wynik, R.id.textViewNextPochwala));
	}

	@Test
	public void resultScreenSharesSacAndOpensStore() {
		typeDive("50", "10");
		menu.findViewById(R.id.oblicz).performClick();
		NextMetric wynik = next();

		wynik.findViewById(R.id.buttonShare).performClick();
		Intent chooser = shadowOf(wynik).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		// The metric share text carries the SAC in l/min and links the Pro package.
		assertTrue(shared, shared.contains(" 30 l/min."));
		assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=valrozo.Nurkowy_Kalkulator_SAC_Pro"));

		wynik.findViewById(R.id.buttonStat).performClick();
		Intent store = shadowOf(wynik).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store button opens a market search for the same Pro package that the share text
		// links.
		assertEquals("market://search?q=pname:valrozo.Nurkowy_Kalkulator_SAC_Pro", store.getDataString());
	}
}
