/*
 * Discards an image handed in through the l0_2.a_2 callback by closing it at once and logging it.
 * It also holds static helpers that share no state: string building, single-entry maps, Binding
 * and Registration construction, resource and flag reads, and lookups that turn int constants into
 * names, messages or numeric codes. Each lookup accepts a range starting at 1. Out-of-range input
 * either returns the text "null" or throws.
 */
package app.camera;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import java.util.Collections;
import java.util.HashMap;

import binding.Binding;
import binding.BindingProvider;

import flags.FlagStore;

import jb.j_2;
import jb.t_2;
import jb.y_2;

import mapping.AuthCodeMapper;

import pb.m_2;

import registration.Registration;
import registration.RegistrationProvider;

import v.l0_2;

/**
 * Closes any image that was acquired inadvertently.
 */
public final class CameraImageDiscarder implements l0_2.a_2 {
	/**
	 * Reads string resource resId through the application context rather than the Application
	 * itself. contextMessage goes into j_2.e with the context, and stringMessage with the string,
	 * before the string is returned.
	 */
	public static String requireAppString(Application application, String contextMessage, int resId, String stringMessage) {
		Context applicationContext = application.getApplicationContext();
		j_2.e(applicationContext, contextMessage);
		String string = applicationContext.getString(resId);
		j_2.e(string, stringMessage);
		return string;
	}

	/**
	 * Concatenates in argument order, so ("w=", 3, ", h=", 4) yields "w=3, h=4".
	 */
	public static String joinWithInts(String prefix, int first, String middle, int second) {
		return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
	}

	public static String joinWithLong(String prefix, long value) {
		return new StringBuilder(prefix).append(value).toString();
	}

