/*
 * Converts between a 42-byte record of two text codes and an object with two public String fields.
 * Both static readers decode slot 0–11 and slot 11–42. toBytes writes the same slots into a new
 * zero-filled 42-byte array.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryCombInstrumentGuardField {

    ///经纪公司代码
    public String BrokerID             ;
    ///合约代码
    public String InstrumentID         ;

    public CThostFtdcQryCombInstrumentGuardField() {
        super();
    }

    public CThostFtdcQryCombInstrumentGuardField(String BrokerID, String InstrumentID) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InstrumentID        = InstrumentID       ;
    }

    /**
     * Null input yields null.
     */
    static CThostFtdcQryCombInstrumentGuardField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // Two slots of 11 and 31 bytes fill exactly 42. This check is skipped unless assertions
        // are enabled.
        assert data.capacity() == 42;
        // Changes the byte order of the passed buffer itself, and the caller keeps that order.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryCombInstrumentGuardField result = new CThostFtdcQryCombInstrumentGuardField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InstrumentID        = BufferUtil.buffer2ascii(data, 11,31);

        return result;
    }

    /**
     * These offsets and widths mirror fromBuffer and toBytes, so a change to one slot must be made
     * in all three.
     */
    static CThostFtdcQryCombInstrumentGuardField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 42;

        CThostFtdcQryCombInstrumentGuardField result = new CThostFtdcQryCombInstrumentGuardField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InstrumentID        = BufferUtil.bytes2ascii(data, 11,31);

        return result;
    }

    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(42).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InstrumentID        , 11,31);

        return data.array();
    }

    /**
     * StringBuilder.append writes null fields as null. The capacity of 128 is only a starting size
     * and grows as needed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryCombInstrumentGuardField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InstrumentID=").append(InstrumentID)
            .append("]");

        return builder.toString();
    }
}
