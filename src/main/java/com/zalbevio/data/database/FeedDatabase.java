/*
 * Records which feed item ids have been seen, in a single table whose primary key is the id.
 */
package com.zalbevio.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ids of the feed items already seen.
 */
public class FeedDatabase extends SQLiteOpenHelper {

	private static final String TABLE = "seen_items";

	public FeedDatabase(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// Version 1 is the only one
	}

	public boolean hasItem(final String id) {
		// The id is bound as a parameter, and try-with-resources closes the cursor once
		// moveToFirst has reported whether any row matched.
		try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE + " WHERE id = ?", new String[] { id })) {
			return cursor.moveToFirst();
		}
	}

	public void addItem(final String id) {
		final ContentValues values = new ContentValues();
		values.put("id", id);
		// Ignoring conflicts makes a repeated id a no-op: calling addItem("b") twice leaves one
		// row and throws nothing.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

}
