/*
 * Declares one method that builds a store Uri from a Context.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import android.content.Context;
import android.net.Uri;

public interface Market {
	Uri getMarketURI(Context c);
}
