/*
 * Packs two text codes and a one-byte flag into a 43-byte record and unpacks them into public
 * fields. The flag is the final byte, read and written directly rather than through the text
 * helpers. The static readers and toBytes share the slots 0–11, 11–42 and the single byte at 42.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryExchangeMarginRateField {

    ///经纪公司代码
    public String BrokerID             ;
    ///合约代码
    public String InstrumentID         ;
    ///投机套保标志
    public char HedgeFlag             ;

    /**
     * The flag starts as zero here, which toString shows as a space.
     */
    public CThostFtdcQryExchangeMarginRateField() {
        super();
    }

    public CThostFtdcQryExchangeMarginRateField(String BrokerID, String InstrumentID, char HedgeFlag) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InstrumentID        = InstrumentID       ;
        this.HedgeFlag           = HedgeFlag          ;
    }

    /**
     * Null input gives null.
     */
    static CThostFtdcQryExchangeMarginRateField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 31 + 1 = 43. This is checked only when assertions are enabled.
        assert data.capacity() == 43;
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryExchangeMarginRateField result = new CThostFtdcQryExchangeMarginRateField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 11,31);
        // Reads the flag by absolute index 42, just after the text bytes. A single-byte read is
        // unaffected by the byte order set above.
        result.HedgeFlag           = (char)data.get(42);

        return result;
    }

    static CThostFtdcQryExchangeMarginRateField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 43;

        CThostFtdcQryExchangeMarginRateField result = new CThostFtdcQryExchangeMarginRateField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 11,31);
        // Same index as fromBuffer, read straight from the array.
        result.HedgeFlag           = (char)data[42];

        return result;
    }

    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(43).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InstrumentID        , 11,31);
        // The cast keeps only the low 8 bits, so a char above 255 does not come back unchanged
        // from a round trip.
        data.put(42, (byte)HedgeFlag);

        return data.array();
    }

    /**
     * A zero flag prints as a space instead of a NUL character.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryExchangeMarginRateField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InstrumentID=").append(InstrumentID)
            .append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag)
            .append("]");

        return builder.toString();
    }
}
