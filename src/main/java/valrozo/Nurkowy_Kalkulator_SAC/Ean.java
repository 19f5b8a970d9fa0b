/*
 * Computes nitrox maximum depths from an oxygen percentage typed into one field. A click reads
 * that text and passes it to four formulas, using two oxygen partial-pressure limits, 1.4 and 1.6.
 * Each limit is converted with jed for metres and with jedstopy for feet. Each result is rounded
 * to a whole number and written to its own TextView. Analytics tracking starts and stops with the
 * activity's visible lifetime.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Ean extends AdmobReklamaPelny {
	
	/**
	 * Metres of water per bar. doCalc and doCalcMax scale their pressure result by this.
	 */
	double jed = 10; // tu jednostką jest metr
	/**
	 * Feet counterpart of jed; the Stopy methods multiply by it, so 33 feet stand where jed's 10
	 * metres do.
	 */
	double jedstopy=33;
	
	private EditText eanx;
	private Button buttonmod;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainean);

		// ANDROID SDK REKLAMA, adView to znacznik XML pokazanej reklamy
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
		adView.loadAd(adRequest);
			
		buttonmod = (Button)findViewById(R.id.ButtonModCalck);
		eanx = (EditText)findViewById(R.id.NitroxMixMod);
		
		//ograniczenie wpisywania
        eanx.addTextChangedListener(new LimitEan());
        
		initButton();
	}
	
	private void initButton() {
		buttonmod.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				//formatowanie wyniku bez miejsc po przecinku
			    DecimalFormat df = new DecimalFormat();
				  // Zero fraction digits make every depth a whole number; DecimalFormat rounds
				  // half to even, so 33.75 prints as 34.
				  df.setMaximumFractionDigits(0);
				  df.setMinimumFractionDigits(0);
		        
			    String text;
				text = eanx.getText().toString();
				// A blank field is filled with 21 and nothing is computed; the user has to press
				// again to see depths for that value.
				if (text.trim().equals("")) {
					eanx.setText("21");
				} else {
					Double wyniksafe = doCalc(text);
					TextView wyniksafetext = (TextView)findViewById(R.id.TextSafeModCalck);
					wyniksafetext.setText(df.format(wyniksafe));
					//ok, właściwy wynik/wynikmax trafia do TextView
					
					Double wynikmax = doCalcMax(text);
					TextView wynikmaxtext = (TextView)findViewById(R.id.TextMaxModCalck);
					wynikmaxtext.setText(df.format(wynikmax));
					
					//OBLICZANIE W STOPACH
					Double wyniksafestopy = doCalcStopy(text);
					TextView wyniksafetextstopy = (TextView)findViewById(R.id.TextSafeModeCalckFeet);
					wyniksafetextstopy.setText(df.format(wyniksafestopy));
					//ok, właściwy wynik/wynikmax trafia do TextView
					
					Double wynikmaxstopy = doCalcStopyMax(text);
					TextView wynikmaxtextstopy = (TextView)findViewById(R.id.TextMaxModCalckFeet);
					wynikmaxtextstopy.setText(df.format(wynikmaxstopy));	
				}
			}
		});
	}
	
		   public double doCalc(String text) {
			   // Divides the limit by the oxygen fraction to get absolute pressure in bar, then
			   // subtracts one surface bar and converts to metres: for "32", 1.4 / 32 * 100 =
			   // 4.375, minus 1 is 3.375, times 10 is 33.75.
			   double d_text = Double.parseDouble(text);
			   double e = 1.4;
			   return ((e / d_text) * 100 -1)*jed;
			   }
		   
		   public double doCalcMax(String text) {
			   // Same formula as doCalc with the 1.6 limit; "32" gives (5 - 1) * 10 = 40 metres.
			   double d_text = Double.parseDouble(text);
			   double e = 1.6;
			   return ((e / d_text) * 100 -1)*jed;
			   }
		   //obliczenia dla stóp
		   public double doCalcStopy(String text) {
			   // Feet version of doCalc; "32" gives 3.375 * 33 = 111.375, printed as 111.
			   double d_text = Double.parseDouble(text);
			   double e = 1.4;
			   return ((e / d_text) * 100 -1)*jedstopy;
			   }
		   
		   /**
		    * Feet version of doCalcMax. For "32" it gives 4 * 33 = 132.
		    */
		   public double doCalcStopyMax(String text) {
			   double d_text = Double.parseDouble(text);
			   double e = 1.6;
			   return ((e / d_text) * 100 -1)*jedstopy;
			   }
		   
				@Override
			    public void onStart() {
			      super.onStart();
			      // activityStart here and activityStop in onStop bracket the visible period for
			      // EasyTracker, so the two calls must stay paired.
			      EasyTracker.getInstance(this).activityStart(this);
			    }

			    @Override
			    public void onStop() {
			      super.onStop();
			      EasyTracker.getInstance(this).activityStop(this);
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
