/*
 * Queries the package manager for every launcher activity of the app, expects exactly three,
 * builds each one with a launcher intent through Robolectric and checks that its layout holds the
 * adView banner.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void eachLauncherEntryOpensItsScreenWithAdBanner() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("valrozo.Nurkowy_Kalkulator_SAC");
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		// Adding or removing a launcher entry in the manifest must change this count.
		assertEquals(3, entries.size());
		for (ResolveInfo entry : entries) {
			// The manifest name is loaded by reflection, and asSubclass throws ClassCastException
			// if an entry is not an Activity.
			Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
			assertNotNull(activity.findViewById(R.id.adView));
		}
	}
}
