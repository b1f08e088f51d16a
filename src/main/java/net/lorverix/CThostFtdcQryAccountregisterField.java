/*
 * Encodes five text fields into a 37-byte record at fixed offsets and prints them. toBytes
 * allocates a zeroed buffer, passes each field with its offset and width to ascii2bytes, and
 * returns the backing array. The widths 11, 13, 4, 5 and 4 sum to the 37 bytes allocated.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryAccountregisterField
 */
public final
class	CThostFtdcQryAccountregisterField {
	public String			BrokerID;
	public String			AccountID;
	public String			BankID;
	public String			BankBranchID;
	public String			CurrencyID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(37)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, AccountID, 11, 13);
		ascii2bytes(data, BankID, 24, 4);
		ascii2bytes(data, BankBranchID, 28, 5);
		ascii2bytes(data, CurrencyID, 33, 4);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryAccountregisterField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("BankBranchID=").append(BankBranchID);
		sb.append(",").append("CurrencyID=").append(CurrencyID);

		return sb.append("]").toString();
	}
}
