/*
 * Reads and writes a 64-byte fixed-width record of four text codes held in public String fields.
 * Both static readers fill a new instance from the same slots, and toBytes lays them out again in
 * a new array. Unlike a layout that puts the instrument before the exchange, here ExchangeID sits
 * at 24–33 and InstrumentID at 33–64.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryEWarrantOffsetField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///交易所代码
    public String ExchangeID           ;
    ///合约代码
    public String InstrumentID         ;

    public CThostFtdcQryEWarrantOffsetField() {
        super();
    }

    /**
     * The parameter order follows the byte order of the slots, not a separate convention.
     */
    public CThostFtdcQryEWarrantOffsetField(String BrokerID, String InvestorID, String ExchangeID, String InstrumentID) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.ExchangeID          = ExchangeID         ;
        this.InstrumentID        = InstrumentID       ;
    }

    /**
     * A null buffer returns null.
     */
    static CThostFtdcQryEWarrantOffsetField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 13 + 9 + 31 = 64, the asserted capacity. This is checked only when assertions are
        // enabled.
        assert data.capacity() == 64;
        // This mutates the caller's buffer order, which persists after the call.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryEWarrantOffsetField result = new CThostFtdcQryEWarrantOffsetField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        // ExchangeID comes before InstrumentID at offset 24 with width 9. The readers and toBytes
        // must keep that order to round-trip.
        result.ExchangeID          = BufferUtil.buffer2ascii(data, 24,9);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 33,31);

        return result;
    }

    /**
     * Mirrors fromBuffer slot for slot on a plain array.
     */
    static CThostFtdcQryEWarrantOffsetField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 64;

        CThostFtdcQryEWarrantOffsetField result = new CThostFtdcQryEWarrantOffsetField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.ExchangeID          = BufferUtil.bytes2ascii(data, 24,9);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 33,31);

        return result;
    }

    /**
     * The array starts all zero, so any byte the helper does not write stays zero. The returned
     * array backs the buffer.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, ExchangeID          , 24,9);
        BufferUtil.ascii2bytes(data, InstrumentID        , 33,31);

        return data.array();
    }

    /**
     * A null String field appears as null in the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryEWarrantOffsetField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",ExchangeID=").append(ExchangeID)
            .append(",InstrumentID=").append(InstrumentID)
            .append("]");

        return builder.toString();
    }
}
