/*
 * Browses external storage one directory at a time, starting at its root. Tapping a folder or ".."
 * calls show again to re-list, and tapping a file returns its absolute path as the result and
 * closes the activity.
 */
package com.ixmenix.project;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Picks a file from external storage and returns its path in the "key_sound" extra. */
public class fileExplore extends ListActivity {
	File current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		show(Environment.getExternalStorageDirectory());
	}

	void show(File dir) {
		current = dir;
		ArrayList<String> names = new ArrayList<String>();
		// A directory with no parent gets no ".." row, so the list cannot climb above the file
		// system root.
		if (dir.getParentFile() != null) {
			names.add("..");
		}
		String[] list = dir.list();
		// list() gives null when the directory can't be read, which leaves at most the ".." row.
		if (list != null) {
			Arrays.sort(list);
			names.addAll(Arrays.asList(list));
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = (String) l.getItemAtPosition(position);
		// The ".." row maps to current's parent, and every other row to a child of current.
		File f = name.equals("..") ? current.getParentFile() : new File(current, name);
		if (f.isDirectory()) {
			show(f);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("key_sound", f.getAbsolutePath()));
			finish();
		}
	}
}
