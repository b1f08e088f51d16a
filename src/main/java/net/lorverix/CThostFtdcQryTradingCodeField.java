/*
 * Converts a five-field query filter to and from a fixed 45-byte record: four consecutive text
 * ranges fill bytes 0 to 43 and byte 44 holds a single-byte code. fromBuffer and fromBytes decode
 * the same layout into a new object, toBytes writes it back into a fresh zero-filled array using
 * an absolute put for the code byte, and toString prints a NUL code as a space.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTradingCodeField
 */
public final
class	CThostFtdcQryTradingCodeField {
	public String			BrokerID;
	public String			InvestorID;
	public String			ExchangeID;
	public String			ClientID;
	public char			ClientIDType;

	public CThostFtdcQryTradingCodeField() {}

	public CThostFtdcQryTradingCodeField(String BrokerID, String InvestorID, String ExchangeID, String ClientID, char ClientIDType) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ExchangeID = ExchangeID;
		this.ClientID = ClientID;
		this.ClientIDType = ClientIDType;
	}

	static
	CThostFtdcQryTradingCodeField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// The layout sums to this size: 0+11=11, 11+13=24, 24+9=33, 33+11=44, plus the one code
		// byte at 44 gives 45; the check runs only with assertions enabled.
		assert data.capacity() == 45;
		// Sets the order on the caller's buffer, which keeps it after return; the absolute get
		// below ignores the buffer's position.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryTradingCodeField	result
			= new CThostFtdcQryTradingCodeField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.ExchangeID = buffer2ascii(data, 24, 9);
		result.ClientID = buffer2ascii(data, 33, 11);
		
		/* data[44] -> ClientIDType */
		result.ClientIDType = (char)data.get(44);
		
		return result;
	}

	static
	CThostFtdcQryTradingCodeField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// The same 45-byte layout as fromBuffer, checked only when assertions are enabled.
		assert data.length == 45;

		CThostFtdcQryTradingCodeField	result
			= new CThostFtdcQryTradingCodeField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.ExchangeID = bytes2ascii(data, 24, 9);
		result.ClientID = bytes2ascii(data, 33, 11);
		
		/* data[44] -> ClientIDType */
		result.ClientIDType = (char)data[44];
		
		return result;
	}

    byte[] toBytes() {
		// The allocated array starts zero-filled, so unwritten bytes stay zero.
		ByteBuffer		data = ByteBuffer.allocate(45)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, ExchangeID, 24, 9);
		// This range ends at byte 43, leaving byte 44 free for the code written next.
		ascii2bytes(data, ClientID, 33, 11);
		
		/* data[44] -> ClientIDType */
		data.put(44, (byte)ClientIDType);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryTradingCodeField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);
        sb.append(",").append("ExchangeID=").append(ExchangeID);
        sb.append(",").append("ClientID=").append(ClientID);
        // A zero code byte is printed as a space rather than an invisible NUL; other values are
        // printed unchanged.
        sb.append(",").append("ClientIDType=").append((ClientIDType == '\0') ? ' ': ClientIDType);

        return sb.append("]").toString();
    }
}
