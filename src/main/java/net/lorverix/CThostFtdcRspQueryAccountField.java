/*
 * Holds one bank-account query response record as public mutable fields and converts it to and
 * from a fixed 544-byte layout in native byte order. fromBuffer and fromBytes read the same
 * offsets, one through a ByteBuffer and one from a raw array, and toBytes writes those same
 * offsets back. Any change to an offset, width or helper choice must be made in all three. Text
 * slots go through BufferUtil, using either the str or the ascii helper family for each field.
 * Single-byte flags are cast between byte and char, and ints and doubles are read or written at
 * absolute offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * The class does no validation, and every field can be read and written directly. Field
 * declaration order matches the increasing byte offsets used by the three conversion methods.
 */
public final class CThostFtdcRspQueryAccountField {

    // 业务功能码
    public String TradeCode;

    // 银行代码
    public String BankID;

    // 银行分支机构代码
    public String BankBranchID;

    // 期商代码
    public String BrokerID;

    // 期商分支机构代码
    public String BrokerBranchID;

    // 交易日期
    public String TradeDate;

    // 交易时间
    public String TradeTime;

    // 银行流水号
    public String BankSerial;

    // 交易系统日期
    public String TradingDay;

    // 银期平台消息流水号
    public int PlateSerial;

    // 最后分片标志
    public char LastFragment;

    // 会话号
    public int SessionID;

    // 客户姓名
    public String CustomerName;

    // 证件类型
    public char IdCardType;

    // 证件号码
    public String IdentifiedCardNo;

    // 客户类型
    public char CustType;

    // 银行帐号
    public String BankAccount;

    // 银行密码
    public String BankPassWord;

    // 投资者帐号
    public String AccountID;

    // 期货密码
    public String Password;

    // 期货公司流水号
    public int FutureSerial;

    // 安装编号
    public int InstallID;

    // 用户标识
    public String UserID;

    // 验证客户证件号码标志
    public char VerifyCertNoFlag;

    // 币种代码
    public String CurrencyID;

    // 摘要
    public String Digest;

    // 银行帐号类型
    public char BankAccType;

    // 渠道标志
    public String DeviceID;

    // 期货单位帐号类型
    public char BankSecuAccType;

    // 期货公司银行编码
    public String BrokerIDByBank;

    // 期货单位帐号
    public String BankSecuAcc;

    // 银行密码标志
    public char BankPwdFlag;

    // 期货资金密码核对标志
    public char SecuPwdFlag;

    // 交易柜员
    public String OperNo;

    // 请求编号
    public int RequestID;

    // 交易ID
    public int TID;

    // 银行可用金额
    public double BankUseAmount;

    // 银行可取金额
    public double BankFetchAmount;

    /**
     * Leaves Strings null, numbers zero and chars '\0'. The two static readers start from this
     * state and then overwrite every field.
     */
    public CThostFtdcRspQueryAccountField() {}

    /**
     * Assigns each argument to the field of the same name, with no checks. The parameters follow
     * the field and layout order, so a positional call that swaps two same-typed arguments
     * compiles but fills the wrong slots.
     */
    public CThostFtdcRspQueryAccountField(String TradeCode,String BankID,String BankBranchID,String BrokerID,String BrokerBranchID,String TradeDate,String TradeTime,String BankSerial,String TradingDay,int PlateSerial,char LastFragment,int SessionID,String CustomerName,char IdCardType,String IdentifiedCardNo,char CustType,String BankAccount,String BankPassWord,String AccountID,String Password,int FutureSerial,int InstallID,String UserID,char VerifyCertNoFlag,String CurrencyID,String Digest,char BankAccType,String DeviceID,char BankSecuAccType,String BrokerIDByBank,String BankSecuAcc,char BankPwdFlag,char SecuPwdFlag,String OperNo,int RequestID,int TID,double BankUseAmount,double BankFetchAmount) {
        this.TradeCode=TradeCode;
        this.BankID=BankID;
        this.BankBranchID=BankBranchID;
        this.BrokerID=BrokerID;
        this.BrokerBranchID=BrokerBranchID;
        this.TradeDate=TradeDate;
        this.TradeTime=TradeTime;
        this.BankSerial=BankSerial;
        this.TradingDay=TradingDay;
        this.PlateSerial=PlateSerial;
        this.LastFragment=LastFragment;
        this.SessionID=SessionID;
        this.CustomerName=CustomerName;
        this.IdCardType=IdCardType;
        this.IdentifiedCardNo=IdentifiedCardNo;
        this.CustType=CustType;
        this.BankAccount=BankAccount;
        this.BankPassWord=BankPassWord;
        this.AccountID=AccountID;
        this.Password=Password;
        this.FutureSerial=FutureSerial;
        this.InstallID=InstallID;
        this.UserID=UserID;
        this.VerifyCertNoFlag=VerifyCertNoFlag;
        this.CurrencyID=CurrencyID;
        this.Digest=Digest;
        this.BankAccType=BankAccType;
        this.DeviceID=DeviceID;
        this.BankSecuAccType=BankSecuAccType;
        this.BrokerIDByBank=BrokerIDByBank;
        this.BankSecuAcc=BankSecuAcc;
        this.BankPwdFlag=BankPwdFlag;
        this.SecuPwdFlag=SecuPwdFlag;
        this.OperNo=OperNo;
        this.RequestID=RequestID;
        this.TID=TID;
        this.BankUseAmount=BankUseAmount;
        this.BankFetchAmount=BankFetchAmount;
    }

