/*
 * Shows the about screen: on creation it inflates the about layout and does nothing else.
 */
package all.lokeshhanumappa.kidswatermeter;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);
	}

}
