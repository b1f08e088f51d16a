/*
 * Packs three identifier strings into a 37-byte record and reads them back. The slots are
 * contiguous with no padding: BrokerID at 0 to 10, InvestorID at 11 to 23 and ParkedOrderActionID
 * at 24 to 36 (11+13+13=37). fromBuffer, fromBytes and toBytes must keep these widths in step.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 删除预埋撤单
 */
public final class CThostFtdcRemoveParkedOrderActionField {
	///经纪公司代码
	public String           BrokerID;
	///投资者代码
	public String           InvestorID;
	///预埋撤单编号
	public String           ParkedOrderActionID;
    
    public CThostFtdcRemoveParkedOrderActionField() {
    }
    
    public CThostFtdcRemoveParkedOrderActionField(final String BrokerID, final String InvestorID, final String ParkedOrderActionID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ParkedOrderActionID = ParkedOrderActionID;

    }
    
	/**
	 * Returns null for a null buffer. It still sets native order on the caller's buffer and leaves
	 * that change in place, although only strings are read.
	 */
	static CThostFtdcRemoveParkedOrderActionField fromBuffer(final ByteBuffer data) {
		if (data == null) {
			return null;
		}
        // This check applies only when assertions are enabled; otherwise the buffer's size is not
        // checked here.
        assert data.capacity() == 37;
        data.order(ByteOrder.nativeOrder());
		final CThostFtdcRemoveParkedOrderActionField result = new CThostFtdcRemoveParkedOrderActionField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.ParkedOrderActionID = BufferUtil.buffer2ascii(data, 24, 13);
		return result;
	}
	
	/**
	 * Reads the same three slots directly from the array, and needs no ByteBuffer view because
	 * there are no numeric fields.
	 */
	static CThostFtdcRemoveParkedOrderActionField fromBytes(final byte[] data) {
		if (data == null) {
			return null;
		}
        assert data.length == 37;
		final CThostFtdcRemoveParkedOrderActionField result = new CThostFtdcRemoveParkedOrderActionField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.ParkedOrderActionID = BufferUtil.bytes2ascii(data, 24, 13);
		return result;
	}
	
	byte[] toBytes() {
		// The zero-filled 37-byte buffer's backing array is returned as-is after the three string
		// slots are written.
		final ByteBuffer data = ByteBuffer.allocate(37).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, ParkedOrderActionID, 24, 13);
		return data.array();
	}

    @Override
    public String toString() {
        // Prints null fields as "null"; 128 is only the builder's starting capacity.
        final StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcRemoveParkedOrderActionField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",ParkedOrderActionID=").append(ParkedOrderActionID)
            .append("]");
        return builder.toString();
    }
}
