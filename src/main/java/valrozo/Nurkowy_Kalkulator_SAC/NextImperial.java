/*
 * Shows the imperial dive results passed in as string extras and picks a praise text and tip from
 * the SAC value. The SAC string is parsed as a double and matched against five ranges; .35, .53,
 * .70 and .88 each belong to the lower range. One button opens a store search. The other builds a
 * plain-text share message holding the SAC string and proUrl.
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

public class NextImperial extends AdmobReklamaPelny {

	/**
	 * proUrl is inserted into the share text that open builds.
	 */
	String proUrl="https://play.google.com/store/apps/details?id=com.example.proapp";
	String nextmsac;
	String nextglembokosc;
	String nextmin;
	
	TextView nextminuty;
	TextView nextmetricsac;
	TextView nextavg;
	TextView textpochwala;
	TextView textTIP;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  EasyTracker.getInstance(this);
		  setContentView(R.layout.nextimper);

		// ANDROID SDK REKLAMA, adView to znacznik XML pokazanej reklamy
		  AdView adView = (AdView) this.findViewById(R.id.adView);
			
		  AdRequest adRequest = new AdRequest.Builder().build();
	        // Start loading the ad in the background.
		  adView.loadAd(adRequest);
		
		nextminuty = (TextView) findViewById(R.id.textViewNextMetric2);
		nextmetricsac = (TextView) findViewById(R.id.textViewNextMetric4);
		nextavg = (TextView) findViewById(R.id.textViewNextMetric7);
	
		// The three keys match those MenuSacImperial puts on its intent; nextmsac comes from
		// getStringExtra, which reads the same extras.
		Bundle extras = getIntent().getExtras();
		nextmin = extras.getString("timee");
 		nextglembokosc = extras.getString("avge");
 		nextmsac = getIntent().getStringExtra("sace");
		
		nextminuty.setText(nextmin);
		nextmetricsac.setText(nextmsac);
		nextavg.setText(nextglembokosc);
		
		//POWIAZANIE TEXTVIEW Z TEKSTEM GRATULACYJNYM I WYNIKIEM SACU
		textpochwala = (TextView) findViewById(R.id.textViewNextPochwala);
		textTIP = (TextView) findViewById(R.id.textViewTIP);
		try {
	            // the String to parse as a double
			double g = Double.valueOf(nextmsac.trim());

			// Each branch's upper bound is inclusive; for 0.67 the third branch applies and shows
			// pochwala20 with tip20.
			if ( g <= .35)
				
			{
			textpochwala.setText(R.string.pochwala10);
			textTIP.setText(R.string.tip10);
			}
			
			else if (g > .35 && g <= .53
					 )
				
			{
				textpochwala.setText(R.string.pochwala15);			
				textTIP.setText(R.string.tip15);
			}
			
			else if (g > .53 && g <= .70
					 ) 
				
			{
				textpochwala.setText(R.string.pochwala20);
				textTIP.setText(R.string.tip20);
				 
			}			
			else if (g > .70 && g <= .88 
					 ) 
				
			{
				textpochwala.setText(R.string.pochwala25);
				textTIP.setText(R.string.tip25);
				 
				}
			else if (g > .88 
					) 
				
			{
				textpochwala.setText(R.string.pochwala30);
				textTIP.setText(R.string.tip30);
			}
		} catch(NumberFormatException nfe) {
	        // nextmsac is not a number
			System.err.println(nfe.getMessage());
			// On a parse failure only the praise view changes; textTIP keeps the text from the
			// layout.
			textpochwala.setText("error on converting nextmsac to float!: "+nextmsac);
		}
		
		Button buttonStatystykaImper = (Button) findViewById(R.id.buttonStat);
		buttonStatystykaImper.setOnClickListener(new View.OnClickListener() {
        	 public void onClick(View v) {
        		 
        		 // Opens a store search through an ACTION_VIEW intent on a market-scheme URI.
        		 startActivity(
        	        		new Intent(Intent.ACTION_VIEW,
        	        		Uri.parse("market://search?q=pname:com.example.proapp")));
        	         	}});
			
		Button buttonShare = (Button) findViewById(R.id.buttonShare);
		buttonShare.setOnClickListener(new View.OnClickListener() {
        	 public void onClick(View v) {
        		
				open();
        	         	}});
		
  }
  
  /**
   * Wraps an ACTION_SEND plain-text intent in a chooser titled by R.string.shareIntent, so the
   * user picks the target app each time.
   */
  public void open() {
		//udostępnianie wyniku SAC
  	Intent chooseSendMethod = new Intent(Intent.ACTION_SEND);
  	chooseSendMethod.setType("text/plain");	
  	
  	// The message embeds the sace string exactly as received, followed later by the store link proUrl.
  	chooseSendMethod.putExtra(Intent.EXTRA_TEXT, getText(R.string.tekstMedia)+" "+nextmsac+" "+getText(R.string.sacpsi)+". "+getText(R.string.tekstMedia1)+" "+proUrl+" "+getText(R.string.tekstMedia2));
  	this.startActivity(Intent.createChooser(chooseSendMethod, getText(R.string.shareIntent)));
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
