/*
 * Shows the result of a metric SAC calculation, with a banner ad. The time, average depth and SAC
 * value arrive as string extras on the launching intent. The SAC string is parsed as a number, and
 * its range picks a matching praise message and tip; if parsing fails, an error text is shown
 * instead. One button opens the store page of the Pro app, and the other shares the SAC value as
 * plain text.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NextMetric extends AdmobReklamaPelny {
	TextView nextminuty;
	TextView textpochwala;
	TextView textTIP;
	TextView nextmetricsac;
	TextView nextavg;
	/**
	 * nextmsac is set in onCreate and read again by open(), which the share button triggers after
	 * setup.
	 */
	String nextmin, nextmsac, nextglembokosc;
	String proUrl = "https://play.google.com/store/apps/details?id=valrozo.Nurkowy_Kalkulator_SAC_Pro";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EasyTracker.getInstance(this);

		setContentView(R.layout.nextmetric);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		nextminuty = (TextView) findViewById(R.id.textViewNextMetric2);
		nextmetricsac = (TextView) findViewById(R.id.textViewNextMetric4);
		nextavg = (TextView) findViewById(R.id.textViewNextMetric7);

		// The keys "timee", "avge" and "sace" must match the ones the launching intent uses.
		Bundle extras = getIntent().getExtras();
		nextmin = extras.getString("timee");
		nextglembokosc = extras.getString("avge");
		nextmsac = getIntent().getStringExtra("sace");
		nextminuty.setText(nextmin);
		nextmetricsac.setText(nextmsac);
		nextavg.setText(nextglembokosc);
		textpochwala = (TextView) findViewById(R.id.textViewNextPochwala);
		textTIP = (TextView) findViewById(R.id.textViewTIP);
		try {
			// trim drops surrounding whitespace, so " 18.5 " parses to 18.5 and falls in the band
			// above 15 up to 20.
			double nextpochwala = Double.valueOf(nextmsac.trim()).doubleValue();
			// Each band includes its upper bound, so exactly 10 gets the first message and 10.5
			// gets the second.
			if (nextpochwala <= 10) {
				textpochwala.setText(R.string.pochwala10);
				textTIP.setText(R.string.tip10);
			} else if (nextpochwala > 10 && nextpochwala <= 15) {
				textpochwala.setText(R.string.pochwala15);
				textTIP.setText(R.string.tip15);
			} else if (nextpochwala > 15 && nextpochwala <= 20) {
				textpochwala.setText(R.string.pochwala20);
				textTIP.setText(R.string.tip20);
			} else if (nextpochwala > 20 && nextpochwala <= 25) {
				textpochwala.setText(R.string.pochwala25);
				textTIP.setText(R.string.tip25);
			} else if (nextpochwala > 25) {
				textpochwala.setText(R.string.pochwala30);
				textTIP.setText(R.string.tip30);
			}
		} catch (NumberFormatException nfe) {
			System.err.println(nfe.getMessage());
			textpochwala.setText("error on converting nextmsac to float!: " + nextmsac);
		}
		Button buttonStatystyka = (Button) findViewById(R.id.buttonStat);
		buttonStatystyka.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:valrozo.Nurkowy_Kalkulator_SAC_Pro"));
				startActivity(i);
			}
		});

		Button buttonShare = (Button) findViewById(R.id.buttonShare);
		buttonShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				open();
			}
		});
	}

	public void open() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The shared text joins localized strings with the SAC value and the store link held in
		// proUrl.
		share.putExtra(Intent.EXTRA_TEXT, getText(R.string.tekstMedia) + " " + nextmsac + " " + getText(R.string.sacl) + "." + " " + getText(R.string.tekstMedia1) + " " + proUrl + " " + getText(R.string.tekstMedia2));
		startActivity(Intent.createChooser(share, getText(R.string.shareIntent)));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
