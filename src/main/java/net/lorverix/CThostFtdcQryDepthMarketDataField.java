/*
 * Wraps a single 31-byte text slot as one String field. It can be read from a ByteBuffer or a byte
 * array and written back to a new 31-byte array.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryDepthMarketDataField {

    ///合约代码
    public String InstrumentID         ;

    /**
     * Leaves InstrumentID null until it is set.
     */
    public CThostFtdcQryDepthMarketDataField() {
        super();
    }

    public CThostFtdcQryDepthMarketDataField(String InstrumentID) {
        super();
        this.InstrumentID        = InstrumentID       ;
    }

    /**
     * Null input gives null. The size check below runs only with assertions enabled.
     */
    static CThostFtdcQryDepthMarketDataField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // The one slot spans the whole record, offset 0 and width 31. A resize has to change the
        // asserts, the allocation and the width together.
        assert data.capacity() == 31;
        // This reorders the caller's buffer as a lasting side effect.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryDepthMarketDataField result = new CThostFtdcQryDepthMarketDataField();
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 0,31);

        return result;
    }

    static CThostFtdcQryDepthMarketDataField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 31;

        CThostFtdcQryDepthMarketDataField result = new CThostFtdcQryDepthMarketDataField();
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 0,31);

        return result;
    }

    /**
     * allocate zero-fills, so any byte the helper leaves unwritten stays zero.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(31).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, InstrumentID        , 0,31);

        return data.array();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryDepthMarketDataField[")
            .append("InstrumentID=").append(InstrumentID)
            .append("]");

        return builder.toString();
    }
}
