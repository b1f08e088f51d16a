/*
 * Encodes and decodes a 55-byte record of three text codes held in public String fields. The slots
 * are 0–11, 11–24, and 24–55 for the combined instrument code. Both static readers build a new
 * instance from these slots, and toBytes writes them into a fresh array.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcQryInvestorPositionCombineDetailField {

    ///经纪公司代码
    public String BrokerID             ;
    ///投资者代码
    public String InvestorID           ;
    ///组合合约代码
    public String CombInstrumentID     ;

    /**
     * The three fields begin null.
     */
    public CThostFtdcQryInvestorPositionCombineDetailField() {
        super();
    }

    public CThostFtdcQryInvestorPositionCombineDetailField(String BrokerID, String InvestorID, String CombInstrumentID) {
        super();
        this.BrokerID            = BrokerID           ;
        this.InvestorID          = InvestorID         ;
        this.CombInstrumentID    = CombInstrumentID   ;
    }

    /**
     * Null input yields null.
     */
    static CThostFtdcQryInvestorPositionCombineDetailField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // 11 + 13 + 31 = 55. The check runs only when assertions are enabled.
        assert data.capacity() == 55;
        // This mutates the caller's buffer order, and the change lasts.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcQryInvestorPositionCombineDetailField result = new CThostFtdcQryInvestorPositionCombineDetailField();
        result.BrokerID            = BufferUtil.buffer2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.buffer2ascii(data, 11,13);
        // CombInstrumentID fills the last 31 bytes, from 24 to 55.
        result.CombInstrumentID    = BufferUtil.buffer2ascii(data, 24,31);

        return result;
    }

    /**
     * Uses the same offsets as fromBuffer, on a plain byte array.
     */
    static CThostFtdcQryInvestorPositionCombineDetailField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 55;

        CThostFtdcQryInvestorPositionCombineDetailField result = new CThostFtdcQryInvestorPositionCombineDetailField();
        result.BrokerID            = BufferUtil.bytes2ascii(data, 0,11);
        result.InvestorID          = BufferUtil.bytes2ascii(data, 11,13);
        result.CombInstrumentID    = BufferUtil.bytes2ascii(data, 24,31);

        return result;
    }

    /**
     * Bytes left unwritten stay zero from allocate. The backing array is the result.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID            , 0,11);
        BufferUtil.ascii2bytes(data, InvestorID          , 11,13);
        BufferUtil.ascii2bytes(data, CombInstrumentID    , 24,31);

        return data.array();
    }

    /**
     * Null fields appear as null in the text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcQryInvestorPositionCombineDetailField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",CombInstrumentID=").append(CombInstrumentID)
            .append("]");

        return builder.toString();
    }
}
