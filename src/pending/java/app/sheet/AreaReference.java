/*
 * Packs several unrelated objects into one class, with the constructor's type value choosing the
 * role. The roles are: a spreadsheet area of two cell references (0), a change tracker over
 * parallel arrays (1), a cache-entry editor (2), a serial task runner (5), a cached string
 * preference (6), a tab-joining text accumulator (7) and a legacy text recognizer (9); types 3, 4
 * and 8 only store what they are given. The fields first, second, holder and singleCell are cast
 * to a different type in each role. Apart from release and toString, methods do not check type, so
 * each must be called on an instance built by its role's constructor.
 */
package app.sheet;

import checks.Preconditions;

import connectivity.ConnectivityCallback;
import connectivity.ConnectivityListener;

import monitor.ConnectionMonitor;

import events.EventSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;
import com.google.mlkit.common.MlKitException;

import textutil.LineJoiner;
import textutil.StringChecks;

import app.typed.Geometry;
import app.typed.ReadOnlyListIterator;
import app.typed.RemoteBinderProxy;
import app.typed.TextRecognizerCreator;
import app.typed.TextRecognizerCreatorProxy;

import app.remote.ObjectWrapper;

import binder.BinderProxyBase;

import loader.ModuleLoader;

import cache.CacheEntry;
import cache.FileCache;

import common.OptionalModules;
import common.QueuedTask;

import tasks.TaskRunnable;

import extract.ExtractorSettings;

import buffers.TextBuffers;

import metadata.MetadataStore;

import keys.BoundedKeyMap;

import image.SourceImage;

import recognition.EntryValueComparator;
import recognition.RecognizerDelegate;
import recognition.TextGetters;

import textresult.ElementMapper;
import textmodel.RecognizedText;
import textmodel.TextBlock;
import textmodel.TextLine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.flags2.SystemMessageItem;

import org.apache.poi.ss.SpreadsheetVersion;

import builders.StringBuilderHelper;

/**
 * Shares one set of fields between several unrelated roles; {@code type} selects the role.
 */
public final class AreaReference implements RecognizerDelegate {
	/**
	 * Set once by the constructor; release and toString switch on it to pick their behaviour.
	 */
	public final int type;
	public final Object first;
	public Object second;
	public Object holder;
	/**
	 * Flag whose meaning depends on the role: single-cell area for type 0, a task is running for
	 * type 5, changes are pending for getChangeFlags (type 1), the next appendText is the first
	 * item for type 7, the preference was read for type 6, and the module download was requested
	 * for type 9.
	 */
	public boolean singleCell;

	/**
	 * Serial-runner role: first is the lock, and second queues tasks that arrive while another is
	 * running.
	 */
	public AreaReference() {
		type = 5;
		first = new Object();
		second = new ArrayDeque<>();
		holder = new AtomicReference<>();
	}

	public AreaReference(EventSource source, H1_2 measurement, List items) {
		type = 3;
		first = source;
		second = measurement;
		holder = items;
		singleCell = true;
	}

	public AreaReference(ConnectionMonitor monitor, ConnectivityListener listener) {
		type = 4;
		holder = new ConnectivityCallback(0, this);
		second = monitor;
		first = listener;
	}

	/**
	 * Editor role for a cache entry; second tracks which of the cache's values have been written,
	 * and is null when the entry is already readable.
	 */
	public AreaReference(FileCache cache, CacheEntry snapshot) {
		type = 2;
		holder = cache;
		first = snapshot;
		second = snapshot.readable ? null : new boolean[cache.valueCount];
	}

