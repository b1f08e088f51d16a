/*
 * Encodes four text fields into a 32-byte record and prints them. The widths 11, 13, 4 and 4 place
 * the fields at 0, 11, 24 and 28, and 28 + 4 equals the allocated 32. Unlike the account-register
 * record, there is no branch field between BankID and CurrencyID.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTransferSerialField
 */
public final
class	CThostFtdcQryTransferSerialField {
	public String			BrokerID;
	public String			AccountID;
	public String			BankID;
	public String			CurrencyID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(32)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, AccountID, 11, 13);
		ascii2bytes(data, BankID, 24, 4);
		ascii2bytes(data, CurrencyID, 28, 4);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryTransferSerialField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("CurrencyID=").append(CurrencyID);

		return sb.append("]").toString();
	}
}
