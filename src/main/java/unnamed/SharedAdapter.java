/*
 * One class implements many small interfaces, and a static instance is kept per role. The roles
 * are a bitmap store that allocates and recycles without pooling, console logging, Conscrypt
 * socket checks, hostname verification, color parsing from JSON, and empty memory and digest
 * hooks. Static helpers sit alongside: a binary search over a newline-separated suffix list, pager
 * argument bundling, count formatting and fixed image sizes. All instances behave alike; the role
 * fields only differ in which interface a caller uses them through.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.functions.Function1;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public class SharedAdapter implements RequestConverter, BitmapStore, LogSink, ValueParser, ConscryptHostnameVerifier, SocketAdapterContract, MemoryCallback, DefaultListener, ResultFactory, DigestUpdater, DefaultHandler, ContentCategory {
	public static final SharedAdapter BITMAP_POOL = new SharedAdapter();
	public static final SharedAdapter HOST_VERIFIER = new SharedAdapter();
	public static final SharedAdapter LOGGER = new SharedAdapter();
	public static final SharedAdapter SOCKET_PROVIDER = new SharedAdapter();
	public static final SharedAdapter TRUST_MANAGER = new SharedAdapter();
	public static final SharedAdapter PLATFORM_ADAPTER = new SharedAdapter();
	public static final SharedAdapter CODEC_ADAPTER = new SharedAdapter();
	public static final SharedAdapter COLOR_PARSER = new SharedAdapter();
	public static final SharedAdapter DIGEST_HELPER = new SharedAdapter();
	public static final SharedAdapter CONNECTION_HELPER = new SharedAdapter();
	public static final SharedAdapter CACHE_HELPER = new SharedAdapter();
	public static final SharedAdapter SIZE_HELPER = new SharedAdapter();
	public static final SharedAdapter DATE_HELPER = new SharedAdapter();
	public static final SharedAdapter LOCALE_HELPER = new SharedAdapter();
	public static final SharedAdapter TEXT_HELPER = new SharedAdapter();
	public static final SharedAdapter ERROR_HELPER = new SharedAdapter();
	public static final SharedAdapter STREAM_HELPER = new SharedAdapter();
	public static final SharedAdapter DEFAULT_HELPER = new SharedAdapter();
	public static Function2 callbackFactory;
	public static Function1 callbackOne;
	public static Function1 callbackTwo;
	public static Function1 callbackThree;

	/**
	 * Binary search over publicSuffixListBytes, which must hold one rule per line sorted by
	 * unsigned byte order, each line ending in a newline byte (10). The domain from labelIndex
	 * onward is compared as its labels joined by dots. The exactly matching rule is returned as a
	 * string, or null if none matches.
	 */
	public static final String findMatchingRule(final byte[] publicSuffixListBytes, final byte[][] domainLabels, final int labelIndex) {
		byte[] wildcardLabel = {42};
		int rangeStart = 0;
		int rangeEnd = publicSuffixListBytes.length;

		while (rangeStart < rangeEnd) {
			int low;
			// Walks back from the midpoint to the previous newline, or to -1 at the start, so
			// entryStart is the first byte of the rule containing the midpoint.
			for (low = (rangeStart + rangeEnd) / 2; low > -1 && publicSuffixListBytes[low] != 10; --low) {
			}

			int entryStart = low + 1;
			int steps = 1;

			// Counts forward to the rule's closing newline, so steps ends as the rule's length;
			// this is why the list must end in a newline.
			while (publicSuffixListBytes[entryStart + steps] != 10) {
				++steps;
			}

			int publicSuffixLength = entryStart + steps - entryStart;
			int currentLabelIndex = labelIndex;
			boolean useDotInsteadOfLabelByte = false;
			int currentLabelByteIndex = 0;
			int suffixCharIndex = 0;

			int compareResult;
			while (true) {
				int byte2;
				// Between labels a dot byte (46) is compared in place of a label byte, so labels
				// [co, uk] read as co.uk.
				if (useDotInsteadOfLabelByte) {
					byte2 = 46;
					useDotInsteadOfLabelByte = false;
				} else {
					byte2 = domainLabels[currentLabelIndex][currentLabelByteIndex];
					byte[] bytes = StreamUtils.BYTES;
					// Masked to 0..255 so domain and list bytes compare as unsigned values,
					// matching the list's sort order.
					byte2 = byte2 & 255;
				}

				byte[] bytes = StreamUtils.BYTES;
				compareResult = byte2 - (publicSuffixListBytes[entryStart + suffixCharIndex] & 255);
				if (compareResult != 0) {
					break;
				}

				++suffixCharIndex;
				++currentLabelByteIndex;
				if (suffixCharIndex == publicSuffixLength) {
					break;
				}

				// At the end of a label, the loop stops if it is the last label. Otherwise it
				// moves to the next label with byte index -1, so the dot step plus the shared
				// increment leaves the index at 0.
				if (domainLabels[currentLabelIndex].length == currentLabelByteIndex) {
					if (currentLabelIndex == domainLabels.length - 1) {
						break;
					}

					++currentLabelIndex;
					currentLabelByteIndex = -1;
					useDotInsteadOfLabelByte = true;
				}
			}

			// The domain sorts before this rule, so the search continues in the lower half.
			if (compareResult < 0) {
				rangeEnd = entryStart - 1;
			} else if (compareResult > 0) {
				rangeStart = entryStart + publicSuffixLength + 1;
			} else {
				// A tie on every compared byte leaves the lengths to decide: a shorter domain
				// sorts lower, a longer one higher, and equal lengths mean an exact match. For
				// example, labels [co, uk] against rule co stop with 0 rule bytes and 2 domain
				// bytes left, so the search moves up. Against rule co.uk both have 0 left, and
				// co.uk is returned.
				int suffixLabelBytesLeft = publicSuffixLength - suffixCharIndex;
				int domainLabelBytesLeft = domainLabels[currentLabelIndex].length - currentLabelByteIndex;
				int totalDomainBytesLeft = domainLabelBytesLeft;

				for (int nextLabelIndex = currentLabelIndex + 1; nextLabelIndex < domainLabels.length; ++nextLabelIndex) {
					totalDomainBytesLeft += domainLabels[nextLabelIndex].length;
				}

				if (totalDomainBytesLeft >= suffixLabelBytesLeft) {
					if (totalDomainBytesLeft <= suffixLabelBytesLeft) {
						Charset charset = StandardCharsets.UTF_8;
						return new String(publicSuffixListBytes, entryStart, publicSuffixLength, charset);
					}

					rangeStart = entryStart + publicSuffixLength + 1;
				} else {
					rangeEnd = entryStart - 1;
				}
			}
		}

		return null;
	}

	/**
	 * Packs pager arguments into a Bundle. Mask bits reset arguments to defaults: 1 gives an empty
	 * item list, 2 a category id of 0, and 4 a null search. For example, mask 5 resets items and
	 * search but keeps the category. initialPosition is always stored as given.
	 */
	public static Bundle buildPagerArguments(
			List items,
			long currentCategoryId,
			String searchQuery,
			int initialPosition,
			int mask) {
		if ((mask & 1) != 0) {
			items = EmptyItemList.INSTANCE;
		}

		if ((mask & 2) != 0) {
			currentCategoryId = 0L;
		}

		if ((mask & 4) != 0) {
			searchQuery = null;
		}

		Bundle bundle = new Bundle();
		Collection collection = (Collection) items;
		WallpaperItem[] emptyArray = new WallpaperItem[0];
		// The cast to Parcelable[] checks the runtime array type, which is WallpaperItem[] here
		// rather than Object[]. An element that is not a WallpaperItem makes toArray throw
		// ArrayStoreException.
		Object[] array = collection.toArray(emptyArray);
		bundle.putParcelableArray("items", (Parcelable[]) array);
		bundle.putLong("category_id", currentCategoryId);
		bundle.putString("search", searchQuery);
		bundle.putInt("target_position", initialPosition);
		return bundle;
	}

	/**
	 * Shortens a count by truncation, never rounding. Only under the exact simplified-Chinese
	 * default locale, counts from 10000 show whole ten-thousands, one tenth digit when the
	 * remainder is at least 1000, and then the suffix character; 123456 gives 12.3 plus the
	 * suffix, and 10999 gives 1 plus the suffix. Other locales show whole thousands with K, so
	 * 1999 gives 1K and 999 stays 999.
	 */
	public static final String formatCount(final int count) {
		StringBuilder builder = new StringBuilder();
		String result;
		if (ObjectUtils.areEqual(Locale.getDefault(), Locale.SIMPLIFIED_CHINESE)) {
			if (count < 10000) {
				builder.append(count);
			} else {
				builder.append(count / 10000);
				int remainder = count % 10000;
				if (remainder >= 1000) {
					builder.append(".");
					builder.append(remainder / 1000);
				}

				result = "\u4e07";
				builder.append(result);
			}
		} else if (count < 1000) {
			builder.append(count);
		} else {
			builder.append(count / 1000);
			result = "K";
			builder.append(result);
		}

		result = builder.toString();
		return result;
	}

	/**
	 * Type 1 maps to 178 by 178 dp, 2 to 300 by 130 dp and 3 to 220 by 220 dp. Each is converted
	 * to pixels with Analytics.dpToPx and truncated to int; any other type throws
	 * IllegalStateException.
	 */
	public static Size sizeForType(final int type, final Context context) {
		Size size;
		switch (type) {
			case 1:
				size = new Size((int) Analytics.dpToPx(178, context), (int) Analytics.dpToPx(178, context));
				break;
			case 2:
				size = new Size((int) Analytics.dpToPx(300, context), (int) Analytics.dpToPx(130, context));
				break;
			case 3:
				size = new Size((int) Analytics.dpToPx(220, context), (int) Analytics.dpToPx(220, context));
				break;
			default:
				throw new IllegalStateException(("Unsupported size " + type).toString());
		}

		return size;
	}

	@Override
	public void put(Bitmap bitmap) {
		// Recycles at once rather than pooling, and get and getDirty below always allocate a fresh
		// bitmap, so no bitmap is reused.
		bitmap.recycle();
	}

	@Override
	public Bitmap get(final int width, final int height, final Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public boolean matchesSocket(final SSLSocket sslSocket) {
		// True only when Conscrypt is available and this socket is one of its sockets; create
		// below then returns a new ConscryptAdapter on every call.
		return ConscryptSupport.INSTANCE.isSupported() && Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public void log(final Level level, final String message) {
		// Writes to standard output in the form [LEVEL] message.
		System.out.println("[" + level + "] " + message);
	}

	@Override
	public void update(final byte[] bytes, Object value, MessageDigest digest) {
	}

	@Override
	public Bitmap getDirty(final int width, final int height, final Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public Object convert(final Object value) {
		// Throws NullPointerException on null input.
		return value.toString();
	}

	@Override
	public SslSocketAdapter create(final SSLSocket sslSocket) {
		return new ConscryptAdapter();
	}

	@Override
	public RequestResult resolve(final RequestSource request) {
		return DefaultResults.INSTANCE;
	}

	@Override
	public void trimMemory(final int level) {
	}

	@Override
	public void clearMemory() {
	}

	@Override
	public void log(final Level level, final String message, final Throwable throwable) {
		// The stack trace also goes to standard output.
		System.out.println("[" + level + "] " + message);
		throwable.printStackTrace(System.out);
	}

	/**
	 * Reads three or four numbers, optionally inside an array, into an ARGB color int. Alpha
	 * defaults to 1.0 when no fourth number follows.
	 */
	@Override
	public Object parse(final JsonTokenReader json, final float scale) throws ReaderException {
		int color;
		double alpha;
		boolean isArray;
		if (json.peek() == 1) {
			isArray = true;
		} else {
			isArray = false;
		}

		if (isArray) {
			json.beginArray();
		}

		double r = json.nextDouble();
		double g = json.nextDouble();
		double b = json.nextDouble();
		if (json.peek() == 7) {
			alpha = json.nextDouble();
		} else {
			alpha = 1.0D;
		}

		if (isArray) {
			json.endArray();
		}

		// When r, g and b are all at most 1 they are taken as fractions and scaled by 255, as is
		// an alpha of at most 1. For example, [1, 0.5, 0] gives alpha 255, red 255, green 127 and
		// blue 0.
		if (r <= 1.0D && g <= 1.0D && b <= 1.0D) {
			r *= 255.0D;
			g *= 255.0D;
			b *= 255.0D;
			if (alpha <= 1.0D) {
				alpha *= 255.0D;
			}
		}

		// The int casts truncate, which is why 0.5 times 255 becomes 127.
		color = Color.argb((int) alpha, (int) r, (int) g, (int) b);
		return color;
	}

	/** Conscrypt's form: the certificates are in the session, so the platform check decides. */
	@Override
	public boolean verify(java.security.cert.X509Certificate[] certificates, String hostname, SSLSession session) {
		return verify(hostname, session);
	}

	@Override
	public boolean verify(final String hostname, SSLSession session) {
		// Defers to the platform's default HTTPS hostname verifier.
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
