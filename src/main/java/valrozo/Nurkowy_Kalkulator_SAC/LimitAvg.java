/*
 * Checks the field's number after each edit and deletes the one character just typed when it
 * exceeds max, so a live text field never keeps a value above that limit.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input limit for the average depth in metres: removes the character just typed while the
 * field's number is above max. Text that is no number yet stays as it is.
 */
public class LimitAvg implements TextWatcher {

	double max = 100; // metry
	private int koniec;

	public void afterTextChanged(Editable s) {
		try {
			if (koniec > 0 && Double.parseDouble(s.toString()) > max) {
				s.delete(koniec - 1, koniec);
			}
		} catch (NumberFormatException nfe) {
			// jeszcze nie liczba, np. "."
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// DO NOTHING
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Stores the index just past the inserted text for afterTextChanged, which deletes the
		// single character before it: with "25" in the field, typing "0" gives start 2, count 1,
		// koniec 3, and "250" > 100 deletes 2..3, leaving "25".
		koniec = start + count;
	}
}
