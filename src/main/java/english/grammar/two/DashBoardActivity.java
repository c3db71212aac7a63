/*
 * Abstract base activity whose btnHomeClick returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * which closes any screens stacked above an existing MainActivity.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class DashBoardActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void btnHomeClick(View V) {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
