/*
 * Reads and writes single values in the private SharedPreferences file "share_data". The Java type
 * of the default value or stored value picks the typed getter or putter. Writes go through
 * EditorCompat, which calls apply by reflection and uses commit when apply is not available or the
 * call fails.
 */
package com.chuanglan.shanyan_sdk.c;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtil {

	/**
	 * The default's runtime type picks the getter, e.g. a Long default calls getLong. Unsupported
	 * default types, including null, return null. Reading a key stored with a different type
	 * throws ClassCastException, which is caught and also gives null.
	 */
	public static Object get(Context context ,String tag, Object defaultVal) {
		try {
			SharedPreferences sp = context.getSharedPreferences("share_data",
					Context.MODE_PRIVATE);
			if (defaultVal instanceof String) {
				return sp.getString(tag, (String) defaultVal);
			} else if (defaultVal instanceof Integer) {
				return sp.getInt(tag, (Integer) defaultVal);
			} else if (defaultVal instanceof Boolean) {
				return sp.getBoolean(tag, (Boolean) defaultVal);
			} else if (defaultVal instanceof Float) {
				return sp.getFloat(tag, (Float) defaultVal);
			} else if (defaultVal instanceof Long) {
				return sp.getLong(tag, (Long) defaultVal);
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Types other than the five listed are stored as their toString text. A null value throws
	 * inside the try, so nothing is written.
	 */
	public static void put(Context context ,String tag, Object value) {
		try {

			SharedPreferences sp = context.getSharedPreferences("share_data",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			if (value instanceof String) {
				String str = (String) value;
				editor.putString(tag, str);
			} else if (value instanceof Integer) {
				editor.putInt(tag, (Integer) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(tag, (Boolean) value);
			} else if (value instanceof Float) {
				editor.putFloat(tag, (Float) value);
			} else if (value instanceof Long) {
				editor.putLong(tag, (Long) value);
			} else {
				editor.putString(tag, value.toString());
			}
			EditorCompat.applyEditor(editor);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Holds the reflectively found Editor.apply method, shared by every write.
	 */
	private static class EditorCompat {

		/**
		 * Looked up once when the class initializes; null means only commit is used.
		 */
		private static final Method applyMethod = findApplyMethod();

		// 通过反射查找 apply 方法，找不到时退回 commit
		private static Method findApplyMethod() {
			try {
				Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
				return cls.getMethod("apply");
			} catch (NoSuchMethodException e) {
				return null;
			}
		}

		/**
		 * When apply is found and invoked without error it returns early. Otherwise, including
		 * when apply itself throws (wrapped in InvocationTargetException), commit is used to
		 * persist synchronously.
		 */
		public static void applyEditor(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			editor.commit();
		}
	}

}
