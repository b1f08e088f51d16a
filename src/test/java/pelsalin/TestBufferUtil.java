/*
 * JUnit tests for BufferUtil's conversions between Java strings and zero-terminated byte data,
 * covering both ASCII and GBK text. The str2c, str2bytes and ascii2bytes tests compare the encoded
 * bytes and expect a zero after them. The c2str, bytes2str and bytes2ascii tests expect decoding
 * to leave out zero padding and any bytes beyond the given length.
 */
package pelsalin;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import net.brisarex.util.BufferUtil;

import org.junit.Assert;
import org.junit.Test;

public class TestBufferUtil {

	/**
	 * Builds the expected bytes for the Chinese text; the ASCII tests use the platform default
	 * charset instead.
	 */
	private static final Charset gbkCharset = Charset.forName("GBK");

	@Test
	public void str2c() {
		byte[] b = "0123456789ABCDEFG".getBytes();
		byte[] b2 = BufferUtil.str2c("0123456789ABCDEFG");
		// 检查
		Assert.assertTrue(b2.length == b.length + 1);
		for (int i = 0; i < b.length; i++) {
			Assert.assertTrue(b[i] == b2[i]);
		}
		Assert.assertTrue(b2[b.length] == 0);
	}

	@Test
	public void c2str() {
		byte[] b = "0123456789ABCDEFG".getBytes();
		// The one extra zero byte acts as the terminator, which c2str must not include in the
		// string.
		byte[] b2 = new byte[b.length + 1];
		System.arraycopy(b, 0, b2, 0, b.length);
		String str = BufferUtil.c2str(b2, 0, b2.length);
		Assert.assertTrue(str.equals("0123456789ABCDEFG"));
	}

	@Test
	public void c2str_notfull() {
		byte[] b = "0123456789ABCDEFG".getBytes();
		// The 100 trailing zeros check that padding after the text does not end up in the string.
		byte[] b2 = new byte[b.length + 100];
		System.arraycopy(b, 0, b2, 0, b.length);
		String str = BufferUtil.c2str(b2, 0, b2.length);
		Assert.assertTrue(str.equals("0123456789ABCDEFG"));
	}

	@Test
	public void c2str_gbk() {
		// GBK encodes each of these 12 characters in two bytes, giving 24 bytes of text.
		byte[] b = "大家好大家好大家好大家好".getBytes(gbkCharset);
		byte[] b2 = new byte[b.length + 100];
		System.arraycopy(b, 0, b2, 0, b.length);
		String str = BufferUtil.c2str(b2, 0, b2.length);
		Assert.assertTrue(str.equals("大家好大家好大家好大家好"));
	}

	@Test
	public void bytes2str_ascii() {
		byte[] bytes = "0123456789ABCDEFG".getBytes();
		String str = BufferUtil.bytes2str(bytes, 0, 5);
		Assert.assertTrue(str.equals("01234"));
		String str2 = BufferUtil.bytes2ascii(bytes, 0, 5);
		Assert.assertTrue(str2.equals("01234"));
		byte[] bytes2 = new byte[32];
		System.arraycopy(bytes, 0, bytes2, 0, 5);
		// Decoding the whole 32-byte array must still return only the five characters that were
		// written.
		str = BufferUtil.bytes2ascii(bytes2, 0, bytes2.length);
		Assert.assertTrue(str.equals("01234"));
	}

	@Test
	public void bytes2str2() {
		byte[] bytes = "0123456789ABCDEFG".getBytes();
		String str = BufferUtil.bytes2str(bytes, 0, 5);
		Assert.assertTrue(str.equals("01234"));
		String str2 = BufferUtil.bytes2str(bytes, 0, 5);
		Assert.assertTrue(str2.equals("01234"));
		// 每次调用应返回新的字符串对象
		Assert.assertTrue(str != str2);
	}

	@Test
	public void bytes2str_gbk() {
		byte[] bytes = "大家好大家好大家好大家好".getBytes(gbkCharset);
		// Six bytes cover exactly three two-byte GBK characters, so the result is 大家好.
		String str = BufferUtil.bytes2str(bytes, 0, 6);
		Assert.assertTrue(str.equals("大家好"));

		byte[] bytes2 = new byte[256];
		System.arraycopy(bytes, 0, bytes2, 0, bytes.length);
		// 超出读取长度的字节不应影响结果
		bytes2[0xff] = 45;
		// The 128-byte read takes the 24 text bytes plus zeros and ends before the marker at index
		// 255.
		String str2 = BufferUtil.bytes2str(bytes2, 0, 128);
		Assert.assertTrue(str2.equals("大家好大家好大家好大家好"));
	}

	@Test
	public void str2bytes_ascii() {
		String str = "0123456789ABCDEFG";
		byte[] b = str.getBytes();
		ByteBuffer buf = ByteBuffer.allocate(256);
		BufferUtil.str2bytes(buf, str, 0, 128);
		// array() returns the heap buffer's backing bytes, so the test can read what str2bytes
		// wrote from offset 0.
		byte[] b2 = buf.array();
		// 检查GBK编码没问题
		for (int i = 0; i < b.length; i++) {
			Assert.assertTrue(b[i] == b2[i]);
		}
		// The byte right after the 17 encoded bytes must be zero, the same rule str2c keeps.
		Assert.assertTrue(b2[b.length] == 0);
		// 检查自己ascii编码没问题
		buf = ByteBuffer.allocate(256);
		BufferUtil.ascii2bytes(buf, str, 0, 128);
		b2 = buf.array();
		for (int i = 0; i < b.length; i++) {
			Assert.assertTrue(b[i] == b2[i]);
		}
		Assert.assertTrue(b2[b.length] == 0);
	}

	@Test
	public void str2bytes_gbk() {
		String str = "大家好大家好大家好大家好";
		byte[] b = str.getBytes(gbkCharset);
		ByteBuffer buf = ByteBuffer.allocate(256);
		BufferUtil.str2bytes(buf, str, 0, 128);
		byte[] b2 = buf.array();
		// 检查GBK编码没问题
		for (int i = 0; i < b.length; i++) {
			Assert.assertTrue(b[i] == b2[i]);
		}
	}

}
