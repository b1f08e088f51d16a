/*
 * Carries a maximum-order-volume query that also includes a price, and maps it onto a 72-byte
 * record in native byte order. The first 64 bytes use the same offsets as the query without a
 * price, and the double sits at the end. fromBuffer and fromBytes decode exactly what toBytes
 * writes, and toString renders the fields for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 带价格的查询最大报单数量请求
 */
public final class CThostFtdcQueryMaxOrderVolumeWithPriceField {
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
	//报单价格
	public double Price;
	
	public CThostFtdcQueryMaxOrderVolumeWithPriceField() {
	}

	public CThostFtdcQueryMaxOrderVolumeWithPriceField(
			String BrokerID,
			String InvestorID,
			String InstrumentID,
			char Direction,
			char OffsetFlag,
			char HedgeFlag,
			int MaxVolume,
			double Price) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.Direction = Direction;
		this.OffsetFlag = OffsetFlag;
		this.HedgeFlag = HedgeFlag;
		this.MaxVolume = MaxVolume;
		this.Price = Price;
	}

	static CThostFtdcQueryMaxOrderVolumeWithPriceField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		// Layout: text at 0–54, flags at 55–57, unused bytes 58–59, MaxVolume at 60 and Price at
		// 64. Price lies on an 8-byte boundary, so 64 + 8 = 72, the asserted size. The assert runs
		// only with assertions enabled.
		assert data.capacity() == 72;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQueryMaxOrderVolumeWithPriceField result = new CThostFtdcQueryMaxOrderVolumeWithPriceField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		result.Direction = (char)data.get(55);
		result.OffsetFlag = (char)data.get(56);
		result.HedgeFlag = (char)data.get(57);
		result.MaxVolume = data.getInt(60);
		// Absolute getDouble reads bytes 64–71 in the order set above and leaves the buffer
		// position untouched.
		result.Price = data.getDouble(64);
		return result;
	}

	static CThostFtdcQueryMaxOrderVolumeWithPriceField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 72;
		// The wrapper shares the caller's array and supplies native-order getInt and getDouble;
		// the text and flag bytes are read from the array itself.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcQueryMaxOrderVolumeWithPriceField result = new CThostFtdcQueryMaxOrderVolumeWithPriceField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.Direction = (char)data[55];
		result.OffsetFlag = (char)data[56];
		result.HedgeFlag = (char)data[57];
		result.MaxVolume = b.getInt(60);
		result.Price = b.getDouble(64);
		return result;
	}

	byte[] toBytes() {
		// allocate zero-fills the array, so the skipped bytes 58–59 and any text bytes left
		// unwritten go out as zero.
		ByteBuffer data = ByteBuffer.allocate(72).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		data.put(55, (byte)Direction);
		data.put(56, (byte)OffsetFlag);
		data.put(57, (byte)HedgeFlag);
		data.putInt(60, MaxVolume);
		// Price is written as the raw 8-byte IEEE value, so NaN and infinities pass through
		// unchanged.
		data.putDouble(64, Price);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQueryMaxOrderVolumeWithPriceField[");
		builder.append("BrokerID=").append(BrokerID);
		builder.append(",InvestorID=").append(InvestorID);
		builder.append(",InstrumentID=").append(InstrumentID);
		// A zero flag prints as a space so that a default-constructed object does not put a NUL
		// into the log line.
		builder.append(",Direction=").append(Direction == 0 ? ' ' : Direction);
		builder.append(",OffsetFlag=").append(OffsetFlag == 0 ? ' ' : OffsetFlag);
		builder.append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		builder.append(",MaxVolume=").append(MaxVolume);
		builder.append(",Price=").append(Price);
		builder.append("]");
		return builder.toString();
	}
}
