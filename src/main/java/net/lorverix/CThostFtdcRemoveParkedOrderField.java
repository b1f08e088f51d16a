/*
 * Packs three identifier strings into a 37-byte record and reads them back. The slots are
 * contiguous: BrokerID at 0 to 10, InvestorID at 11 to 23 and ParkedOrderID at 24 to 36
 * (11+13+13=37). The two decoders and toBytes use identical offsets, so a change to one slot width
 * must be made in all three.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 删除预埋单
 */
public final class CThostFtdcRemoveParkedOrderField {
	///经纪公司代码
	public String           BrokerID;
	///投资者代码
	public String           InvestorID;
	///预埋报单编号
	public String           ParkedOrderID;
    
    public CThostFtdcRemoveParkedOrderField() {
    }
    
    public CThostFtdcRemoveParkedOrderField(final String BrokerID, final String InvestorID, final String ParkedOrderID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ParkedOrderID = ParkedOrderID;

    }
    
	/**
	 * Returns null for null input. Otherwise it sets native order on the caller's buffer, and that
	 * change stays after return.
	 */
	static CThostFtdcRemoveParkedOrderField fromBuffer(final ByteBuffer data) {
		if (data == null) {
			return null;
		}
        // The assert runs only under -ea; without it a buffer of another size is not rejected
        // here.
        assert data.capacity() == 37;
        data.order(ByteOrder.nativeOrder());
		final CThostFtdcRemoveParkedOrderField result = new CThostFtdcRemoveParkedOrderField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.ParkedOrderID = BufferUtil.buffer2ascii(data, 24, 13);
		return result;
	}
	
	/**
	 * Decodes the same three slots straight from the array, with no wrapper, since every field is
	 * a string.
	 */
	static CThostFtdcRemoveParkedOrderField fromBytes(final byte[] data) {
		if (data == null) {
			return null;
		}
        assert data.length == 37;
		final CThostFtdcRemoveParkedOrderField result = new CThostFtdcRemoveParkedOrderField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.ParkedOrderID = BufferUtil.bytes2ascii(data, 24, 13);
		return result;
	}
	
	byte[] toBytes() {
		// allocate gives a zero-filled 37-byte buffer, and its backing array is returned after the
		// three strings are written.
		final ByteBuffer data = ByteBuffer.allocate(37).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, ParkedOrderID, 24, 13);
		return data.array();
	}

    @Override
    public String toString() {
        // Null fields appear as "null" in the output text.
        final StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcRemoveParkedOrderField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",ParkedOrderID=").append(ParkedOrderID)
            .append("]");
        return builder.toString();
    }
}
