/*
 * Carries a maximum-order-volume query, made of three identifier strings, three one-byte flags and
 * an int, and maps it onto a 64-byte record in native byte order. fromBuffer and fromBytes decode
 * the same offsets that toBytes writes, so a field moved in one must be moved in all three.
 * toString renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 查询最大报单数量请求
 */
public final class CThostFtdcQueryMaxOrderVolumeField {
	//经纪公司代码
	public String BrokerID;
	//投资者代码
	public String InvestorID;
	//合约代码
	public String InstrumentID;
	//买卖方向
	public char Direction;
	//开平标志
	public char OffsetFlag;
	//投机套保标志
	public char HedgeFlag;
	//最大允许报单数量
	public int MaxVolume;
	
	public CThostFtdcQueryMaxOrderVolumeField() {
	}

	public CThostFtdcQueryMaxOrderVolumeField(
			String BrokerID,
			String InvestorID,
			String InstrumentID,
			char Direction,
			char OffsetFlag,
			char HedgeFlag,
			int MaxVolume) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.Direction = Direction;
		this.OffsetFlag = OffsetFlag;
		this.HedgeFlag = HedgeFlag;
		this.MaxVolume = MaxVolume;
	}

	/**
	 * Layout: BrokerID at 0–10, InvestorID at 11–23, InstrumentID at 24–54, flags at 55, 56 and
	 * 57, then MaxVolume at 60. Bytes 58 and 59 are skipped so the int starts on a 4-byte
	 * boundary, and 60 + 4 = 64, the asserted size.
	 */
	static CThostFtdcQueryMaxOrderVolumeField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 64;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQueryMaxOrderVolumeField result = new CThostFtdcQueryMaxOrderVolumeField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		// Casting a byte to char sign-extends it, so a byte above 0x7F becomes a char in the
		// U+FF80 range rather than U+0080.
		result.Direction = (char)data.get(55);
		result.OffsetFlag = (char)data.get(56);
		result.HedgeFlag = (char)data.get(57);
		result.MaxVolume = data.getInt(60);
		return result;
	}

	static CThostFtdcQueryMaxOrderVolumeField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 64;
		// The wrapper is needed only for getInt in native order; the flag bytes are read from the
		// array directly.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcQueryMaxOrderVolumeField result = new CThostFtdcQueryMaxOrderVolumeField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.Direction = (char)data[55];
		result.OffsetFlag = (char)data[56];
		result.HedgeFlag = (char)data[57];
		result.MaxVolume = b.getInt(60);
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		// The cast keeps only the low 8 bits of each char, so a flag survives a round trip only if
		// it fits in one byte.
		data.put(55, (byte)Direction);
		data.put(56, (byte)OffsetFlag);
		data.put(57, (byte)HedgeFlag);
		data.putInt(60, MaxVolume);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQueryMaxOrderVolumeField[");
		builder.append("BrokerID=").append(BrokerID);
		builder.append(",InvestorID=").append(InvestorID);
		builder.append(",InstrumentID=").append(InstrumentID);
		// A zero flag, as left by the no-argument constructor, prints as a space instead of a NUL
		// character.
		builder.append(",Direction=").append(Direction == 0 ? ' ' : Direction);
		builder.append(",OffsetFlag=").append(OffsetFlag == 0 ? ' ' : OffsetFlag);
		builder.append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		builder.append(",MaxVolume=").append(MaxVolume);
		builder.append("]");
		return builder.toString();
	}
}
