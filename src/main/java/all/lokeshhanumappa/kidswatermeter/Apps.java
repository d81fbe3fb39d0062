/*
 * Shows a screen of link buttons plus two image buttons: one starts the About screen, the other
 * opens a prefilled email draft. The custom title is installed in onCreate, while the ad load and
 * every listener are wired in onResume, so they are set up again each time the screen comes back
 * to the foreground. All nine link buttons share the activity itself as their click listener, and
 * onClick maps the clicked view id to a URL that is opened with a view intent.
 */
package all.lokeshhanumappa.kidswatermeter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Apps extends Activity implements OnClickListener{

	private AdView adview;
	private Button AB1,AB2,AB3,AB4,AB5,AB6,AB7,AB8,AB9;
	private ImageButton BTNFB,BTNMAIL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The custom title feature has to be requested before setContentView, and the title
		 // layout can only be set after the content view exists, so these three calls must stay in
		 // this order.
		 requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		 setContentView(R.layout.activity_apps);
		 getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.setitle);

	}


	@Override
	protected void onResume() {
		super.onResume();

		adview = (AdView) findViewById(R.id.adView);
	    adview.loadAd(new AdRequest());

	    AB1 = (Button)findViewById(R.id.button1);
	    AB1.setOnClickListener(this);
	    AB2 = (Button)findViewById(R.id.button2);
	    AB2.setOnClickListener(this);
	    AB3 = (Button)findViewById(R.id.button3);
	    AB3.setOnClickListener(this);
	    AB4 = (Button)findViewById(R.id.button4);
	    AB4.setOnClickListener(this);
	    AB5 = (Button)findViewById(R.id.button5);
	    AB5.setOnClickListener(this);
	    AB6 = (Button)findViewById(R.id.button6);
	    AB6.setOnClickListener(this);
	    AB7 = (Button)findViewById(R.id.button7);
	    AB7.setOnClickListener(this);
	    AB8 = (Button)findViewById(R.id.button8);
	    AB8.setOnClickListener(this);
	    AB9 = (Button)findViewById(R.id.button9);
	    AB9.setOnClickListener(this);

	    BTNFB = (ImageButton) findViewById(R.id.fbBtn);
		// Opens the About screen inside this app rather than an external page.
		BTNFB.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent intent1 = new Intent(Apps.this,About.class);
				Apps.this.startActivity(intent1);
			}
		});

		BTNMAIL = (ImageButton)findViewById(R.id.mailBtn);
		BTNMAIL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String recepientEmail = "feedback@sampledev.example";
		        // ACTION_SENDTO with a mailto: URI sends the request to mail-handling apps, and
		        // the subject and body extras prefill the draft the user then edits.
		        Intent intent = new Intent(Intent.ACTION_SENDTO);
		        intent.setData(Uri.parse("mailto:" + recepientEmail));
		        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
		        intent.putExtra(Intent.EXTRA_TEXT, "Please provide any suggestions or issues you faced");
		        startActivity(intent);

			}
		});

	}


	@Override
	public void onClick(View v) {

		// Only AB1 to AB9 register this listener, and each if tests a different id, so exactly one
		// assignment runs and the order of the checks does not matter.
		String url = "";

		if(v.getId() == R.id.button7){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.habits&hl=en";
		}
		if(v.getId() == R.id.button8){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.chakras&hl=en";
		}
		if(v.getId() == R.id.button9){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.budhaprecepts&hl=en";
		}
		if(v.getId() == R.id.button1){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.budhaefpt&hl=en";
		}
		if(v.getId() == R.id.button2){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.justgoals&hl=en";
		}
		if(v.getId() == R.id.button6){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.tosehabitsfree&hl=en";
		}
		if(v.getId() == R.id.button3){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.watermeter&hl=en";
		}
		if(v.getId() == R.id.button4){
			url = "https://play.google.com/store/apps/details?id=all.sampledev.bloodcholesterol&hl=en";
		}
		if(v.getId() == R.id.button5){
			url = "https://play.google.com/store/search?q=sample%20developer&c=apps&hl=en";
		}
	    // ACTION_VIEW with an https URI lets the system pick an app that can show the link,
	    // usually a browser.
	    Intent MyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(MyIntent);
	}

}
