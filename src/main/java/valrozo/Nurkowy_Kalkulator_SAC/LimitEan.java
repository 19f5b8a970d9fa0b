/*
 * Reuses the LimitAvg check unchanged; only the limit is set.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

/**
 * Input limit for the oxygen percentage of the mix: at most 100 %.
 */
public class LimitEan extends LimitAvg {

	public LimitEan() {
		max = 100; // procent tlenu
	}
}