    /**
     * Returns null for null input. Every read uses an absolute index, so the buffer's position and
     * limit are neither used nor moved. A buffer shorter than 544 bytes makes an absolute getInt
     * or getDouble past its end throw IndexOutOfBoundsException.
     */
    static CThostFtdcRspQueryAccountField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // This is a Java assert, so it checks nothing unless assertions are enabled. It also tests
        // capacity rather than limit.
        assert data.capacity() == 544;
        // Changes the byte order of the caller's buffer, and that change remains after this method
        // returns.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcRspQueryAccountField result = new CThostFtdcRspQueryAccountField();
        // Slot offsets are cumulative. TradeCode covers 0..6, so BankID starts at 7 and takes 4
        // bytes, which puts BankBranchID at 11 and BrokerID at 11+5=16.
        result.TradeCode=BufferUtil.buffer2str(data,0,7);
        result.BankID=BufferUtil.buffer2ascii(data,7,4);
        result.BankBranchID=BufferUtil.buffer2ascii(data,11,5);
        result.BrokerID=BufferUtil.buffer2ascii(data,16,11);
        result.BrokerBranchID=BufferUtil.buffer2ascii(data,27,31);
        result.TradeDate=BufferUtil.buffer2ascii(data,58,9);
        result.TradeTime=BufferUtil.buffer2ascii(data,67,9);
        result.BankSerial=BufferUtil.buffer2str(data,76,13);
        result.TradingDay=BufferUtil.buffer2ascii(data,89,9);
        // TradingDay ends at byte 97 (89+9-1), so bytes 98 and 99 are never read. PlateSerial
        // starts at 100, a multiple of 4.
        result.PlateSerial=data.getInt(100);
        result.LastFragment=(char)data.get(104);
        // LastFragment occupies only byte 104, so bytes 105..107 are skipped and SessionID starts
        // at 108.
        result.SessionID=data.getInt(108);
        // CustomerName fills 112..162, which leaves IdCardType alone at byte 163 and
        // IdentifiedCardNo starting at 164.
        result.CustomerName=BufferUtil.buffer2str(data,112,51);
        result.IdCardType=(char)data.get(163);
        result.IdentifiedCardNo=BufferUtil.buffer2str(data,164,51);
        result.CustType=(char)data.get(215);
        result.BankAccount=BufferUtil.buffer2str(data,216,41);
        result.BankPassWord=BufferUtil.buffer2str(data,257,41);
        result.AccountID=BufferUtil.buffer2ascii(data,298,13);
        result.Password=BufferUtil.buffer2str(data,311,41);
        // Password ends exactly at 351 (311+41-1), so FutureSerial follows at 352 with no gap.
        result.FutureSerial=data.getInt(352);
        result.InstallID=data.getInt(356);
        result.UserID=BufferUtil.buffer2ascii(data,360,16);
        result.VerifyCertNoFlag=(char)data.get(376);
        result.CurrencyID=BufferUtil.buffer2ascii(data,377,4);
        result.Digest=BufferUtil.buffer2str(data,381,36);
        result.BankAccType=(char)data.get(417);
        result.DeviceID=BufferUtil.buffer2ascii(data,418,3);
        result.BankSecuAccType=(char)data.get(421);
        result.BrokerIDByBank=BufferUtil.buffer2str(data,422,33);
        result.BankSecuAcc=BufferUtil.buffer2str(data,455,41);
        result.BankPwdFlag=(char)data.get(496);
        result.SecuPwdFlag=(char)data.get(497);
        result.OperNo=BufferUtil.buffer2str(data,498,17);
        // OperNo covers 498..514, so byte 515 is never read and RequestID starts on the 4-byte
        // boundary at 516.
        result.RequestID=data.getInt(516);
        result.TID=data.getInt(520);
        // TID ends at 523, so bytes 524..527 are skipped and the first double starts at 528. The
        // second double ends at 543, the last byte of the 544-byte record.
        result.BankUseAmount=data.getDouble(528);
        result.BankFetchAmount=data.getDouble(536);

