/*
 * Holds a 304-byte login record of two ints followed by eighteen text slots, and converts it to
 * and from native-order bytes. fromBuffer and fromBytes decode the same layout and toBytes writes
 * it, so the offsets, the widths and the choice of BufferUtil helper for each field must match in
 * all three. The slots run contiguously from offset 8 to the end at 304, with no unused bytes.
 * Fields read with the ascii helpers are written with ascii2bytes, and those read with the str
 * helpers are written with str2bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 登录信息
 */
public final class CThostFtdcLoginInfoField {

    /**
     * 前置编号
     */
    public int FrontID;

    /**
     * 会话编号
     */
    public int SessionID;

    /**
     * 经纪公司代码
     */
    public String BrokerID;

    /**
     * 用户代码
     */
    public String UserID;

    /**
     * 登录日期
     */
    public String LoginDate;

    /**
     * 登录时间
     */
    public String LoginTime;

    /**
     * IP地址
     */
    public String IPAddress;

    /**
     * 用户端产品信息
     */
    public String UserProductInfo;

    /**
     * 接口端产品信息
     */
    public String InterfaceProductInfo;

    /**
     * 协议信息
     */
    public String ProtocolInfo;

    /**
     * 系统名称
     */
    public String SystemName;

    /**
     * 密码
     */
    public String Password;

    /**
     * 最大报单引用
     */
    public String MaxOrderRef;

    /**
     * 上期所时间
     */
    public String SHFETime;

    /**
     * 大商所时间
     */
    public String DCETime;

    /**
     * 郑商所时间
     */
    public String CZCETime;

    /**
     * 中金所时间
     */
    public String FFEXTime;

    /**
     * Mac地址
     */
    public String MacAddress;

    /**
     * 动态密码
     */
    public String OneTimePassword;

    /**
     * 能源中心时间
     */
    public String INETime;

    /**
     * Constructs CThostFtdcLoginInfoField
     */
    public CThostFtdcLoginInfoField() {
    }

    /**
     * Constructs CThostFtdcLoginInfoField with fields
     */
    public CThostFtdcLoginInfoField(int FrontID, int SessionID, String BrokerID, String UserID, String LoginDate,
            String LoginTime, String IPAddress, String UserProductInfo, String InterfaceProductInfo,
            String ProtocolInfo, String SystemName, String Password, String MaxOrderRef, String SHFETime,
            String DCETime, String CZCETime, String FFEXTime, String MacAddress, String OneTimePassword,
            String INETime) {
        // All twenty values are stored as given, without length or null checks; slot widths matter
        // only when toBytes writes them.
        this.FrontID = FrontID;
        this.SessionID = SessionID;
        this.BrokerID = BrokerID;
        this.UserID = UserID;
        this.LoginDate = LoginDate;
        this.LoginTime = LoginTime;
        this.IPAddress = IPAddress;
        this.UserProductInfo = UserProductInfo;
        this.InterfaceProductInfo = InterfaceProductInfo;
        this.ProtocolInfo = ProtocolInfo;
        this.SystemName = SystemName;
        this.Password = Password;
        this.MaxOrderRef = MaxOrderRef;
        this.SHFETime = SHFETime;
        this.DCETime = DCETime;
        this.CZCETime = CZCETime;
        this.FFEXTime = FFEXTime;
        this.MacAddress = MacAddress;
        this.OneTimePassword = OneTimePassword;
        this.INETime = INETime;
    }

    /**
     * Absolute reads leave the buffer's position alone, but its byte order is switched to native
     * and stays that way for the caller; a null buffer yields null.
     */
    static CThostFtdcLoginInfoField fromBuffer(ByteBuffer data) {

        if (data == null)
            return null;

        // This is checked only with assertions enabled; otherwise an int read beyond the limit
        // throws IndexOutOfBoundsException, and bytes past 304 are ignored.
        assert data.capacity() == 304;
        data.order(ByteOrder.nativeOrder());

        final CThostFtdcLoginInfoField result = new CThostFtdcLoginInfoField();

        // Native order decides how the ints decode: on a little-endian machine, bytes 07 00 00 00
        // at offset 0 give FrontID 7, and toBytes writes 7 the same way.
        result.FrontID = data.getInt(0);
        result.SessionID = data.getInt(4);
        // Each slot starts where the previous one ends, e.g. 8 + 11 = 19 for UserID and 19 + 16 =
        // 35 for LoginDate.
        result.BrokerID = BufferUtil.buffer2ascii(data, 8, 11);
        result.UserID = BufferUtil.buffer2ascii(data, 19, 16);
        result.LoginDate = BufferUtil.buffer2ascii(data, 35, 9);
        result.LoginTime = BufferUtil.buffer2ascii(data, 44, 9);
        // From here several fields use the str helpers instead of the ascii ones, and toBytes uses
        // str2bytes for exactly these fields.
        result.IPAddress = BufferUtil.buffer2str(data, 53, 16);
        result.UserProductInfo = BufferUtil.buffer2str(data, 69, 11);
        result.InterfaceProductInfo = BufferUtil.buffer2str(data, 80, 11);
        result.ProtocolInfo = BufferUtil.buffer2str(data, 91, 11);
        result.SystemName = BufferUtil.buffer2str(data, 102, 41);
        result.Password = BufferUtil.buffer2str(data, 143, 41);
        result.MaxOrderRef = BufferUtil.buffer2str(data, 184, 13);
        result.SHFETime = BufferUtil.buffer2ascii(data, 197, 9);
        result.DCETime = BufferUtil.buffer2ascii(data, 206, 9);
        result.CZCETime = BufferUtil.buffer2ascii(data, 215, 9);
        result.FFEXTime = BufferUtil.buffer2ascii(data, 224, 9);
        result.MacAddress = BufferUtil.buffer2str(data, 233, 21);
        result.OneTimePassword = BufferUtil.buffer2str(data, 254, 41);
        // INETime ends at 295 + 9 = 304, the full record length.
        result.INETime = BufferUtil.buffer2ascii(data, 295, 9);

        return result;
    }