	/**
	 * Normalises the two corners so that first holds the smaller row and column and second the
	 * larger; a missing version defaults to EXCEL97.
	 */
	public AreaReference(CellReference firstCell, CellReference lastCell, SpreadsheetVersion version) {
		type = 0;
		holder = version != null ? version : SpreadsheetVersion.EXCEL97;
		// Despite the variable names, the first test compares rows and the second compares
		// columns; each swap happens on its own axis.
		boolean areColumnsOutOfOrder = firstCell.row > lastCell.row;
		boolean rowsOutOfOrder = (short) firstCell.column > (short) lastCell.column;
		if (areColumnsOutOfOrder || rowsOutOfOrder) {
			boolean fcFirst = firstCell.rowAbsolute;
			boolean lcFirst = lastCell.rowAbsolute;
			int minRow;
			int maxRow;
			boolean minAbs;
			boolean maxAbs;
			// Each row's absolute flag moves with its row value. For B5:A1 the rows 5 and 1 are
			// swapped, giving minRow 1.
			if (areColumnsOutOfOrder) {
				minAbs = lcFirst;
				minRow = lastCell.row;
				maxAbs = fcFirst;
				maxRow = firstCell.row;
			} else {
				minAbs = fcFirst;
				minRow = firstCell.row;
				maxAbs = lcFirst;
				maxRow = lastCell.row;
			}
			boolean minColumnAbs;
			boolean maxColumnAbs;
			String minSheet;
			String maxSheet;
			int minColumn;
			int maxColumn;
			// Column, column-absolute flag and sheet name travel together, so for B5:A1 the
			// minimum column comes from A1 and the result is A1:B5.
			if (rowsOutOfOrder) {
				minColumnAbs = lastCell.columnAbsolute;
				minSheet = lastCell.sheetName;
				maxColumnAbs = firstCell.columnAbsolute;
				maxSheet = firstCell.sheetName;
				minColumn = (short) lastCell.column;
				maxColumn = (short) firstCell.column;
			} else {
				minColumnAbs = firstCell.columnAbsolute;
				minSheet = firstCell.sheetName;
				maxColumnAbs = lastCell.columnAbsolute;
				maxSheet = lastCell.sheetName;
				minColumn = (short) firstCell.column;
				maxColumn = (short) lastCell.column;
			}
			first = new CellReference(minSheet, minRow, minColumn, minAbs, minColumnAbs);
			second = new CellReference(maxSheet, maxRow, maxColumn, maxAbs, maxColumnAbs);

		} else {
			first = firstCell;
			second = lastCell;
		}
		singleCell = false;
	}

