/*
 * Keeps serialized RecordData objects in an IndexSource named by key. Every public operation locks
 * on this, opens the source, does its work and closes the source again in a finally block, so
 * source only means something inside one call. Failures are logged through NoOpLogger and reported
 * as 0, null, false or an empty array. loadAll keeps the last unfiltered result until a save,
 * update or closeStore marks it stale.
 */
package o;

import java.util.Vector;

public class RecordStore {

	private static String prefix = "PASARGAD_MB_";
	/**
	 * Must be set through setKey before any operation, because open uses it to find the source.
	 */
	private String key;
	/**
	 * Replaced on each open call.
	 */
	private IndexSource source;
	// set whenever the store changes, so that loadAll queries it again
	private boolean cached = false;
	/**
	 * Last unfiltered loadAll result; filtered results are never stored here.
	 */
	private RecordData[] cache;
	private KeyComparator comparator = new KeyComparator();

	protected static String getPrefix() {
		return prefix;
	}

	/**
	 * A record id of -1 means the record is new: an id is allocated and set on the record before
	 * its bytes are written. Any other id overwrites that slot. Returns the id, or 0 if the store
	 * could not be opened.
	 */
	public int save(RecordData newRecData) throws RecordException {
		int id = 0;
		synchronized (this) {
			NoOpLogger.start();
			if (open(true)) {
				try {
					if (newRecData.getRecId() == -1) {
						NoOpLogger.start();
						id = source.allocate();
						try {
							newRecData.setRecId(id);
							byte[] bytes = newRecData.getRecStoreData();
							source.write(bytes, bytes.length);
							cached = true;
						} catch (NoMoreElementsException ignored) {
							NoOpLogger.fail();
						} 
					} else {
						NoOpLogger.update();
						id = newRecData.getRecId();
						try {
							byte[] bytes = newRecData.getRecStoreData();
							source.write(id, bytes, bytes.length);
							cached = true;
						} catch (NoMoreElementsException ignored) {
							NoOpLogger.fail();
						}
					}
				} catch (NoMoreElementsException ignored) {
					NoOpLogger.fail();
				} finally {
					try {
						source.close();
					} catch (NoMoreElementsException ignored) {
						NoOpLogger.fail();
					} catch (RecordException ignored) {
						NoOpLogger.fail();
					}
				}
			}
		}
		return id;
	}

	/**
	 * cls must be a RecordData type with a no-argument constructor; returns null if the bytes are
	 * missing or the instance cannot be created.
	 */
	public RecordData load(int id, Class<?> cls) {
		synchronized (this) {
			byte[] storeData = loadBytes(id);
			if (storeData != null) {
				try {
					RecordData recData = (RecordData) cls.newInstance();
					recData.setData(storeData);
					return recData;
				} catch (InstantiationException e) {
					NoOpLogger.fail();
					return null;
				} catch (IllegalAccessException e) {
					NoOpLogger.fail();
					return null;
				}
			} else {
				return null;
			}
		}
	}

	public final byte[] loadBytes(int id) {
		synchronized (this) {
			if (open(false)) {
				try {
					byte[] buffer = new byte[source.size(id)];
					return source.get(id);
				} catch (NoMoreElementsException ignored) {
					NoOpLogger.fail();
				} catch (IndexBoundsException e) {
					NoOpLogger.fail();
				} catch (RecordException e) {
					NoOpLogger.fail();
				} catch (Exception ignored) {
					NoOpLogger.fail();
				} finally {
					try {
						source.close();
					} catch (NoMoreElementsException ignored) {
						NoOpLogger.fail();
					} catch (RecordException ignored) {
						NoOpLogger.fail();
					}
				}
			}
		}
		return null;
	}

	public final RecordData load(String recId, Class<?> cls) {
		synchronized (this) {
			// A non-numeric recId throws NumberFormatException from parseInt.
			return load(Integer.parseInt(recId), cls);
		}
	}

	/**
	 * Deletes the stored record and resets its id to -1, so saving the same object again allocates
	 * a fresh id.
	 */
	public void update(RecordData recData) {
		synchronized (this) {
			if (open(false)) {
				try {
					source.remove(recData.getRecId());
					recData.setRecId(-1);
					cached = true;
				} catch (NumberFormatException e) {
					NoOpLogger.fail();
				} catch (NoMoreElementsException ignored) {
					NoOpLogger.fail();
				} catch (IndexBoundsException e) {
					NoOpLogger.fail();
				} catch (RecordException e) {
					NoOpLogger.fail();
				} finally {
					try {
						source.close();
					} catch (NoMoreElementsException ignored) {
						NoOpLogger.fail();
					} catch (RecordException ignored) {
						NoOpLogger.fail();
					}
				}
			}
		}
	}

