/*
 * Inherits startPage's onCreate, so the board, stored pictures and tags are built there; only the
 * tap and the options menu behave differently.
 */
package com.ixmenix.project;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** The admin page: the user page's board, where a tap opens admin_panel for that button. */
public class adminPage extends startPage {

	@Override
	public void onClick(View v) {
		// The tag is the 1-based number that startPage.onCreate set, so imageButton6 gives 6 and
		// the key "button6".
		int n = (Integer) v.getTag();
		Intent i = new Intent(this, admin_panel.class);
		i.putExtra("key", key(n));
		i.putExtra("button_num", n);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.admin_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.settings) {
			startActivity(new Intent(this, prefs.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