	public AreaReference(String ref, SpreadsheetVersion version) {
		type = 0;
		holder = version;
		List<String> refs = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		// Splits the text on commas, but keeps joining tokens while a piece holds a quote count
		// other than 0 or 2, so a quoted sheet name containing a comma stays whole. For example,
		// "'a,b'!A1" first yields "'a" (one quote), then "'a,b'!A1" (two quotes), which counts as
		// one piece.
		for (StringTokenizer tk = new StringTokenizer(ref, ","); true; ) {
			if (!tk.hasMoreTokens()) {
				if (sb.length() > 0) {
					refs.add(sb.toString());
				}
				break;
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(tk.nextToken());
			int quotes = 0;
			for (int j = 0; j < sb.length(); j++) {
				if (sb.charAt(j) == '\'') {
					quotes++;
				}
			}
			if (quotes == 0 || quotes == 2) {
				refs.add(sb.toString());
				sb.delete(0, sb.length());
			}
		}
		String[] parts = refs.toArray(new String[0]);
		// Any comma outside quotes produces more than one piece, which is rejected here.
		if (parts.length != 1) {
			throw new IllegalArgumentException("References passed to the AreaReference must be contiguous, use generateContiguous(ref) if you have non-contiguous references");
		}

		int delimiterPos = -1;
		boolean isInSpecialSheetName = false;
		int len = ref.length();
		for (int i = 0; i < len; ++i) {
			char ch = ref.charAt(i);
			// A quote opens a quoted sheet name; inside it, a doubled quote is skipped as an
			// escaped quote, and a single quote closes the name. A quote in the last position
			// while inside a name is rejected.
			if (ch == '\'') {
				if (!isInSpecialSheetName) {
					isInSpecialSheetName = true;
				} else if (i >= len - 1) {
					throw new IllegalArgumentException("Area reference '" + ref + "' ends with special name delimiter '''");
				} else if (ref.charAt(i + 1) == '\'') {
					++i;
				} else {
					isInSpecialSheetName = false;
				}
			} else if (ch == ':' && !isInSpecialSheetName) {
				if (delimiterPos >= 0) {
					throw new IllegalArgumentException("More than one cell delimiter ':' appears in area reference '" + ref + "'");
				}
				delimiterPos = i;
			}
		}

		String[] cells;
		String reference;

		if (delimiterPos < 0) {
			cells = new String[]{ref};  // whole thing must be a single cell ref
		} else {
			reference = ref.substring(0, delimiterPos);
			String lastPart = ref.substring(delimiterPos + 1);
			if (lastPart.indexOf('!') >= 0) {
				throw new IllegalStateException("Unexpected ! in second cell reference of '" + ref + "'");
			}
			// The sheet prefix, including its '!', is copied from the first part onto the second;
			// for "S!A1:B2" the cells become "S!A1" and "S!B2".
			int plingPos = reference.lastIndexOf('!');
			if (plingPos < 0) {
				cells = new String[]{reference, lastPart};
			} else {
				String sheetName = reference.substring(0, plingPos + 1);
				cells = new String[]{reference, sheetName + lastPart};
			}
		}

		reference = cells[0];
		if (cells.length == 1) {
			first = new CellReference(reference);
			second = first;
			singleCell = true;
		} else if (cells.length == 2) {
			String lastRef = cells[1];
			// A column-only area such as "A:C" becomes rows 0 to 65535, with both row flags
			// absolute. A leading '$' on each side sets that side's column flag.
			if (isColumnLabel(reference)) {
				if (!isColumnLabel(lastRef)) {
					throw new IllegalStateException("Bad area ref '" + ref + "'");
				}
				boolean firstAbs = reference.charAt(0) == '$';
				boolean lastAbs = lastRef.charAt(0) == '$';
				int firstCol = CellReference.columnIndexOf(reference);
				int lastCol = CellReference.columnIndexOf(lastRef);
				first = new CellReference(null, 0, firstCol, true, firstAbs);
				second = new CellReference(null, 65535, lastCol, true, lastAbs);
				singleCell = false;
			} else {
				first = new CellReference(reference);
				second = new CellReference(lastRef);
				// Two parts with identical text still count as a single cell, which makes
				// toRefString print one reference.
				singleCell = reference.equals(lastRef);
			}
		} else {
			throw new IllegalArgumentException("Bad area ref '" + ref + "'");
		}
	}

	/**
	 * Change-tracker role: first holds current values, second the last seen active state, and
	 * holder the per-slot result reused by getChangeFlags.
	 */
	public AreaReference(int maxEffects) {
		type = 1;
		first = new long[maxEffects];
		second = new boolean[maxEffects];
		holder = new int[maxEffects];
	}

	public AreaReference(SystemMessageItem controller, String key) {
		type = 6;
		holder = controller;
		Preconditions.checkNotEmpty(key);
		first = key;
	}

	/**
	 * Legacy recognizer role: first is the context, second the options passed at creation, and
	 * holder the remote recognizer once load succeeds.
	 */
	public AreaReference(Context response) {
		type = 9;
		second = new zzp(null);
		first = response;
	}

	/**
	 * Accumulator role: first collects text, second maps side keys to strings for appendLine, and
	 * singleCell starts true so the first item gets no leading tab.
	 */
	public AreaReference(ExtractorSettings sb) {
		type = 7;
		holder = sb;
		first = new StringBuilder(64);
		singleCell = true;
		sb.getClass();
		second = new HashMap<>();
	}

	public AreaReference(MetadataStore args, boolean onlyUseNewestAbbr) {
		type = 8;
		holder = args;
		second = new AtomicReference<>(null);
		singleCell = onlyUseNewestAbbr;
		// The map is built with 8192 when onlyUseNewestAbbr is set and 1024 otherwise, then starts
		// unmarked in first.
		BoundedKeyMap dictionary = new BoundedKeyMap(onlyUseNewestAbbr ? 8192 : 1024);
		first = new AtomicMarkableReference<>(dictionary, false);
	}

	/**
	 * Drops two characters at the first occurrence of marker. At the start they are removed;
	 * elsewhere they become a tab, so "x&Cy" with "&C" gives "x\ty". A missing marker leaves s
	 * unchanged.
	 */
	public static String removeLeadingMarker(String s, String marker) {
		int idx = s.indexOf(marker);
		if (idx == 0) {
			s = s.substring(2);
		} else if (idx > 0) {
			s = s.substring(0, idx) + "\t" + s.substring(idx + 2);
		}
		return s;
	}

	/**
	 * Accepts only upper-case A to Z, plus a '$' allowed at index 0. "$AB" passes, while "A1" and
	 * "ab" fail; an empty string returns true.
	 */
	public static boolean isColumnLabel(String refStr) {
		for (int i = refStr.length() - 1; i >= 0; --i) {
			char c = refStr.charAt(i);
			if ((c != 36 || i != 0) && (c < 65 || c > 90)) return false;
		}
		return true;
	}

	/**
	 * True only when the area runs from absolute row 0 to the version's last row, also absolute,
	 * which is the shape the column-only parse builds.
	 */
	public static boolean isFullColumn(CellReference aFirst, CellReference aLast, SpreadsheetVersion ssVersion) {
		if (ssVersion == null) {
			ssVersion = SpreadsheetVersion.EXCEL97;
		}
		return aFirst.row == 0 && aFirst.rowAbsolute
				&& aLast.row == ssVersion.d - 1 && aLast.rowAbsolute;
	}

	@Override
	public RecognizedText recognize(SourceImage image) {
		try {
			// load may leave holder null while the module downloads, so this reports error code 14
			// instead of failing on a null recognizer.
			load();
			if (holder == null) {
				throw new MlKitException("Waiting for the text recognition module to be downloaded. Please wait.", 14);
			}
			int format = image.format;
			Bitmap bitmap;
			// Only a format of -1 yields a bitmap, taken directly from the image; unknown formats
			// fail with code 13.
			if (format == -1) {
				bitmap = image.bitmap;
			} else if (format == 17) {
				Preconditions.checkNotNull(null);
				throw null;
			} else if (format == 35) {
				Preconditions.checkNotNull(null);
				throw null;
			} else if (format == 842094169) {
				Preconditions.checkNotNull(null);
				throw null;
			} else if (format == -1) {
				Bitmap source = image.bitmap;
				Preconditions.checkNotNull(source);
				bitmap = Bitmap.createBitmap(source, 0, 0, image.width, image.height);
			} else {
				throw new MlKitException("Unsupported image format", 13);
			}

			ObjectWrapper wrappedBitmap = new ObjectWrapper(bitmap);
			zzd frameMetadata = new zzd(image.width, image.height, 0, 0, 0L);
			zzl[] text;
			try {
				BinderProxyBase nativeTextRecognizer = (RemoteBinderProxy) holder;
				Preconditions.checkNotNull(nativeTextRecognizer);
				// The request carries the wrapped bitmap, a present-marker int of 1 and the frame
				// metadata, and is sent as transaction code 1; the reply is an array of recognized
				// elements.
				Parcel data = nativeTextRecognizer.obtainData();
				data.writeStrongBinder(wrappedBitmap);
				data.writeInt(1);
				frameMetadata.writeToParcel(data, 0);
				Parcel response = nativeTextRecognizer.transactForResult(data, 1);
				text = response.createTypedArray(zzl.CREATOR);
				response.recycle();
			} catch (RemoteException e) {
				throw new MlKitException("Failed to run legacy text recognizer.", e);
			}
			// Groups elements by their G value, then indexes each group by H. SparseArray keeps
			// keys sorted, so blocks and their elements come out in ascending key order.
			SparseArray<SparseArray<zzl>> grouped = new SparseArray<>();
			for (zzl element : text) {
				SparseArray<zzl> group = grouped.get(element.G);
				if (group == null) {
					group = new SparseArray<>();
					grouped.append(element.G, group);
				}
				group.append(element.H, element);
			}
			Object[] blocks = new Object[grouped.size()];
			int blockCount = 0;
			for (int i = 0; i < grouped.size(); i++) {
				SparseArray<zzl> group = grouped.valueAt(i);
				Object[] elements = new Object[group.size()];
				int elementCount = 0;
				for (int j = 0; j < group.size(); j++) {
					zzl element = group.valueAt(j);
					if (element == null) {
						throw null;
					}
					elements[elementCount++] = element;
				}
				// Each group becomes one block, and its elements are mapped into the block's
				// lines.
				zzbn elementList = zzbn.z(elementCount, elements);
				List lines = com.google.android.gms.internal.mlkit_vision_text_common.l_2.a(elementList, new ElementMapper(1));

				// The group's first element acts as the anchor: its d and e values are the origin,
				// and its v value is the rotation in degrees.
				zzf anchor = ((zzl) elementList.get(0)).e;
				int minX = Integer.MAX_VALUE;
				int minY = Integer.MAX_VALUE;
				int maxX = Integer.MIN_VALUE;
				int maxY = Integer.MIN_VALUE;
				for (ReadOnlyListIterator it = elementList.listIterator(0); it.hasNext(); ) {
					zzf box = ((zzl) it.next()).e;
					Point[] corners = new Point[4];
					// Each box is shifted so that the anchor's origin is (0,0), then rotated by
					// the anchor angle, so that extents are measured along the anchor's own axes.
					int dx = -anchor.d;
					int dy = -anchor.e;

					double radians = Math.toRadians(anchor.v);
					double cos = Math.cos(radians);
					double sin = Math.sin(radians);

					// Rotate the box into the anchor's frame before measuring bounds.
					corners[0] = new Point(box.d, box.e);
					corners[0].offset(dx, dy);
					Point point = corners[0];
					int x = (int) ((point.x * cos) + (point.y * sin));
					int y = (int) (((-point.x) * sin) + (point.y * cos));
					point.x = x;
					point.y = y;

					// The i and n values are added to the rotated start point to form the other
					// three corners, which feed the min and max scan.
					int right = box.i + x;
					corners[1] = new Point(right, y);
					int bottom = box.n + y;
					corners[2] = new Point(right, bottom);
					corners[3] = new Point(x, bottom);

					for (int k = 0; k < 4; k++) {
						Point corner = corners[k];
						minX = Math.min(minX, corner.x);
						maxX = Math.max(maxX, corner.x);
						minY = Math.min(minY, corner.y);
						maxY = Math.max(maxY, corner.y);
					}
				}

				double radians2 = Math.toRadians(anchor.v);
				double cos2 = Math.cos(radians2);
				double sin2 = Math.sin(radians2);

				// The axis-aligned extent in the anchor frame is rotated back by the same angle
				// and shifted back to the anchor origin, giving a rotated quadrilateral in image
				// space.
				Point[] bounds = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
				for (int k = 0; k < 4; k++) {
					Point corner = bounds[k];
					int x = (int) ((corner.x * cos2) - (corner.y * sin2));
					int y = (int) ((corner.x * sin2) + (corner.y * cos2));
					corner.x = x;
					corner.y = y;
					corner.offset(anchor.d, anchor.e);
				}
				List cornerPoints = Arrays.asList(bounds);

				List lineTexts = com.google.android.gms.internal.mlkit_vision_text_common.l_2.a(
						lines,
						TextGetters.LINE_TEXT);

				String blockText = LineJoiner.join(lineTexts);
				Rect rect = Geometry.boundingBox(cornerPoints);
				// Counts each line's language and picks the most frequent one; with no lines, or
				// an empty winner, the block language is "und".
				Map<String, Integer> countries = new HashMap<>();
				for (TextLine line : (List<TextLine>) lines) {
					String language = (String) line.language;
					countries.put(language, Integer.valueOf((countries.containsKey(language) ? countries.get(language) : 0) + 1));
				}
				Set<Map.Entry<String, Integer>> entrySet = countries.entrySet();
				String topLanguage = entrySet.isEmpty() ? "und" : (String) ((Map.Entry) Collections.max(entrySet, EntryValueComparator.BY_VALUE)).getKey();
				TextBlock block = new TextBlock(blockText, rect, cornerPoints, StringChecks.isNullOrEmpty(topLanguage) ? "und" : topLanguage, null);
				blocks[blockCount++] = block;
			}
			zzbn blockList = zzbn.z(blockCount, blocks);
			String fullText = LineJoiner.join(com.google.android.gms.internal.mlkit_vision_text_common.l_2.a(blockList, TextGetters.BLOCK_TEXT));
			return new RecognizedText(fullText, blockList);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void flush() throws IOException {
		// Closes the edit through the cache, passing false as the success flag; the cache does the
		// work.
		FileCache.completeEdit((FileCache) holder, this, false);
	}

	/**
	 * Looks up one side's text in the map, strips the "&L", "&C" and "&R" markers, and appends it
	 * followed by a newline; a missing or empty entry appends nothing.
	 */
	public void appendLine(StringBuilder sb, String side) {
		String raw = ((HashMap<String, String>) second).get(side);
		if (raw != null && raw.length() > 0) {
			raw = removeLeadingMarker(raw, "&L");
			raw = removeLeadingMarker(raw, "&C");
			raw = removeLeadingMarker(raw, "&R");
			sb.append(raw);
			sb.append('\n');
		}
	}

	public void appendText(String raw) {
		// Items are joined with a tab. The flag suppresses the tab only before the first item, and
		// a null raw still produces the separator.
		if (singleCell) {
			singleCell = false;
		} else {
			((StringBuilder) first).append('\t');
		}

		ExtractorSettings o = (ExtractorSettings) holder;
		if (raw != null) {
			o.getClass();
			TextBuffers.prepareFor((StringBuilder) first, raw);
			((StringBuilder) first).append(raw);
		}
		o.getClass();
	}

	public String toRefString() {
		SpreadsheetVersion ssVersion = (SpreadsheetVersion) holder;
		CellReference firstRef = (CellReference) first;
		CellReference lastRef = (CellReference) second;
		// Full-column areas print as column labels only, for example "A:C".
		if (isFullColumn(firstRef, lastRef, ssVersion)) {
			String firstCol = CellReference.columnLabel((short) firstRef.column);
			String lastCol = CellReference.columnLabel((short) lastRef.column);
			return firstCol + ":" + lastCol;
		}
		StringBuilder sb = new StringBuilder(32);
		sb.append(firstRef.formatAsString());
		if (!singleCell) {
			sb.append(':');
			// A last reference that carries a sheet name is written through appendCellReference
			// instead of formatAsString.
			if (lastRef.sheetName == null) {
				sb.append(lastRef.formatAsString());
			} else {
				lastRef.appendCellReference(sb);
			}
		}
		return sb.toString();
	}

	public File getFile() {
		// Locking the cache keeps the editor check and the written mark consistent with other
		// users of the same cache.
		synchronized (((FileCache) holder)) {
			CacheEntry entry = (CacheEntry) first;
			// Only the entry's current editor may ask for its file.
			if (entry.currentEditor != this) {
				throw new IllegalStateException();
			}
			// Marks value 0 as written for an entry that is not yet readable; second is null
			// otherwise, so it is touched only here.
			if (!entry.readable) {
				((boolean[]) second)[0] = true;
			}
			File file = entry.files[0];
			((FileCache) holder).directory.mkdirs();
			return file;
		}
	}

	@Override
	public void release() {
		switch (type) {
			// Runs the next queued task, or clears the running flag when the queue is empty.
			// Removing the task under the lock and running it outside the lock lets execute
			// enqueue meanwhile.
			case 5:
				QueuedTask nextTaskToRun;
				Object obj;
				Executor executor;
				obj = first;
				synchronized (obj) {
					if (((ArrayDeque<QueuedTask>) second).isEmpty()) {
						singleCell = false;
						return;
					}
					nextTaskToRun = ((ArrayDeque<QueuedTask>) second).remove();
				}
				executor = nextTaskToRun.executor;
				runOn(nextTaskToRun.runnable, executor);
				return;
			default:
				// Sends transaction code 2 to the recognizer. A remote failure is only logged, and
				// holder is cleared in both cases so that a later load creates a new recognizer.
				RemoteBinderProxy textRecognizer = (RemoteBinderProxy) holder;
				if (textRecognizer != null) {
					try {
						BinderProxyBase proxy = (BinderProxyBase) textRecognizer;
						proxy.transactVoid(proxy.obtainData(), 2);
					} catch (RemoteException e) {
						Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", e);
					}
					holder = null;
					break;
				} else {
					break;
				}
		}
	}

	public int[] getChangeFlags() {
		synchronized (this) {
			// Compares each value's active state (value > 0) with the stored one. It records 1
			// when a slot became active, 2 when it became inactive and 0 otherwise, then stores
			// the new state. For old false and value 5 the result is 1.
			if (singleCell) {
				long[] values = (long[]) first;
				int i = 0;
				for (long value : values) {
					int changeType = 0;
					boolean active = value > 0;
					if (active != ((boolean[]) second)[i]) {
						changeType = active ? 1 : 2;
					}
					((int[]) holder)[i] = changeType;
					((boolean[]) second)[i] = active;
					i++;
				}
				// Clearing the flag makes the next call return null until the flag is set again;
				// the returned clone keeps callers from changing holder.
				singleCell = false;
				return ((int[]) holder).clone();
			}
		}
		return null;
	}

	public void execute(Runnable task, Executor executor) {
		// While a task is running, new tasks wait in the queue; otherwise the flag is claimed
		// under the lock and the task runs at once.
		synchronized (first) {
			if (singleCell) {
				((ArrayDeque<QueuedTask>) second).add(new QueuedTask(task, executor));
				return;
			}
			singleCell = true;
		}
		runOn(task, executor);
	}

	public String getStoredValue() {
		// Preferences are read once, and later calls return the cached value, including a cached
		// null.
		if (!singleCell) {
			singleCell = true;
			String key = (String) first;
			second = ((SystemMessageItem) holder).getPreferences().getString(key, null);
		}
		return (String) second;
	}

	public void setStoredValue(String value) {
		String key = (String) first;
		SharedPreferences.Editor edit = ((SystemMessageItem) holder).getPreferences().edit();
		edit.putString(key, value);
		// apply writes asynchronously, and the cached value is updated at once so that
		// getStoredValue sees it.
		edit.apply();
		second = value;
	}

	public void runOn(Runnable task, Executor executor) {
		// The task is wrapped together with this instance. If the executor rejects it, release
		// runs so that queued work still moves on.
		TaskRunnable runnable = new TaskRunnable(29, this, task);
		try {
			executor.execute(runnable);
		} catch (RejectedExecutionException ex) {
			release();
		}
	}

	@Override
	public void load() throws MlKitException {
		Context context = (Context) first;
		// Does nothing when a recognizer already exists, so recognize can call this every time.
		if (holder == null) {
			try {
				IBinder binder = ModuleLoader.load(context, ModuleLoader.versionPolicy, "com.google.android.gms.vision.dynamite")
						.instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator");
				TextRecognizerCreator creator;
				if (binder == null) {
					creator = null;
				} else {
					IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
					// Uses a same-process interface when the binder provides one, and otherwise a
					// proxy over the binder.
					creator = queryLocalInterface instanceof TextRecognizerCreator ? (TextRecognizerCreator) queryLocalInterface
							: new TextRecognizerCreatorProxy(binder,
							"com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 4);
				}
				ObjectWrapper wrappedContext = new ObjectWrapper(context);
				zzp options = (zzp) second;
				holder = ((TextRecognizerCreatorProxy) creator).newTextRecognizer(wrappedContext, options);
				// A null recognizer means the module is not available yet; the download is
				// requested at most once per instance, which the flag records.
				if (holder == null && !singleCell) {
					Log.d("LegacyTextDelegate", "Request OCR optional module download.");
					OptionalModules.requestDownload(context);
					singleCell = true;
				}
			} catch (RemoteException ex) {
				throw new MlKitException("Failed to create legacy text recognizer.", ex);
			} catch (DynamiteModule.LoadingException ex) {
				throw new MlKitException("Failed to load deprecated vision dynamite module.", ex);
			}
		}
	}

	@Override
	public String toString() {
		switch (type) {
			case 0:
				Class<AreaReference> cls = AreaReference.class;
				StringBuilder sb = new StringBuilder(64);
				// For areas, prints the class name with the reference in brackets; if formatting
				// throws, the exception text is shown in its place.
				StringBuilderHelper.appendClassName(cls, sb, " [");
				try {
					sb.append(toRefString());
				} catch (Exception e) {
					sb.append(e);
				}
				sb.append(']');
				return sb.toString();
			default:
				return super.toString();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The type parameter is inferred at the call site, so the cast is unchecked and the
		// original throwable is thrown as is; the declared return value is never produced.
		throw (T) thrown;
	}
}
