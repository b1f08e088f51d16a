/*
 * Maps a 64-byte fixed-width record of four text codes to and from public String fields.
 * fromBuffer and fromBytes read the same four slots into a new instance, and toBytes writes them
 * back into a fresh array. All three share one layout: bytes 0–11, 11–24, 24–55 and 55–64.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryCombActionField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///合约代码
    public String InstrumentID         ;
    ///交易所代码
    public String ExchangeID           ;

    /**
     * Leaves all four fields null, which is what toString prints and toBytes then writes.
     */
    public CThostFtdcQryCombActionField() {
        super();
    }

    public CThostFtdcQryCombActionField(String BrokerID, String InvestorID, String InstrumentID, String ExchangeID) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.InstrumentID        = InstrumentID       ;
        this.ExchangeID          = ExchangeID         ;
    }

    /**
     * A null buffer gives null rather than an exception.
     */
    static CThostFtdcQryCombActionField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // This runs only when assertions are enabled. Without them, a buffer of another size
        // reaches the slot reads unchecked.
        assert data.capacity() == 64;
        // Sets the byte order on the caller's own buffer, and the change stays after return.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryCombActionField result = new CThostFtdcQryCombActionField();
        // The slot widths add up to the asserted size: 11 + 13 + 31 + 9 = 64.
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 24,31);
        result.ExchangeID          = BufferUtil.buffer2ascii(data, 55,9);

        return result;
    }

    /**
     * Uses the same offsets as fromBuffer, so both readers yield equal fields for equal bytes.
     */
    static CThostFtdcQryCombActionField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 64;

        CThostFtdcQryCombActionField result = new CThostFtdcQryCombActionField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 24,31);
        result.ExchangeID          = BufferUtil.bytes2ascii(data, 55,9);

        return result;
    }

    /**
     * allocate zero-fills, so any byte the helper leaves unwritten stays zero. The result is the
     * buffer's backing array.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, InstrumentID        , 24,31);
        BufferUtil.ascii2bytes(data, ExchangeID          , 55,9);

        return data.array();
    }

    /**
     * StringBuilder.append writes a null field as the text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryCombActionField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",InstrumentID=").append(InstrumentID)
            .append(",ExchangeID=").append(ExchangeID)
            .append("]");

        return builder.toString();
    }
}
