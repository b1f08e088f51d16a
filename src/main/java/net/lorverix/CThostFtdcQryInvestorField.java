/*
 * Encodes two text fields into a 24-byte record and prints them. BrokerID is at 0 with width 11
 * and InvestorID at 11 with width 13, the same layout used by
 * CThostFtdcQryCFMMCTradingAccountKeyField.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryInvestorField
 */
public final
class	CThostFtdcQryInvestorField {
	public String			BrokerID;
	public String			InvestorID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(24)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryInvestorField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);

		return sb.append("]").toString();
	}
}
