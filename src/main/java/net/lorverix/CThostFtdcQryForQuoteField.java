/*
 * Converts a query record of 82 fixed bytes to and from six public String fields. There are four
 * code slots, 0–11, 11–24, 24–55 and 55–64, plus two 9-byte time slots at 64 and 73. The code
 * slots use the ascii helpers, while the time slots use the str helpers. fromBuffer, fromBytes and
 * toBytes keep that pairing and the same offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryForQuoteField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///合约代码
    public String InstrumentID         ;
    ///交易所代码
    public String ExchangeID           ;
    ///开始时间
    public String InsertTimeStart      ;
    ///结束时间
    public String InsertTimeEnd        ;

    /**
     * All six fields start null.
     */
    public CThostFtdcQryForQuoteField() {
        super();
    }

    public CThostFtdcQryForQuoteField(String BrokerID, String InvestorID, String InstrumentID, String ExchangeID, String InsertTimeStart, String InsertTimeEnd) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.InstrumentID        = InstrumentID       ;
        this.ExchangeID          = ExchangeID         ;
        this.InsertTimeStart     = InsertTimeStart    ;
        this.InsertTimeEnd       = InsertTimeEnd      ;
    }

    /**
     * A null buffer gives null.
     */
    static CThostFtdcQryForQuoteField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 13 + 31 + 9 + 9 + 9 = 82. This is checked only when assertions are enabled.
        assert data.capacity() == 82;
        // This alters the order of the caller's buffer for good.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryForQuoteField result = new CThostFtdcQryForQuoteField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 24,31);
        result.ExchangeID          = BufferUtil.buffer2ascii(data, 55,9);
        // The start time is at 64 and the end time at 73, each 9 bytes wide. End 73 + 9 closes the
        // record at 82.
        result.InsertTimeStart     = BufferUtil.buffer2str(data, 64,9);
        result.InsertTimeEnd       = BufferUtil.buffer2str(data, 73,9);

        return result;
    }

    /**
     * Mirrors fromBuffer, using the same helper kind for each slot.
     */
    static CThostFtdcQryForQuoteField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 82;

        CThostFtdcQryForQuoteField result = new CThostFtdcQryForQuoteField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 24,31);
        result.ExchangeID          = BufferUtil.bytes2ascii(data, 55,9);
        // The time slots use bytes2str, matching the str2bytes calls in toBytes.
        result.InsertTimeStart     = BufferUtil.bytes2str(data, 64,9);
        result.InsertTimeEnd       = BufferUtil.bytes2str(data, 73,9);

        return result;
    }

    /**
     * Every byte starts zero after allocate, and the backing array is returned as is.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(82).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, InstrumentID        , 24,31);
        BufferUtil.ascii2bytes(data, ExchangeID          , 55,9);
        // The time fields go through str2bytes. Switching them to ascii2bytes would break the
        // match with the readers.
        BufferUtil.str2bytes(data, InsertTimeStart     , 64,9);
        BufferUtil.str2bytes(data, InsertTimeEnd       , 73,9);

        return data.array();
    }

    /**
     * Null fields print as null. The builder grows past 128 chars if needed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryForQuoteField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",InstrumentID=").append(InstrumentID)
            .append(",ExchangeID=").append(ExchangeID)
            .append(",InsertTimeStart=").append(InsertTimeStart)
            .append(",InsertTimeEnd=").append(InsertTimeEnd)
            .append("]");

        return builder.toString();
    }
}
