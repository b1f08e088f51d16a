/*
 * Holds one trading-code record as public fields and converts it to and from a 52-byte
 * native-order record. The layout has four fixed-width text slots, a 4-byte flag and one
 * single-byte code, with trailing padding. toBytes writes the same offsets that fromBuffer and
 * fromBytes read.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 交易编码
 */
public final class CThostFtdcTradingCodeField {
	/**
	 * 投资者代码
	 */
	public String InvestorID;
	/**
	 * 经纪公司代码
	 */
	public String BrokerID;
	/**
	 * 交易所代码
	 */
	public String ExchangeID;
	/**
	 * 客户代码
	 */
	public String ClientID;
	/**
	 * 是否活跃
	 */
	public boolean IsActive;
	/**
	 * 交易编码类型
	 */
	public char ClientIDType;

	public CThostFtdcTradingCodeField() {}

	public CThostFtdcTradingCodeField(
			String InvestorID,
			String BrokerID,
			String ExchangeID,
			String ClientID,
			boolean IsActive,
			char ClientIDType)
	{
		this.InvestorID = InvestorID;
		this.BrokerID = BrokerID;
		this.ExchangeID = ExchangeID;
		this.ClientID = ClientID;
		this.IsActive = IsActive;
		this.ClientIDType = ClientIDType;
	}

	/**
	 * Layout: InvestorID 0 to 12, BrokerID 13 to 23, ExchangeID 24 to 32, ClientID 33 to 43, flag
	 * int 44 to 47, type byte 48, then bytes 49 to 51 as padding up to 52. Calling order() on the
	 * argument changes the caller's buffer.
	 */
	static CThostFtdcTradingCodeField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 52;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcTradingCodeField result = new CThostFtdcTradingCodeField();
		result.InvestorID = BufferUtil.buffer2ascii(data, 0, 13);
		result.BrokerID = BufferUtil.buffer2ascii(data, 13, 11);
		result.ExchangeID = BufferUtil.buffer2ascii(data, 24, 9);
		result.ClientID = BufferUtil.buffer2ascii(data, 33, 11);
		// Any non-zero int counts as true, so a stored 2 decodes to true but is written back as 1.
		result.IsActive = 0!=data.getInt(44);
		// The byte is cast to char, so the type code survives a round trip only for values 0 to
		// 127.
		result.ClientIDType = (char)data.get(48);
		return result;
	}

	static CThostFtdcTradingCodeField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 52;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcTradingCodeField result = new CThostFtdcTradingCodeField();
		result.InvestorID = BufferUtil.bytes2ascii(data, 0, 13);
		result.BrokerID = BufferUtil.bytes2ascii(data, 13, 11);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 24, 9);
		result.ClientID = BufferUtil.bytes2ascii(data, 33, 11);
		result.IsActive = 0!=b.getInt(44);
		result.ClientIDType = (char)data[48];
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(52).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, InvestorID, 0, 13);
		BufferUtil.ascii2bytes(data, BrokerID, 13, 11);
		BufferUtil.ascii2bytes(data, ExchangeID, 24, 9);
		BufferUtil.ascii2bytes(data, ClientID, 33, 11);
		// The flag is stored as a full 4-byte int, not a single byte, to fill the slot at 44.
		data.putInt(44, IsActive?1:0);
		// Only the low 8 bits of the char are kept.
		data.put(48, (byte)ClientIDType);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcTradingCodeField[");
		builder.append("InvestorID=").append(InvestorID);
		builder.append(",BrokerID=").append(BrokerID);
		builder.append(",ExchangeID=").append(ExchangeID);
		builder.append(",ClientID=").append(ClientID);
		builder.append(",IsActive=").append(IsActive);
		// A NUL type code prints as a space so the output stays readable.
		builder.append(",ClientIDType=").append((ClientIDType)=='\0'?' ':ClientIDType);
		builder.append(']');
		return builder.toString();
	}
}