    /**
     * Reads the same layout as fromBuffer from a byte array; only the two ints go through the
     * native-order wrapper, which shares the array instead of copying it.
     */
    static CThostFtdcLoginInfoField fromBytes(byte[] data) {

        if (data == null)
            return null;

        // An array shorter than 8 bytes makes the int reads throw IndexOutOfBoundsException even
        // when assertions are off.
        assert data.length == 304;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        final CThostFtdcLoginInfoField result = new CThostFtdcLoginInfoField();

        result.FrontID = buffer.getInt(0);
        result.SessionID = buffer.getInt(4);
        result.BrokerID = BufferUtil.bytes2ascii(data, 8, 11);
        result.UserID = BufferUtil.bytes2ascii(data, 19, 16);
        result.LoginDate = BufferUtil.bytes2ascii(data, 35, 9);
        result.LoginTime = BufferUtil.bytes2ascii(data, 44, 9);
        result.IPAddress = BufferUtil.bytes2str(data, 53, 16);
        result.UserProductInfo = BufferUtil.bytes2str(data, 69, 11);
        result.InterfaceProductInfo = BufferUtil.bytes2str(data, 80, 11);
        result.ProtocolInfo = BufferUtil.bytes2str(data, 91, 11);
        result.SystemName = BufferUtil.bytes2str(data, 102, 41);
        result.Password = BufferUtil.bytes2str(data, 143, 41);
        result.MaxOrderRef = BufferUtil.bytes2str(data, 184, 13);
        result.SHFETime = BufferUtil.bytes2ascii(data, 197, 9);
        result.DCETime = BufferUtil.bytes2ascii(data, 206, 9);
        result.CZCETime = BufferUtil.bytes2ascii(data, 215, 9);
        result.FFEXTime = BufferUtil.bytes2ascii(data, 224, 9);
        result.MacAddress = BufferUtil.bytes2str(data, 233, 21);
        result.OneTimePassword = BufferUtil.bytes2str(data, 254, 41);
        result.INETime = BufferUtil.bytes2ascii(data, 295, 9);

        return result;
    }

    /**
     * Builds a fresh, zero-filled 304-byte array in native order, the inverse of fromBytes on the
     * same platform.
     */
    byte[] toBytes() {
        final ByteBuffer data = ByteBuffer.allocate(304).order(ByteOrder.nativeOrder());
        data.putInt(0, FrontID);
        data.putInt(4, SessionID);
        BufferUtil.ascii2bytes(data, BrokerID, 8, 11);
        BufferUtil.ascii2bytes(data, UserID, 19, 16);
        BufferUtil.ascii2bytes(data, LoginDate, 35, 9);
        BufferUtil.ascii2bytes(data, LoginTime, 44, 9);
        // IPAddress through OneTimePassword use str2bytes, except for the exchange time fields,
        // matching the str readers for the same fields in fromBuffer and fromBytes.
        BufferUtil.str2bytes(data, IPAddress, 53, 16);
        BufferUtil.str2bytes(data, UserProductInfo, 69, 11);
        BufferUtil.str2bytes(data, InterfaceProductInfo, 80, 11);
        BufferUtil.str2bytes(data, ProtocolInfo, 91, 11);
        BufferUtil.str2bytes(data, SystemName, 102, 41);
        BufferUtil.str2bytes(data, Password, 143, 41);
        BufferUtil.str2bytes(data, MaxOrderRef, 184, 13);
        BufferUtil.ascii2bytes(data, SHFETime, 197, 9);
        BufferUtil.ascii2bytes(data, DCETime, 206, 9);
        BufferUtil.ascii2bytes(data, CZCETime, 215, 9);
        BufferUtil.ascii2bytes(data, FFEXTime, 224, 9);
        BufferUtil.str2bytes(data, MacAddress, 233, 21);
        BufferUtil.str2bytes(data, OneTimePassword, 254, 41);
        BufferUtil.ascii2bytes(data, INETime, 295, 9);
        // Absolute puts leave the position at 0, which array() does not depend on; the whole
        // backing array is returned.
        return data.array();
    }

    @Override
    public String toString() {
        // 128 is only an initial capacity; the builder grows to fit all twenty fields.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcLoginInfoField[");
        builder.append("FrontID=").append(FrontID);
        builder.append(",SessionID=").append(SessionID);
        builder.append(",BrokerID=").append(BrokerID);
        builder.append(",UserID=").append(UserID);
        builder.append(",LoginDate=").append(LoginDate);
        builder.append(",LoginTime=").append(LoginTime);
        builder.append(",IPAddress=").append(IPAddress);
        builder.append(",UserProductInfo=").append(UserProductInfo);
        builder.append(",InterfaceProductInfo=").append(InterfaceProductInfo);
        builder.append(",ProtocolInfo=").append(ProtocolInfo);
        builder.append(",SystemName=").append(SystemName);
        builder.append(",Password=").append(Password);
        builder.append(",MaxOrderRef=").append(MaxOrderRef);
        builder.append(",SHFETime=").append(SHFETime);
        builder.append(",DCETime=").append(DCETime);
        builder.append(",CZCETime=").append(CZCETime);
        builder.append(",FFEXTime=").append(FFEXTime);
        builder.append(",MacAddress=").append(MacAddress);
        builder.append(",OneTimePassword=").append(OneTimePassword);
        builder.append(",INETime=").append(INETime);
        builder.append("]");
        return builder.toString();
    }

}
