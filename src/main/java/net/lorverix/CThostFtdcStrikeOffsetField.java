/*
 * Converts an option strike-offset record to and from a fixed 64-byte block in native byte order.
 * fromBuffer and fromBytes decode the same offsets from a ByteBuffer or a byte array, and toBytes
 * encodes them back. The offsets are hard-coded in all three, so a field that moves or resizes
 * must change in each of them.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 期权执行偏移
 */
public final class CThostFtdcStrikeOffsetField {
	/**
	 * 合约代码
	 */
	public String InstrumentID; // char[31]
	/**
	 * 投资者范围
	 */
	public char InvestorRange;
	/**
	 * 经纪公司代码
	 */
	public String BrokerID; // char[11]
	/**
	 * 投资者代码
	 */
	public String InvestorID; // char[13]
	/**
	 * 执行偏移值
	 */
	public double Offset;

	public CThostFtdcStrikeOffsetField() {
	}

	public CThostFtdcStrikeOffsetField(String InstrumentID, char InvestorRange, String BrokerID, String InvestorID,
			double Offset) {
		this.InstrumentID = InstrumentID;
		this.InvestorRange = InvestorRange;
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.Offset = Offset;
	}

	/**
	 * A null buffer yields null. Reads are absolute, so the buffer's position is untouched, but
	 * the caller's buffer is switched to native byte order; the capacity check runs only when
	 * assertions are enabled.
	 */
	static CThostFtdcStrikeOffsetField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 64;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcStrikeOffsetField result = new CThostFtdcStrikeOffsetField();
		result.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
		// The byte-to-char cast sign-extends, so a byte above 0x7F becomes a char in the 0xFF80 to
		// 0xFFFF range rather than 128 to 255.
		result.InvestorRange = (char) data.get(31);
		result.BrokerID = BufferUtil.buffer2ascii(data, 32, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 43, 13);
		// InvestorID ends at 43 + 13 = 56, so the double fills bytes 56 to 63, the last eight of
		// the block.
		result.Offset = data.getDouble(56);
		return result;
	}

	static CThostFtdcStrikeOffsetField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 64;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcStrikeOffsetField result = new CThostFtdcStrikeOffsetField();
		result.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
		result.InvestorRange = (char) data[31];
		result.BrokerID = BufferUtil.bytes2ascii(data, 32, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 43, 13);
		result.Offset = b.getDouble(56);
		return result;
	}

	/**
	 * allocate zero-fills, so any slot left unwritten stays 0; the char cast keeps only the low 8
	 * bits of InvestorRange.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, InstrumentID, 0, 31);
		data.put(31, (byte) InvestorRange);
		BufferUtil.ascii2bytes(data, BrokerID, 32, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 43, 13);
		data.putDouble(56, Offset);
		return data.array();
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcStrikeOffsetField[").append("InstrumentID=").append(InstrumentID)
				.append(",InvestorRange=").append(InvestorRange == 0 ? ' ' : InvestorRange).append(",BrokerID=")
				.append(BrokerID).append(",InvestorID=").append(InvestorID).append(",Offset=").append(Offset)
				.append("]");
		return builder.toString();
	}
}
