package com.ixmenix.project;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The phone's MediaStore for a test: a content URI's "path" parameter is the picture's file; a URI
 * without one is answered as a provider that has no DATA column.
 */
public class MediaStoreProvider extends ContentProvider {
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		String path = uri.getQueryParameter("path");
		if (path == null) {
			return new MatrixCursor(new String[0]);
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		cursor.addRow(new Object[] { path });
		return cursor;
	}

	@Override public boolean onCreate() { return true; }
	@Override public String getType(Uri uri) { return null; }
	@Override public Uri insert(Uri uri, ContentValues values) { return null; }
	@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
	@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
