/*
 * Checks adminPage's two redirections: tapping the sixth picture starts admin_panel with key
 * "button6" and button_num 6, and the settings menu item starts prefs.
 */
package com.ixmenix.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class adminPageTest extends AppTest {

	@Test
	public void tapOpensAdminPanelForThatButtonAndMenuOpensSettings() {
		adminPage admin = Robolectric.setupActivity(adminPage.class);
		admin.findViewById(R.id.imageButton6).performClick();
		Intent edit = started(admin);
		assertEquals(admin_panel.class.getName(), edit.getComponent().getClassName());
		assertEquals(startPage.key(6), edit.getStringExtra("key"));
		assertEquals(6, edit.getIntExtra("button_num", 0));

		// started() takes the next queued intent, so the one read after this click is the menu's,
		// not the tap's.
		shadowOf(admin).clickMenuItem(R.id.settings);
		assertEquals(prefs.class.getName(), started(admin).getComponent().getClassName());
	}
}
