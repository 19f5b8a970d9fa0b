/*
 * Calculates a surface air consumption rate in metric units from tank volume, start and end
 * pressure, average depth in metres and dive time. Both buttons stay disabled until all five input
 * fields hold text. A TextWatcher rechecks that on every edit, and a key listener rechecks it on
 * key events. Calculate fills the SAC, used-bar and used-litre fields. Next passes the time, SAC
 * text and depth to NextMetric as string extras.
 */
package valrozo.Nurkowy_Kalkulator_SAC;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class MenuSac extends AdmobReklamaPelny {
	
	private EditText sace;
	private EditText poje;
	private EditText starte;
	private EditText koniece;
	private EditText timee;
	private EditText obliczbar;
	private EditText obliczlitr;
	private EditText avge;
	
	private Button buttonOblicz;
	private Button buttonNextMetric;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// ANDROID SDK REKLAMA: adView to znacznik XML pokazanej reklamy
		AdView adView = (AdView) this.findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		//=================
		poje = (EditText)findViewById(R.id.poje);
		poje.requestFocus();
		starte = (EditText)findViewById(R.id.starte);
		koniece = (EditText)findViewById(R.id.koniece);
		avge = (EditText)findViewById(R.id.avge);
		 	//ograniczenie wpisywania
        avge.addTextChangedListener(new LimitAvg());
		timee = (EditText)findViewById(R.id.timee);
		sace = (EditText)findViewById(R.id.sace);
		obliczbar = (EditText)findViewById(R.id.obliczbar);
		obliczlitr = (EditText)findViewById(R.id.obliczlitr);
		
		buttonOblicz = (Button) findViewById(R.id.oblicz);
		// Both buttons start disabled; obserwatorPol and obliczKeyListener enable them once every
		// input has text.
		buttonOblicz.setEnabled(false);
		buttonNextMetric = (Button) findViewById(R.id.buttonNextMetric);
		buttonNextMetric.setEnabled(false);
		
		// The same watcher goes on all five inputs, since any single edit can complete or empty
		// the set.
		poje.addTextChangedListener(obserwatorPol);
		starte.addTextChangedListener(obserwatorPol);
		koniece.addTextChangedListener(obserwatorPol);
		avge.addTextChangedListener(obserwatorPol);
		timee.addTextChangedListener(obserwatorPol);
		poje.setOnKeyListener(obliczKeyListener);
		starte.setOnKeyListener(obliczKeyListener);
		koniece.setOnKeyListener(obliczKeyListener);
		avge.setOnKeyListener(obliczKeyListener);
		timee.setOnKeyListener(obliczKeyListener);

	    buttonNextMetric.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = new Intent().setClass(MenuSac.this,
						NextMetric.class);
				
				//przekazanie wyników do następnego okienka
				intent.putExtra("timee", timee.getText().toString());
				// sace is sent as its current text, which stays empty until a calculation with a
				// positive pressure drop has filled it.
				intent.putExtra("sace", sace.getText().toString());
				intent.putExtra("avge", avge.getText().toString());
				
				startActivity(intent);
			}
		});  
		
 		
	    buttonOblicz.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
    			//samo obliczenie
    			buttonOblicz();
         	}
        });
		
	}
		private void buttonOblicz() {
			double wynik;
			int obliczbarw;
			double obliczlitrw;
			
			// Blank fields default to zero, though the buttons are enabled only when none is
			// blank.
			double pojemnosc = 0;
			int startp = 0;
			int konecp = 0;
			double a = 0;
			int t = 0;
			if (poje.getText().toString().length() > 0) {
				pojemnosc = Float.parseFloat(poje.getText().toString());
			}

			
			if (starte.getText().toString().length() > 0)  {
				startp = Integer.parseInt(starte.getText().toString());
			}
			
			if (koniece.getText().toString().length() > 0)  {
				konecp = Integer.parseInt(koniece.getText().toString());
			}
			
			if (avge.getText().toString().length() > 0) {
				a = Float.parseFloat(avge.getText().toString());
			}
			
			if (timee.getText().toString().length() > 0)  {
				t = Integer.parseInt(timee.getText().toString());
			}
			
			// Depths over 12 only trigger a warning toast; the calculation still runs with the
			// entered value.
			if (a > 12) {
				Toast.makeText(getApplicationContext(), "Test - Avg max 12 m!", Toast.LENGTH_LONG).show();
			}
			
			// Absolute pressure in atmospheres at the average depth: each 10 metres adds one to
			// the surface value, so 10 m gives 2.
			double bar = (((a / 10) )+1);
			double sac = (t * bar );
			double rob = (startp - konecp);
			DecimalFormat df = new DecimalFormat(".00");
			  // The fraction settings override the .00 pattern and the separator is hidden, so
			  // every output prints as a whole number.
			  df.setMaximumFractionDigits(0);
			  df.setMinimumFractionDigits(0);
			  df.setDecimalSeparatorAlwaysShown(false);
			  
			  DecimalFormatSymbols dfs = new DecimalFormatSymbols();
				// The separator is fixed to '.' so output does not follow the device locale.
				dfs.setDecimalSeparator('.');
				df.setDecimalFormatSymbols(dfs);
			  
			
			// Gas used in litres over minutes times atmospheres: 15 L, 200 to 50 bar, 10 m and 30
			// min give 15 * 150 / (30 * 2) = 37.5, shown as 38.
			wynik = ((pojemnosc * rob ) / sac);
			obliczbarw = (startp - konecp);
			// Litres used; in the same example 150 * 15 = 2250.
			obliczlitrw = rob * pojemnosc;
			
			//==========SPRAWDZANIE BLEDÓW
			
			
			if (obliczbarw < 0) {
				// A negative pressure drop only warns; the used-bar and used-litre fields are
				// still written with negative values.
				Toast.makeText(getApplicationContext(), "Error!!! (-) ", Toast.LENGTH_SHORT).show();
			}
			
			
			//=========================================
			if (rob > 0) {
				sace.setText(df.format(wynik));
			} else {
				// With no positive drop the SAC field keeps its previous text and the next button
				// is disabled until the next edit or key event in an input re-enables it.
				buttonNextMetric.setEnabled(false);
			}
			obliczbar.setText(df.format(obliczbarw));
			obliczlitr.setText(df.format(obliczlitrw));
			
		}
		  private TextWatcher obserwatorPol = new TextWatcher() {
				
				// Runs after each change in any of the five inputs and always leaves both buttons
				// in the same state.
				public void afterTextChanged(Editable s) {
					//sprawdzanie, czy po wpisaniu w każde pole koniecznego minimum, aby móc kliknac button
					if ((poje.getText().length() > 0) &&
							(starte.getText().length() > 0) &&
								(koniece.getText().length() > 0) &&
									(avge.getText().length()  > 0) &&
										(timee.getText().length() > 0)) {
											buttonOblicz.setEnabled(true);
											buttonNextMetric.setEnabled(true);
	 										}
						else
							{	buttonOblicz.setEnabled(false);
								buttonNextMetric.setEnabled(false);
							}
					
				}
				
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					// DO NOTHING
				}
				
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// DO NOTHING    				
				}
			};

		
    private View.OnKeyListener obliczKeyListener = new View.OnKeyListener() {
				// Repeats the watcher's check on key events; returning false leaves the key to the
				// EditText, so typing still works.
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					switch (v.getId()) {
						case R.id.poje:
						case R.id.starte:
						case R.id.koniece:
						case R.id.avge:
						case R.id.timee:
							//sprawdzanie, czy po wpisaniu w każde pole koniecznego minimum, aby móc kliknac button
							buttonOblicz.setEnabled	(( (poje.getText().length() > 0) &&
														   (starte.getText().length() > 0) &&
														   (koniece.getText().length() > 0) &&
														   (avge.getText().length() > 0) &&
														   (timee.getText().length() > 0)
														)
										);
							buttonNextMetric.setEnabled( (poje.getText().length() > 0) &&
															(starte.getText().length() > 0) &&
															(koniece.getText().length() > 0) &&
															(avge.getText().length() > 0) &&
															(timee.getText().length() > 0)
															);
							
					}	return false;
				}
			};
			
			
			// ANDROID SDK LOGOWANIE początek
			@Override
			public void onStart() {
				super.onStart();
				// Paired with activityStop in onStop for EasyTracker's per-activity tracking.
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
