/*
 * Only the constructor differs, so the inherited typing check runs against a different limit.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

/**
 * Input limit for the average depth in feet: 330 ft, the 100 m of LimitAvg at 33 feet per 10 m.
 */
public class LimitAvgImper extends LimitAvg {

	public LimitAvgImper() {
		max = 330; // stopy
	}
}
