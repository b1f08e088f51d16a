/*
 * Converts a 56-byte record of three text codes plus a one-byte flag to and from public fields.
 * The text slots are 0–11, 11–24 and 24–55, and the flag takes the last byte, 55. The readers and
 * toBytes share this layout, with the flag handled by direct byte access.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryInstrumentMarginRateField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///合约代码
    public String InstrumentID         ;
    ///投机套保标志
    public char HedgeFlag             ;

    /**
     * HedgeFlag starts as zero, shown as a space by toString.
     */
    public CThostFtdcQryInstrumentMarginRateField() {
        super();
    }

    public CThostFtdcQryInstrumentMarginRateField(String BrokerID, String InvestorID, String InstrumentID, char HedgeFlag) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.InstrumentID        = InstrumentID       ;
        this.HedgeFlag           = HedgeFlag          ;
    }

    /**
     * A null buffer gives null.
     */
    static CThostFtdcQryInstrumentMarginRateField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 13 + 31 + 1 = 56. This is enforced only with assertions enabled.
        assert data.capacity() == 56;
        // This sets the order on the caller's buffer. The single-byte get below does not depend on
        // it.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryInstrumentMarginRateField result = new CThostFtdcQryInstrumentMarginRateField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 24,31);
        // The flag byte sits right after the instrument slot, at 24 + 31 = 55.
        result.HedgeFlag           = (char)data.get(55);

        return result;
    }

    static CThostFtdcQryInstrumentMarginRateField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 56;

        CThostFtdcQryInstrumentMarginRateField result = new CThostFtdcQryInstrumentMarginRateField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 24,31);
        // Same index as fromBuffer, read from the array.
        result.HedgeFlag           = (char)data[55];

        return result;
    }

    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(56).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, InstrumentID        , 24,31);
        // Only the low 8 bits of the char are stored, so values above 255 do not come back intact.
        data.put(55, (byte)HedgeFlag);

        return data.array();
    }

    /**
     * A zero flag prints as a space.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryInstrumentMarginRateField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",InstrumentID=").append(InstrumentID)
            .append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag)
            .append("]");

        return builder.toString();
    }
}
