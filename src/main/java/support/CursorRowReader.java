/*
 * Appends every remaining cursor row to the given BrandBin as a BinEntry, taking column 1 as a
 * string and column 0 as an int, each marked MAX_RETRIES_REACHED. It always returns null.
 */
package support;

import android.database.Cursor;

public final class CursorRowReader implements BrandBin.CursorReader {
	private BrandBin brandBin;

	@Override
	public final Object read(Object object) {
		BrandBin brandBin = this.brandBin;
		Cursor cursor = (Cursor) object;

		while (cursor.moveToNext()) {
			brandBin.add(new BinEntry(cursor.getString(1), SyncStatus.State.MAX_RETRIES_REACHED, cursor.getInt(0)));
		}

		return null;
	}
	public CursorRowReader(BrandBin brandBin) {
		this.brandBin = brandBin;
	}
}
