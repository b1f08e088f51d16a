/*
 * Lists the class files in the directory of CThostFtdcRspInfoField, keeps those named
 * CThostFtdc…Field, and tests each one that declares both toBytes and fromBytes. It fills every
 * instance field with a value that depends on the field's index, encodes and decodes the record,
 * and compares the result field by field. slotText first sizes each String so the value exactly
 * fills its slot. The test also requires fromBytes(null) to give null and more than 80 records to
 * be covered.
 */
package net.lorverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Every record that both encodes and decodes keeps each field in a slot of its own: filled with
 * distinct values, it comes back field by field.
 */
public class RecordLayoutTest {

	@Test
	public void everyRecordRoundTripsFieldByField() throws Exception {
		// The directory comes from the URL of one compiled record, so the records must be loaded
		// as files in a directory.
		File dir = new File(CThostFtdcRspInfoField.class.getResource("CThostFtdcRspInfoField.class").toURI()).getParentFile();
		int tested = 0;
		for (String file : dir.list()) {
			if (!file.matches("CThostFtdc\\w+Field\\.class")) continue;
			Class<?> type = Class.forName("net.lorverix." + file.replace(".class", ""));
			Method toBytes, fromBytes;
			try {
				toBytes = type.getDeclaredMethod("toBytes");
				fromBytes = type.getDeclaredMethod("fromBytes", byte[].class);
			} catch (NoSuchMethodException e) {
				// A record lacking either method is skipped, not failed.
				continue;
			}
			toBytes.setAccessible(true);
			fromBytes.setAccessible(true);
			List<Field> fields = new ArrayList<>();
			for (Field f : type.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) fields.add(f);
			}
			Object record = type.getDeclaredConstructor().newInstance();
			for (int i = 0; i < fields.size(); i++) {
				// Field index i sets the value: for i = 2, a String is 'C' repeated to the slot
				// length, and an int is 0x01020304 * 3 = 0x0306090C.
				fields.get(i).set(record, value(fields.get(i), i, slotText(type, toBytes, fromBytes, fields.get(i))));
			}
			byte[] image = (byte[]) toBytes.invoke(record);
			Object back = fromBytes.invoke(null, (Object) image);
			for (Field f : fields) {
				assertEquals(type.getSimpleName() + "." + f.getName(), f.get(record), f.get(back));
			}
			assertTrue(fromBytes.invoke(null, (Object) null) == null);
			tested++;
		}
		assertTrue("records tested: " + tested, tested > 80);
	}

	/** The longest text the slot of a String field holds, found by encoding a long one alone. */
	private static int slotText(Class<?> type, Method toBytes, Method fromBytes, Field f) throws Exception {
		// Non-String fields need no length, so 0 is returned and value ignores it.
		if (f.getType() != String.class) return 0;
		Object probe = type.getDeclaredConstructor().newInstance();
		// The 1024 characters are meant to overfill the slot; the length that survives decoding is
		// taken as the slot's usable size.
		f.set(probe, "x".repeat(1024));
		Object back = fromBytes.invoke(null, toBytes.invoke(probe));
		int length = ((String) f.get(back)).length();
		assertTrue(type.getSimpleName() + "." + f.getName() + " has no slot", length > 0);
		return length;
	}

	private static Object value(Field f, int i, int textLength) {
		Class<?> t = f.getType();
		// i % 58 keeps the letter from 'A' (65) up to 'z' (122), passing the few signs between 'Z'
		// and 'a'.
		if (t == String.class) return String.valueOf((char) ('A' + i % 58)).repeat(textLength);
		// The multiplier gives each of the four bytes a different value, so bytes stored out of
		// order change the result; large indexes wrap in int arithmetic.
		if (t == int.class) return 0x01020304 * (i + 1);
		if (t == double.class) return i + 0.25;
		if (t == char.class) return (char) ('A' + i % 58);
		if (t == short.class) return (short) (0x0102 * (i + 1));
		// A boolean has only one non-default value, so every boolean field gets true.
		if (t == boolean.class) return true;
		throw new AssertionError(f + " has a type no record uses");
	}
}
