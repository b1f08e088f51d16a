/*
 * Maps a 55-byte record of three text codes onto public String fields and back. The three slots
 * sit at 0–11, 11–24 and 24–55. Both static readers and toBytes use those same offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryInstrumentCommissionRateField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///合约代码
    public String InstrumentID         ;

    /**
     * The fields stay null until assigned.
     */
    public CThostFtdcQryInstrumentCommissionRateField() {
        super();
    }

    public CThostFtdcQryInstrumentCommissionRateField(String BrokerID, String InvestorID, String InstrumentID) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.InstrumentID        = InstrumentID       ;
    }

    /**
     * Null input returns null.
     */
    static CThostFtdcQryInstrumentCommissionRateField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 13 + 31 = 55. The assert runs only when assertions are enabled.
        assert data.capacity() == 55;
        // This changes the byte order of the caller's buffer, and the change persists.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryInstrumentCommissionRateField result = new CThostFtdcQryInstrumentCommissionRateField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 24,31);

        return result;
    }

    /**
     * Uses the same slots as fromBuffer, read from a plain array.
     */
    static CThostFtdcQryInstrumentCommissionRateField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 55;

        CThostFtdcQryInstrumentCommissionRateField result = new CThostFtdcQryInstrumentCommissionRateField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 24,31);

        return result;
    }

    /**
     * Zero-filled on allocation, so untouched bytes stay zero. The buffer's backing array is
     * returned.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, InstrumentID        , 24,31);

        return data.array();
    }

    /**
     * StringBuilder renders a null field as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryInstrumentCommissionRateField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",InstrumentID=").append(InstrumentID)
            .append("]");

        return builder.toString();
    }
}
