/*
 * Maps a query for combination actions reported to an exchange to and from a fixed 83-byte record,
 * where each of the five string fields holds its own slot of ASCII bytes. The two readers, one for
 * a ByteBuffer and one for a byte array, use the same offsets as the writer, so the output of
 * toBytes can be read back by fromBytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 请求查询交易所申报的组合交易
 */
public final class CThostFtdcQryExchangeCombActionField {
	/// 交易所-会员号
	public String ParticipantID;
	/// 交易所-交易编码
	public String ClientID;
	/// 交易所合约代码
	public String ExchangeInstID;
	/// 交易所代码
	public String ExchangeID;
	/// 交易所-交易员
	public String TraderID;

	public CThostFtdcQryExchangeCombActionField() {}

	public CThostFtdcQryExchangeCombActionField(String ParticipantID, String ClientID, String ExchangeInstID, String ExchangeID, String TraderID) {
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.ExchangeID = ExchangeID;
		this.TraderID = TraderID;
	}

	/**
	 * Returns null for null input; the size check is an assert, so it only runs when assertions
	 * are enabled. It also changes the byte order of the caller's buffer.
	 */
	static CThostFtdcQryExchangeCombActionField fromBuffer(ByteBuffer buffer) {
		if(buffer == null)
			return null;
		assert buffer.capacity() == 83;
		buffer.order(ByteOrder.nativeOrder());

		CThostFtdcQryExchangeCombActionField o = new CThostFtdcQryExchangeCombActionField();
		// Each slot starts where the one before ends: 0+11=11, 11+11=22, 22+31=53, 53+9=62, and
		// 62+21=83, which is the full record.
		o.ParticipantID = BufferUtil.buffer2ascii(buffer, 0, 11);
		o.ClientID = BufferUtil.buffer2ascii(buffer, 11, 11);
		o.ExchangeInstID = BufferUtil.buffer2ascii(buffer, 22, 31);
		o.ExchangeID = BufferUtil.buffer2ascii(buffer, 53, 9);
		o.TraderID = BufferUtil.buffer2ascii(buffer, 62, 21);
		return o;
	}

	static CThostFtdcQryExchangeCombActionField fromBytes(byte[] bytes) {
		if(bytes == null)
			return null;
		assert bytes.length == 83;

		CThostFtdcQryExchangeCombActionField o = new CThostFtdcQryExchangeCombActionField();
		o.ParticipantID = BufferUtil.bytes2ascii(bytes, 0, 11);
		o.ClientID = BufferUtil.bytes2ascii(bytes, 11, 11);
		o.ExchangeInstID = BufferUtil.bytes2ascii(bytes, 22, 31);
		o.ExchangeID = BufferUtil.bytes2ascii(bytes, 53, 9);
		o.TraderID = BufferUtil.bytes2ascii(bytes, 62, 21);
		return o;
	}

	/**
	 * The buffer is heap-allocated, so array() returns its 83-byte backing array, the same length
	 * that fromBytes asserts.
	 */
	byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(83).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(buffer, this.ParticipantID, 0, 11);
		BufferUtil.ascii2bytes(buffer, this.ClientID, 11, 11);
		BufferUtil.ascii2bytes(buffer, this.ExchangeInstID, 22, 31);
		BufferUtil.ascii2bytes(buffer, this.ExchangeID, 53, 9);
		BufferUtil.ascii2bytes(buffer, this.TraderID, 62, 21);
		return buffer.array();
	}

	/**
	 * A null field shows up as the text "null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryExchangeCombActionField[")
			.append("ParticipantID=").append(ParticipantID)
			.append(",ClientID=").append(ClientID)
			.append(",ExchangeInstID=").append(ExchangeInstID)
			.append(",ExchangeID=").append(ExchangeID)
			.append(",TraderID=").append(TraderID)
			.append("]");
		return sb.toString();
	}
}