	/**
	 * Appends to the caller's builder, which keeps both pieces after the call. The returned string
	 * is the builder's whole content, including any text it held before.
	 */
	public static String appendPairAndBuild(StringBuilder builder, String first, String second) {
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

	public static StringBuilder builderOf(String text) {
		return new StringBuilder().append(text);
	}

	public static StringBuilder builderOfPair(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	/**
	 * Returns a new mutable map whose single entry maps type to binding. mapOfRegistration below
	 * does the same for a Registration.
	 */
	public static HashMap mapOfBinding(Class type, Binding binding) {
		HashMap map = new HashMap<>();
		map.put(type, binding);
		return map;
	}

	public static HashMap mapOfRegistration(Class type, Registration registration) {
		HashMap map = new HashMap<>();
		map.put(type, registration);
		return map;
	}

	public static Binding newBinding(HashMap map, int id, BindingProvider provider) {
		Collections.unmodifiableMap(new HashMap<>(map));
		return new Binding(id, provider);
	}

	public static Registration newRegistration(HashMap map, int id, RegistrationProvider provider) {
		Collections.unmodifiableMap(new HashMap<>(map));
		return new Registration(id, provider);
	}

	/**
	 * Wraps owner, name and signature in a t_2 and returns whatever y_2.c gives for it.
	 */
	public static m_2 propertyReference(Class owner, String name, String signature) {
		return y_2.c(new t_2(owner, name, signature));
	}

	public static void copyUnmodifiable(HashMap map) {
		Collections.unmodifiableMap(new HashMap<>(map));
	}

	/**
	 * If getFlag yields null and j_2.e returns normally, auto-unboxing on return throws
	 * NullPointerException.
	 */
	public static boolean requireFlag(FlagStore.Reader reader, int key, String message) {
		Boolean flag = reader.getFlag(key);
		j_2.e(flag, message);
		return flag;
	}

	@Override
	public void d(l0_2 imageReader) {
		// Try-with-resources closes the image as soon as the block ends, so it is released without
		// further use. If c() returns null, nothing is closed and "null" is logged.
		try (ImageProxy ignoredImage = imageReader.c()) {
			Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + ignoredImage);
		} catch (IllegalStateException e) {
			// An IllegalStateException from c() or from close is logged here instead of
			// propagating to the caller.
			Log.e("ImageCapture", "Failed to acquire latest image.", e);
		}
	}

	/**
	 * Maps 1 to 5 onto camera state names. Any other value, including 0, gives the text "null",
	 * not a null reference, and the other name lookups below follow the same rule.
	 */
	public static String cameraStateName(int value) {
		if (value == 1) {
			return "PENDING_OPEN";
		}
		if (value == 2) {
			return "OPENING";
		}
		if (value == 3) {
			return "OPEN";
		}
		if (value == 4) {
			return "CLOSING";
		}
		if (value == 5) {
			return "CLOSED";
		}
		return "null";
	}

	/**
	 * Covers 1 to 10; for example, 6 gives "STRING" and 11 gives "null".
	 */
	public static String jsonTokenName(int value) {
		if (value == 1) {
			return "BEGIN_ARRAY";
		}
		if (value == 2) {
			return "END_ARRAY";
		}
		if (value == 3) {
			return "BEGIN_OBJECT";
		}
		if (value == 4) {
			return "END_OBJECT";
		}
		if (value == 5) {
			return "NAME";
		}
		if (value == 6) {
			return "STRING";
		}
		if (value == 7) {
			return "NUMBER";
		}
		if (value == 8) {
			return "BOOLEAN";
		}
		if (value == 9) {
			return "NULL";
		}
		if (value == 10) {
			return "END_DOCUMENT";
		}
		return "null";
	}

	/**
	 * Only 1 has a name, so every other value gives "null".
	 */
	public static String errorStateName(int value) {
		if (value == 1) {
			return "ERROR";
		}
		return "null";
	}

	/**
	 * Shares UNKNOWN and INACTIVE for 1 and 2 with afStateName, but higher values differ, so the
	 * two are not interchangeable.
	 */
	public static String aeStateName(int value) {
		if (value == 1) {
			return "UNKNOWN";
		}
		if (value == 2) {
			return "INACTIVE";
		}
		if (value == 3) {
			return "SEARCHING";
		}
		if (value == 4) {
			return "FLASH_REQUIRED";
		}
		if (value == 5) {
			return "CONVERGED";
		}
		if (value == 6) {
			return "LOCKED";
		}
		return "null";
	}

	/**
	 * Asks AuthCodeMapper for 36 values, the same count as the inputs codeOf accepts.
	 */
	public static int[] _values() {
		return AuthCodeMapper.createValues(36);
	}

	/**
	 * Maps 1 to 36 onto codes that rise with gaps: 1 gives 0, 4 gives 51 and 10 gives 64. 35 and
	 * 36 give the negative codes -1 and -2.
	 */
	public static int codeOf(int value) {
		if (value == 1) {
			return 0;
		}
		if (value == 2) {
			return 1;
		}
		if (value == 3) {
			return 2;
		}
		if (value == 4) {
			return 51;
		}
		if (value == 5) {
			return 52;
		}
		if (value == 6) {
			return 53;
		}
		if (value == 7) {
			return 54;
		}
		if (value == 8) {
			return 61;
		}
		if (value == 9) {
			return 62;
		}
		if (value == 10) {
			return 64;
		}
		if (value == 11) {
			return 65;
		}
		if (value == 12) {
			return 66;
		}
		if (value == 13) {
			return 68;
		}
		if (value == 14) {
			return 69;
		}
		if (value == 15) {
			return 71;
		}
		if (value == 16) {
			return 72;
		}
		if (value == 17) {
			return 73;
		}
		if (value == 18) {
			return 74;
		}
		if (value == 19) {
			return 75;
		}
		if (value == 20) {
			return 76;
		}
		if (value == 21) {
			return 77;
		}
		if (value == 22) {
			return 78;
		}
		if (value == 23) {
			return 79;
		}
		if (value == 24) {
			return 80;
		}
		if (value == 25) {
			return 81;
		}
		if (value == 26) {
			return 82;
		}
		if (value == 27) {
			return 83;
		}
		if (value == 28) {
			return 84;
		}
		if (value == 29) {
			return 85;
		}
		if (value == 30) {
			return 86;
		}
		if (value == 31) {
			return 88;
		}
		if (value == 32) {
			return 89;
		}
		if (value == 33) {
			return 90;
		}
		if (value == 34) {
			return 92;
		}
		if (value == 35) {
			return -1;
		}
		// Any value outside 1 to 36 reaches throw null, which raises a NullPointerException
		// instead of returning a default.
		if (value != 36) {
			throw null;
		}
		return -2;
	}

	/**
	 * Several messages contain %s placeholders, so formatting them needs matching arguments, and 9
	 * needs two: class and arguments.
	 */
	public static String errorScopeMessage(int value) {
		if (value == 1) {
			return "No member resolution should be done on captured type, it used only during constraint system resolution";
		}
		if (value == 2) {
			return "Scope for integer literal type (%s)";
		}
		if (value == 3) {
			return "Error scope for erased receiver type";
		}
		if (value == 4) {
			return "Scope for abbreviation %s";
		}
		if (value == 5) {
			return "Scope for stub type %s";
		}
		if (value == 6) {
			return "A scope for common supertype which is not a normal classifier";
		}
		if (value == 7) {
			return "Scope for error type %s";
		}
		if (value == 8) {
			return "Scope for unsupported type %s";
		}
		if (value == 9) {
			return "Error scope for class %s with arguments: %s";
		}
		// Values outside 1 to 10 throw NullPointerException through throw null.
		if (value != 10) {
			throw null;
		}
		return "Error resolution candidate for call %s";
	}

	public static String typeFlexibilityName(int value) {
		if (value == 1) {
			return "INFLEXIBLE";
		}
		if (value == 2) {
			return "FLEXIBLE_UPPER_BOUND";
		}
		if (value == 3) {
			return "FLEXIBLE_LOWER_BOUND";
		}
		return "null";
	}

	public static String runReasonName(int value) {
		if (value == 1) {
			return "INITIALIZE";
		}
		if (value == 2) {
			return "SWITCH_TO_SOURCE_SERVICE";
		}
		if (value == 3) {
			return "DECODE_DATA";
		}
		return "null";
	}

	public static String afStateName(int value) {
		if (value == 1) {
			return "UNKNOWN";
		}
		if (value == 2) {
			return "INACTIVE";
		}
		if (value == 3) {
			return "SCANNING";
		}
		if (value == 4) {
			return "PASSIVE_FOCUSED";
		}
		if (value == 5) {
			return "PASSIVE_NOT_FOCUSED";
		}
		if (value == 6) {
			return "LOCKED_FOCUSED";
		}
		if (value == 7) {
			return "LOCKED_NOT_FOCUSED";
		}
		return "null";
	}

	public static String awbStateName(int value) {
		if (value == 1) {
			return "UNKNOWN";
		}
		if (value == 2) {
			return "INACTIVE";
		}
		if (value == 3) {
			return "METERING";
		}
		if (value == 4) {
			return "CONVERGED";
		}
		if (value == 5) {
			return "LOCKED";
		}
		return "null";
	}

	public static String flashStateName(int value) {
		if (value == 1) {
			return "UNKNOWN";
		}
		if (value == 2) {
			return "NONE";
		}
		if (value == 3) {
			return "READY";
		}
		if (value == 4) {
			return "FIRED";
		}
		return "null";
	}

	public static String configSizeName(int value) {
		if (value == 1) {
			return "ANALYSIS";
		}
		if (value == 2) {
			return "PREVIEW";
		}
		if (value == 3) {
			return "RECORD";
		}
		if (value == 4) {
			return "MAXIMUM";
		}
		if (value == 5) {
			return "NOT_SUPPORT";
		}
		return "null";
	}

	/**
	 * Shares INITIALIZE for 1 with runReasonName, but the rest of the ranges differ.
	 */
	public static String decodeStageName(int value) {
		if (value == 1) {
			return "INITIALIZE";
		}
		if (value == 2) {
			return "RESOURCE_CACHE";
		}
		if (value == 3) {
			return "DATA_CACHE";
		}
		if (value == 4) {
			return "SOURCE";
		}
		if (value == 5) {
			return "ENCODE";
		}
		if (value == 6) {
			return "FINISHED";
		}
		return "null";
	}

	/**
	 * Value 0 gives "null", not UNKNOWN, because UNKNOWN is 1.
	 */
	public static String anchorTypeName(int value) {
		if (value == 1) {
			return "UNKNOWN";
		}
		if (value == 2) {
			return "HORIZONTAL_DIMENSION";
		}
		if (value == 3) {
			return "VERTICAL_DIMENSION";
		}
		if (value == 4) {
			return "LEFT";
		}
		if (value == 5) {
			return "RIGHT";
		}
		if (value == 6) {
			return "TOP";
		}
		if (value == 7) {
			return "BOTTOM";
		}
		if (value == 8) {
			return "BASELINE";
		}
		return "null";
	}

	public static String varianceName(int value) {
		if (value == 1) {
			return "INVARIANT";
		}
		if (value == 2) {
			return "IN";
		}
		if (value == 3) {
			return "OUT";
		}
		return "null";
	}

	/**
	 * Covers 1 to 4, so 0 and 5 both give "null".
	 */
	public static String errorKindName(int value) {
		if (value == 1) {
			return "POINT_ERROR";
		}
		if (value == 2) {
			return "API_ERROR";
		}
		if (value == 3) {
			return "NETWORK_ERROR";
		}
		if (value == 4) {
			return "OTHER_ERROR";
		}
		return "null";
	}
}