        return result;
    }

    /**
     * Reads the same offsets as fromBuffer and returns null for null input. Text and single-byte
     * fields come straight from the array, while ints and doubles go through a ByteBuffer view. An
     * array shorter than 544 bytes fails with an index exception, unless assertions are enabled,
     * in which case the assert fails first.
     */
    static CThostFtdcRspQueryAccountField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 544;
        // wrap shares the caller's array instead of copying it. Setting the order here affects
        // only this view and leaves nothing changed for the caller.
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        CThostFtdcRspQueryAccountField result = new CThostFtdcRspQueryAccountField();
        result.TradeCode=BufferUtil.bytes2str(data,0,7);
        result.BankID=BufferUtil.bytes2ascii(data,7,4);
        result.BankBranchID=BufferUtil.bytes2ascii(data,11,5);
        result.BrokerID=BufferUtil.bytes2ascii(data,16,11);
        result.BrokerBranchID=BufferUtil.bytes2ascii(data,27,31);
        result.TradeDate=BufferUtil.bytes2ascii(data,58,9);
        result.TradeTime=BufferUtil.bytes2ascii(data,67,9);
        result.BankSerial=BufferUtil.bytes2str(data,76,13);
        result.TradingDay=BufferUtil.bytes2ascii(data,89,9);
        result.PlateSerial=b.getInt(100);
        // The index is read directly from the array, giving the same sign-extending cast as the
        // buffer reader.
        result.LastFragment=(char)data[104];
        result.SessionID=b.getInt(108);
        result.CustomerName=BufferUtil.bytes2str(data,112,51);
        result.IdCardType=(char)data[163];
        result.IdentifiedCardNo=BufferUtil.bytes2str(data,164,51);
        result.CustType=(char)data[215];
        result.BankAccount=BufferUtil.bytes2str(data,216,41);
        result.BankPassWord=BufferUtil.bytes2str(data,257,41);
        result.AccountID=BufferUtil.bytes2ascii(data,298,13);
        result.Password=BufferUtil.bytes2str(data,311,41);
        result.FutureSerial=b.getInt(352);
        result.InstallID=b.getInt(356);
        result.UserID=BufferUtil.bytes2ascii(data,360,16);
        result.VerifyCertNoFlag=(char)data[376];
        result.CurrencyID=BufferUtil.bytes2ascii(data,377,4);
        result.Digest=BufferUtil.bytes2str(data,381,36);
        result.BankAccType=(char)data[417];
        result.DeviceID=BufferUtil.bytes2ascii(data,418,3);
        result.BankSecuAccType=(char)data[421];
        result.BrokerIDByBank=BufferUtil.bytes2str(data,422,33);
        result.BankSecuAcc=BufferUtil.bytes2str(data,455,41);
        result.BankPwdFlag=(char)data[496];
        result.SecuPwdFlag=(char)data[497];
        result.OperNo=BufferUtil.bytes2str(data,498,17);
        result.RequestID=b.getInt(516);
        result.TID=b.getInt(520);
        result.BankUseAmount=b.getDouble(528);
        result.BankFetchAmount=b.getDouble(536);

        return result;
    }

    /**
     * ByteBuffer.allocate zero-fills the new buffer, so the skipped gaps (98..99, 105..107, 515,
     * 524..527) are always written as zero. Each put uses an absolute index, so the order of the
     * calls below does not affect the result.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(544).order(ByteOrder.nativeOrder());

        BufferUtil.str2bytes(data,TradeCode,0,7);
        BufferUtil.ascii2bytes(data,BankID,7,4);
        BufferUtil.ascii2bytes(data,BankBranchID,11,5);
        BufferUtil.ascii2bytes(data,BrokerID,16,11);
        BufferUtil.ascii2bytes(data,BrokerBranchID,27,31);
        BufferUtil.ascii2bytes(data,TradeDate,58,9);
        BufferUtil.ascii2bytes(data,TradeTime,67,9);
        BufferUtil.str2bytes(data,BankSerial,76,13);
        BufferUtil.ascii2bytes(data,TradingDay,89,9);
        data.putInt(100,PlateSerial);
        data.put(104,(byte)LastFragment);
        data.putInt(108,SessionID);
        BufferUtil.str2bytes(data,CustomerName,112,51);
        data.put(163,(byte)IdCardType);
        BufferUtil.str2bytes(data,IdentifiedCardNo,164,51);
        data.put(215,(byte)CustType);
        BufferUtil.str2bytes(data,BankAccount,216,41);
        BufferUtil.str2bytes(data,BankPassWord,257,41);
        BufferUtil.ascii2bytes(data,AccountID,298,13);
        BufferUtil.str2bytes(data,Password,311,41);
        data.putInt(352,FutureSerial);
        data.putInt(356,InstallID);
        BufferUtil.ascii2bytes(data,UserID,360,16);
        data.put(376,(byte)VerifyCertNoFlag);
        BufferUtil.ascii2bytes(data,CurrencyID,377,4);
        BufferUtil.str2bytes(data,Digest,381,36);
        data.put(417,(byte)BankAccType);
        BufferUtil.ascii2bytes(data,DeviceID,418,3);
        data.put(421,(byte)BankSecuAccType);
        BufferUtil.str2bytes(data,BrokerIDByBank,422,33);
        BufferUtil.str2bytes(data,BankSecuAcc,455,41);
        data.put(496,(byte)BankPwdFlag);
        data.put(497,(byte)SecuPwdFlag);
        BufferUtil.str2bytes(data,OperNo,498,17);
        data.putInt(516,RequestID);
        data.putInt(520,TID);
        // The doubles, like the ints, are written in the platform's native order. A reader on a
        // machine with the opposite byte order would decode different values.
        data.putDouble(528,BankUseAmount);
        data.putDouble(536,BankFetchAmount);

        // Returns the heap buffer's backing array itself, which is exactly 544 bytes.
        return data.array();
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity; the builder grows as needed for the full text.
        StringBuilder builder = new StringBuilder(128);
        // Char fields holding '\0' print as a space, so zero flags do not put NUL characters into
        // the text. Null String fields appear as the word null.
        builder.append("CThostFtdcRspQueryAccountField[")
            .append("TradeCode=").append(TradeCode).append(",")
            .append("BankID=").append(BankID).append(",")
            .append("BankBranchID=").append(BankBranchID).append(",")
            .append("BrokerID=").append(BrokerID).append(",")
            .append("BrokerBranchID=").append(BrokerBranchID).append(",")
            .append("TradeDate=").append(TradeDate).append(",")
            .append("TradeTime=").append(TradeTime).append(",")
            .append("BankSerial=").append(BankSerial).append(",")
            .append("TradingDay=").append(TradingDay).append(",")
            .append("PlateSerial=").append(PlateSerial).append(",")
            .append("LastFragment=").append(LastFragment != '\0' ? LastFragment : ' ').append(",")
            .append("SessionID=").append(SessionID).append(",")
            .append("CustomerName=").append(CustomerName).append(",")
            .append("IdCardType=").append(IdCardType != '\0' ? IdCardType : ' ').append(",")
            .append("IdentifiedCardNo=").append(IdentifiedCardNo).append(",")
            .append("CustType=").append(CustType != '\0' ? CustType : ' ').append(",")
            .append("BankAccount=").append(BankAccount).append(",")
            .append("BankPassWord=").append(BankPassWord).append(",")
            .append("AccountID=").append(AccountID).append(",")
            .append("Password=").append(Password).append(",")
            .append("FutureSerial=").append(FutureSerial).append(",")
            .append("InstallID=").append(InstallID).append(",")
            .append("UserID=").append(UserID).append(",")
            .append("VerifyCertNoFlag=").append(VerifyCertNoFlag != '\0' ? VerifyCertNoFlag : ' ').append(",")
            .append("CurrencyID=").append(CurrencyID).append(",")
            .append("Digest=").append(Digest).append(",")
            .append("BankAccType=").append(BankAccType != '\0' ? BankAccType : ' ').append(",")
            .append("DeviceID=").append(DeviceID).append(",")
            .append("BankSecuAccType=").append(BankSecuAccType != '\0' ? BankSecuAccType : ' ').append(",")
            .append("BrokerIDByBank=").append(BrokerIDByBank).append(",")
            .append("BankSecuAcc=").append(BankSecuAcc).append(",")
            .append("BankPwdFlag=").append(BankPwdFlag != '\0' ? BankPwdFlag : ' ').append(",")
            .append("SecuPwdFlag=").append(SecuPwdFlag != '\0' ? SecuPwdFlag : ' ').append(",")
            .append("OperNo=").append(OperNo).append(",")
            .append("RequestID=").append(RequestID).append(",")
            .append("TID=").append(TID).append(",")
            .append("BankUseAmount=").append(BankUseAmount).append(",")
            .append("BankFetchAmount=").append(BankFetchAmount).append("]");
        return builder.toString();
    }
}
