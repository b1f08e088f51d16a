/*
 * Holds a 27-byte record of two text fields, BrokerID in bytes 0 to 10 and UserID in bytes 11 to
 * 26, and converts it to and from native-order bytes. fromBuffer, fromBytes and toBytes share
 * these offsets and must change together.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 登录禁止用户
 */
public final class CThostFtdcLoginForbiddenUserField {

    /**
     * 经纪公司代码
     */
    public String BrokerID;

    /**
     * 用户代码
     */
    public String UserID;

    /**
     * Constructs CThostFtdcLoginForbiddenUserField
     */
    public CThostFtdcLoginForbiddenUserField() {
    }

    /**
     * Constructs CThostFtdcLoginForbiddenUserField with fields
     */
    public CThostFtdcLoginForbiddenUserField(String BrokerID, String UserID) {
        this.BrokerID = BrokerID;
        this.UserID = UserID;
    }

    /**
     * Reads by absolute index, leaving the position untouched but switching the caller's buffer to
     * native order; a null buffer yields null.
     */
    static CThostFtdcLoginForbiddenUserField fromBuffer(ByteBuffer data) {

        if (data == null)
            return null;

        assert data.capacity() == 27;
        data.order(ByteOrder.nativeOrder());

        final CThostFtdcLoginForbiddenUserField result = new CThostFtdcLoginForbiddenUserField();

        result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
        result.UserID = BufferUtil.buffer2ascii(data, 11, 16);

        return result;
    }

    static CThostFtdcLoginForbiddenUserField fromBytes(byte[] data) {

        if (data == null)
            return null;

        // No ByteBuffer wrapper is needed because the record has no numeric fields, and the length
        // check runs only with assertions enabled.
        assert data.length == 27;

        final CThostFtdcLoginForbiddenUserField result = new CThostFtdcLoginForbiddenUserField();

        result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
        result.UserID = BufferUtil.bytes2ascii(data, 11, 16);

        return result;
    }

    byte[] toBytes() {
        // Returns a zero-filled 27-byte array; native order has no effect here since no multi-byte
        // number is written.
        final ByteBuffer data = ByteBuffer.allocate(27).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
        BufferUtil.ascii2bytes(data, UserID, 11, 16);
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcLoginForbiddenUserField[");
        builder.append("BrokerID=").append(BrokerID);
        builder.append(",UserID=").append(UserID);
        builder.append("]");
        return builder.toString();
    }

}
