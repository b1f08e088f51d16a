/*
 * Converts a 56-byte record to a Java object and back. Three fixed-width ASCII text slots at
 * offsets 0, 11 and 24 (widths 11, 13 and 31) are followed by a one-byte HedgeFlag at offset 55.
 * fromBuffer and fromBytes decode into a new instance, and toBytes writes the same layout into a
 * new array, so all three must agree on every offset.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryInvestorProductGroupMarginField {

	public CThostFtdcQryInvestorProductGroupMarginField() {
	}

	public CThostFtdcQryInvestorProductGroupMarginField(String BrokerID,
			String InvestorID, String ProductGroupID, char HedgeFlag) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ProductGroupID = ProductGroupID;
		this.HedgeFlag = HedgeFlag;
	}

	static CThostFtdcQryInvestorProductGroupMarginField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 56;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryInvestorProductGroupMarginField result = new CThostFtdcQryInvestorProductGroupMarginField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.ProductGroupID = buffer2ascii(data, 24, 31);
		// The flag byte follows the slot that ends at 54; a byte of 0x80 or above sign-extends, so
		// it becomes a char above 0xFF.
		result.HedgeFlag = (char) data.get(55);
		return result;
	}

	static CThostFtdcQryInvestorProductGroupMarginField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 56;
		CThostFtdcQryInvestorProductGroupMarginField result = new CThostFtdcQryInvestorProductGroupMarginField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.ProductGroupID = bytes2ascii(data, 24, 31);
		result.HedgeFlag = (char) data[55];
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(56).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.ProductGroupID, 24, 31);
		// Keeps only the low eight bits of the char, so only flags 0–127 come back unchanged
		// through fromBytes.
		data.put(55, (byte) this.HedgeFlag);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryInvestorProductGroupMarginField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",ProductGroupID=").append(this.ProductGroupID);
		// A zero flag, as in an instance from the no-arg constructor, prints as a space instead of
		// a NUL character.
		builder.append(",HedgeFlag=").append(this.HedgeFlag == '\0' ? ' ' : this.HedgeFlag);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String ProductGroupID;
	public char HedgeFlag;
}
