package net.brisarex.util;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Converts between Java strings and the zero-terminated text slots of the native records. Text is
 * GBK ("str") or plain ASCII ("ascii").
 */
public final class BufferUtil {

	private static final Charset GBK = Charset.forName("GBK");

	private BufferUtil() {}

	/** GBK bytes of the string plus one zero terminator; null gives the terminator alone. */
	public static byte[] str2c(String str) {
		byte[] b = str == null ? new byte[0] : str.getBytes(GBK);
		byte[] c = new byte[b.length + 1];
		System.arraycopy(b, 0, c, 0, b.length);
		return c;
	}

	/** The strings, each zero-terminated, back to back. */
	public static byte[] strs2c(String[] strs) {
		ByteArrayOutputStream block = new ByteArrayOutputStream();
		for (String str : strs) {
			block.writeBytes(str2c(str));
		}
		return block.toByteArray();
	}

	public static String c2str(byte[] data) {
		return c2str(data, 0, data.length);
	}

	/** GBK text from offset up to the first zero byte within length bytes. */
	public static String c2str(byte[] data, int offset, int length) {
		return decode(data, offset, length, GBK);
	}

	public static String bytes2str(byte[] data, int offset, int width) {
		return decode(data, offset, width, GBK);
	}

	public static String bytes2ascii(byte[] data, int offset, int width) {
		return decode(data, offset, width, StandardCharsets.US_ASCII);
	}

	public static String buffer2str(ByteBuffer data, int offset, int width) {
		return bytes2str(slot(data, offset, width), 0, width);
	}

	public static String buffer2ascii(ByteBuffer data, int offset, int width) {
		return bytes2ascii(slot(data, offset, width), 0, width);
	}

	/** Writes at most width-1 GBK bytes at offset, so the slot keeps its terminator. */
	public static void str2bytes(ByteBuffer data, String str, int offset, int width) {
		encode(data, str, offset, width, GBK);
	}

	public static void ascii2bytes(ByteBuffer data, String str, int offset, int width) {
		encode(data, str, offset, width, StandardCharsets.US_ASCII);
	}

	private static String decode(byte[] data, int offset, int length, Charset charset) {
		int end = offset;
		while (end < offset + length && data[end] != 0) {
			end++;
		}
		return new String(data, offset, end - offset, charset);
	}

	private static byte[] slot(ByteBuffer data, int offset, int width) {
		byte[] b = new byte[width];
		data.get(offset, b);
		return b;
	}

	private static void encode(ByteBuffer data, String str, int offset, int width, Charset charset) {
		if (str == null) return;
		byte[] b = str.getBytes(charset);
		int n = Math.min(b.length, width - 1);
		data.put(offset, b, 0, n);
		data.put(offset + n, (byte) 0);
	}
}