	/**
	 * Closes the source, deletes the whole store under key, and marks the cache stale.
	 */
	public final void closeStore() {
		synchronized (this) {
			if (open(false)) {
				try {
					NoOpLogger.start();
					tryClose();
					IndexSource.delete(key);
					cached = true;
				} catch (StoreException e) {
					NoOpLogger.fail();
				} catch (RecordException ignored) {
					NoOpLogger.fail();
				}
			}
		}
	}

	/**
	 * Order 0 keeps the cursor's own order; any other value sorts by each record's leading number,
	 * with the sign of order setting the direction. Records that fail to decode are skipped, so
	 * the array can be shorter than the store. Returns an empty array if the store cannot be
	 * opened and null if the cursor fails.
	 */
	public RecordData[] queryAll(Class<?> cls, int order, RecordFilter filter) {
		RecordData[] allData = null;
		synchronized (this) {
			PositionIterator it;
			if (open(false)) {
				try {
					if (order != 0) {
						// The comparator is shared, so this direction stays set for later calls;
						// the lock stops it from changing mid-query.
						comparator.direction = order;
						it = new RecordCursor(source, filter, comparator, false);
					} else {
						it = new RecordCursor(source, filter, null, false);
					}
					Vector<Object> cache = new Vector<>();
					while (it.hasNext()) {
						try {
							byte[] bytes = it.next();
							RecordData inst = (RecordData) cls.newInstance();
							inst.setData(bytes);
							NoOpLogger.success();
							cache.addElement(inst);
						} catch (IndexBoundsException ignored) {
							NoOpLogger.fail();
						} catch (RecordException ignored) {
							NoOpLogger.fail();
						} catch (Exception ignored) {
							NoOpLogger.fail();
						}
					}
					allData = new RecordData[cache.size()];
					cache.copyInto(allData);
				} catch (NoMoreElementsException ignored) {
					NoOpLogger.fail();
					return null;
				} finally {
					try {
						source.close();
					} catch (NoMoreElementsException ignored) {
						NoOpLogger.fail();
					} catch (RecordException ignored) {
						NoOpLogger.fail();
					}
				}
			} else {
				allData = new RecordData[0];
			}
		}
		return allData;
	}

	public final boolean hasValid(Class<?> cls) {
		synchronized (this) {
			boolean valid = false;
			if (open(false)) {
				try {
					PositionIterator i = new RecordCursor(source, null, null, false);
					// Stops at the first record that decodes into cls.
					while (i.hasNext() && !valid) {
						try {
							byte[] bytes = i.next();
							RecordData inst = (RecordData) cls.newInstance();
							inst.setData(bytes);
							valid = true;
						} catch (Exception ignores) {
							NoOpLogger.fail();
						}
					}
				} catch (NoMoreElementsException ignored) {
					NoOpLogger.fail();
				} finally {
					try {
						source.close();
					} catch (RecordException ignored) {
						NoOpLogger.fail();
					}
				}
			}
			return valid;
		}
	}

	public final RecordData[] loadAll(Class<?> cls, RecordFilter filter) {
		synchronized (this) {
			// Uses order 1 by default.
			return loadAll(cls, 1, filter);
		}
	}

	public final RecordData[] loadAll(Class<?> cls, int order, RecordFilter filter) {
		RecordData[] all;
		synchronized (this) {
			all = cache;
			// Worked case: after one unfiltered call, a second unfiltered call with cached false
			// returns the same array, even with another order or cls. A save in between sets
			// cached and forces a fresh query.
			if (all == null || cached || filter != null) {
				if (filter == null) {
					cached = false;
					cache = all = queryAll(cls, order, null);
				} else {
					all = queryAll(cls, order, filter);
				}
			}
		}
		return all;
	}

	/**
	 * Only save passes true; IndexSource.open decides what the flag means. ClosedException and
	 * StoreException return false without logging.
	 */
	private boolean open(boolean fail) {
		synchronized (this) {
			try {
				source = IndexSource.open(key, fail);
			} catch (ClosedException e) {
				return false;
			} catch (StoreException e) {
				return false;
			} catch (RecordException ignored) {
				NoOpLogger.fail();
				return false;
			}
			return true;
		}
	}

	public final void setKey(String key) {
		this.key = key;
	}


	private boolean tryClose() {
		boolean closedOk = false;
		try {
			source.close();
			closedOk = true;
		} catch (RecordException ignored) {
		}
		return closedOk;
	}

	final class KeyComparator
			implements ByteComparator {

		private RecordStore owner;
		public int direction = 1;

		KeyComparator() {
			this.owner = RecordStore.this;
		}

		@Override
		public final int compare(byte[] byteData, byte[] byteData2) {
			String bytesLeft = new String(byteData);
			String bytesRigth = new String(byteData2);
			int keyLeft = Integer.parseInt(bytesLeft.substring(0, bytesLeft.indexOf(',')));
			int keyRigth = Integer.parseInt(bytesRigth.substring(0, bytesRigth.indexOf(',')));
			return keyLeft < keyRigth ? direction : keyLeft > keyRigth ? -direction : 0;
		}
	}

}
