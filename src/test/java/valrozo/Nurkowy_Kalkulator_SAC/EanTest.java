/*
 * Robolectric tests of the Ean screen: each test builds a fresh activity from a launcher intent,
 * types a mix percentage into NitroxMixMod, taps ButtonModCalck and reads the four result views in
 * metres and feet.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EanTest {

	private Ean ean;
	private EditText eanx;

	@Before
	public void startFromLauncher() {
		ean = Robolectric.buildActivity(Ean.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), Ean.class)).setup().get();
		eanx = (EditText) ean.findViewById(R.id.NitroxMixMod);
	}

	private String results() {
		// The id order fixes the order of numbers in the joined string; trim removes the trailing
		// space, so four empty views give "".
		int[] ids = { R.id.TextSafeModCalck, R.id.TextMaxModCalck, R.id.TextSafeModeCalckFeet, R.id.TextMaxModCalckFeet };
		StringBuilder wyniki = new StringBuilder();
		for (int id : ids) {
			wyniki.append(((TextView) ean.findViewById(id)).getText()).append(' ');
		}
		return wyniki.toString().trim();
	}

	@Test
	public void showsModInMetresAndFeet() {
		eanx.append("32");
		ean.findViewById(R.id.ButtonModCalck).performClick();
		assertEquals("34 40 111 132", results());
	}

	@Test
	public void emptyFieldIsFilledWith21AndASecondTapCalculates() {
		// With the field empty, the first tap only writes 21 into it and leaves every result view
		// empty; only the second tap calculates for 21.
		ean.findViewById(R.id.ButtonModCalck).performClick();
		assertEquals("21", eanx.getText().toString());
		assertEquals("", results());
		ean.findViewById(R.id.ButtonModCalck).performClick();
		assertEquals("57 66 187 218", results());
	}

	@Test
	public void percentFieldDropsWhatTakesItAbove100() {
		// Appending one character at a time runs the field's input limit after each; "250" exceeds
		// 100, so the last "0" is deleted and "25" remains.
		eanx.append("2");
		eanx.append("5");
		eanx.append("0");
		assertEquals("25", eanx.getText().toString());
	}
}
