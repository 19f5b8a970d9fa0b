/*
 * Imperial version of the SAC screen: tank size, start and end pressure, average depth in feet and
 * dive time give a per-minute consumption rate. Both buttons are enabled only while all five
 * fields hold text, checked by a TextWatcher and by a key listener. The rate scales tank size by
 * the share of start pressure used instead of multiplying by the bar drop. Results show up to two
 * decimals. The next button hands the time, SAC text and depth to NextImperial, which parses the
 * SAC text.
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

public class MenuSacImperial extends AdmobReklamaPelny {
	
	private EditText sace;
	private EditText poje;
	private EditText starte;
	private EditText koniece;
	private EditText timee;
	private EditText obliczbar;
	private EditText obliczlitr;
	private EditText avge;
	
	private Button buttonOblicz;
	private Button buttonNextImp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainimper);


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
        avge.addTextChangedListener(new LimitAvgImper());
		timee = (EditText)findViewById(R.id.timee);
		sace = (EditText)findViewById(R.id.sace);
		obliczbar = (EditText)findViewById(R.id.obliczbar);
		obliczlitr = (EditText)findViewById(R.id.obliczlitr);
		
		buttonOblicz = (Button) findViewById(R.id.oblicz);
		// Both buttons start disabled until every input has text.
		buttonOblicz.setEnabled(false);
		buttonNextImp = (Button) findViewById(R.id.buttonNextImp);
		buttonNextImp.setEnabled(false);
		
		// The watcher goes on every input since any edit can complete or empty the set.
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
		
 		
	    buttonNextImp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent().setClass(MenuSacImperial.this,
						NextImperial.class);
				
				//przekazanie wyników do następnego okienka
				intent.putExtra("timee", timee.getText().toString());
				// NextImperial parses this text with Double.valueOf, so it depends on the '.'
				// decimal point and ungrouped digits that df below produces; an empty value lands
				// in its error branch.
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
			
			// Blank fields stay zero, though both buttons are enabled only when none is blank.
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
			
			// Depths above 39 feet only warn; the calculation continues with the entered value.
			if (a > 39) {
				Toast.makeText(getApplicationContext(), "Test - Avg max 39 feet!", Toast.LENGTH_LONG).show();
			}
			
			// Atmospheres at the average depth, one more per 33 feet: 33 ft gives 2.0 and 66 ft
			// gives 3.0.
			double bar = (((a / 33) )+1);
			//dzielenie/mnozenie intiger przez float (double)
			double sac = (t * bar );
			double rob = (startp - konecp);
			
			DecimalFormat df = new DecimalFormat("0.00");
			  // Up to two decimals, with trailing zeros dropped: 0.667 prints as 0.67 and 2000.0
			  // as 2000.
			  df.setMaximumFractionDigits(2);
			  df.setMinimumFractionDigits(0);
			  
			  DecimalFormatSymbols dfs = new DecimalFormatSymbols();
				// A fixed '.' keeps the output independent of the device locale.
				dfs.setDecimalSeparator('.');
				df.setDecimalFormatSymbols(dfs);
			  
			
			// Scales pojemnosc by the share of start pressure used, then divides by minutes and
			// atmospheres. With 80, 3000 to 1000, 40 min and 33 ft: 80 * 2000 / 3000 = 53.33, then
			// / 40 = 1.333, then / 2.0 = 0.67.
			wynik = ((rob * pojemnosc / startp/ t)/bar);
			obliczbarw = (startp - konecp);
			// Used volume as a share of start pressure; rob is a double, so this is not integer
			// division: 2000 * 80 / 3000 = 53.33.
			obliczlitrw = rob * pojemnosc / startp;
			
			//==========SPRAWDZANIE BLEDÓW
			
			
			if (obliczbarw < 0) {
				// A negative drop only warns; the bar and volume fields are still written.
				Toast.makeText(getApplicationContext(), "Error!!! (-) ", Toast.LENGTH_SHORT).show();
			}
			
			
			//=========================================
			if (rob > 0) {
				sace.setText(df.format(wynik));
			} else {
				// Without a positive drop the SAC field keeps its old text, and the next button is
				// off until the next edit or key event re-enables it.
				buttonNextImp.setEnabled(false);
			}
			obliczbar.setText(df.format(obliczbarw));
			obliczlitr.setText(df.format(obliczlitrw));
			
		}
		  private TextWatcher obserwatorPol = new TextWatcher() {
				
				// Called after each change in any input; both buttons always end in the same
				// state.
				public void afterTextChanged(Editable s) {
					//sprawdzanie, czy po wpisaniu w każde pole koniecznego minimum, aby móc kliknac button
					if ((poje.getText().length() > 0) &&
							(starte.getText().length() > 0) &&
								(koniece.getText().length() > 0) &&
									(avge.getText().length()  > 0) &&
										(timee.getText().length() > 0)) {
											buttonOblicz.setEnabled(true);
											buttonNextImp.setEnabled(true);
	 										}
						else
							{	buttonOblicz.setEnabled(false);
								buttonNextImp.setEnabled(false);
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
				// Same check on key events; returning false lets the EditText still handle the
				// key.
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
							buttonNextImp.setEnabled( (poje.getText().length() > 0) &&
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
				// Paired with activityStop in onStop for EasyTracker.
				EasyTracker.getInstance(this).activityStart(this);
			}
			
			@Override
			public void onStop() {
				super.onStop();
				EasyTracker.getInstance(this).activityStop(this);
			}
		
}
