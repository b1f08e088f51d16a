/*
 * Encodes three text fields into a 20-byte record and prints them. toBytes places BrokerID at 0,
 * BankID at 11 and BankBrchID at 15, each offset being the previous one plus its width, and the
 * last width of 5 ends the buffer at 20.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryContractBankField
 */
public final
class	CThostFtdcQryContractBankField {
	public String			BrokerID;
	public String			BankID;
	public String			BankBrchID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(20)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, BankID, 11, 4);
		ascii2bytes(data, BankBrchID, 15, 5);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryContractBankField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("BankBrchID=").append(BankBrchID);

		return sb.append("]").toString();
	}
}
