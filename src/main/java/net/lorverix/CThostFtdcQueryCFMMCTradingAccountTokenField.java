/*
 * Holds two identifier strings and converts them to and from a fixed 24-byte record: the first 11
 * bytes hold BrokerID and the next 13 hold InvestorID. fromBuffer and fromBytes decode with the
 * same offsets that toBytes writes, and toString formats the pair for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 查询保证金监管系统经纪公司资金账户密钥
 */
public final class CThostFtdcQueryCFMMCTradingAccountTokenField {
	//经纪公司代码
	public String BrokerID;
	//投资者代码
	public String InvestorID;
	
	public CThostFtdcQueryCFMMCTradingAccountTokenField() {
	}

	public CThostFtdcQueryCFMMCTradingAccountTokenField(
			String BrokerID,
			String InvestorID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
	}

	/**
	 * Returns null for a null buffer. The size check is an assert, so it runs only when assertions
	 * are enabled. Setting native order also changes the caller's buffer, even though only text is
	 * read here.
	 */
	static CThostFtdcQueryCFMMCTradingAccountTokenField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 24;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQueryCFMMCTradingAccountTokenField result = new CThostFtdcQueryCFMMCTradingAccountTokenField();
		// Offsets and widths must match fromBytes and toBytes: 0 + 11 = 11, and 11 + 13 = 24, the
		// asserted size.
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		return result;
	}

	/**
	 * Reads straight from the array with no ByteBuffer wrapper, because the record holds no
	 * numeric fields.
	 */
	static CThostFtdcQueryCFMMCTradingAccountTokenField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 24;

		CThostFtdcQueryCFMMCTradingAccountTokenField result = new CThostFtdcQueryCFMMCTradingAccountTokenField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(24).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQueryCFMMCTradingAccountTokenField[");
		builder.append("BrokerID=").append(BrokerID);
		builder.append(",InvestorID=").append(InvestorID);
		builder.append("]");
		return builder.toString();
	}
}
