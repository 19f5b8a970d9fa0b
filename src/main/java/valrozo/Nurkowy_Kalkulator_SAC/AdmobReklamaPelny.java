package valrozo.Nurkowy_Kalkulator_SAC;

import android.app.Activity;

/**
 * Base class of every screen. The screens load their own AdView banner, so it adds nothing to
 * Activity.
 */
public class AdmobReklamaPelny extends Activity {
}
