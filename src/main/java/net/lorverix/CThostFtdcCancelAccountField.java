/*
 * Holds one account-cancellation record as public fields and converts it to and from a fixed
 * 880-byte layout. fromBuffer and fromBytes decode the same offsets into a new instance, one from
 * a ByteBuffer and one from a byte array, and toBytes encodes an instance back into a fresh
 * 880-byte array. The three methods must change together whenever an offset or slot width moves.
 * Text goes through the BufferUtil str or ascii helpers, one-byte flags are cast between byte and
 * char, and four-byte ints use the platform's native byte order. toString renders all 46 fields
 * for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
= 销户信息
*/
public final class CThostFtdcCancelAccountField {

    ///业务功能码
    public String TradeCode;
    ///银行代码
    public String BankID;
    ///银行分支机构代码
    public String BankBranchID;
    ///期商代码
    public String BrokerID;
    ///期商分支机构代码
    public String BrokerBranchID;
    ///交易日期
    public String TradeDate;
    ///交易时间
    public String TradeTime;
    ///银行流水号
    public String BankSerial;
    ///交易系统日期 
    public String TradingDay;
    ///银期平台消息流水号
    public int PlateSerial;
    ///最后分片标志
    public char LastFragment;
    ///会话号
    public int SessionID;
    ///客户姓名
    public String CustomerName;
    ///证件类型
    public char IdCardType;
    ///证件号码
    public String IdentifiedCardNo;
    ///性别
    public char Gender;
    ///国家代码
    public String CountryCode;
    ///客户类型
    public char CustType;
    ///地址
    public String Address;
    ///邮编
    public String ZipCode;
    ///电话号码
    public String Telephone;
    ///手机
    public String MobilePhone;
    ///传真
    public String Fax;
    ///电子邮件
    public String EMail;
    ///资金账户状态
    public char MoneyAccountStatus;
    ///银行帐号
    public String BankAccount;
    ///银行密码
    public String BankPassWord;
    ///投资者帐号
    public String AccountID;
    ///期货密码
    public String Password;
    ///安装编号
    public int InstallID;
    ///验证客户证件号码标志
    public char VerifyCertNoFlag;
    ///币种代码
    public String CurrencyID;
    ///汇钞标志
    public char CashExchangeCode;
    ///摘要
    public String Digest;
    ///银行帐号类型
    public char BankAccType;
    ///渠道标志
    public String DeviceID;
    ///期货单位帐号类型
    public char BankSecuAccType;
    ///期货公司银行编码
    public String BrokerIDByBank;
    ///期货单位帐号
    public String BankSecuAcc;
    ///银行密码标志
    public char BankPwdFlag;
    ///期货资金密码核对标志
    public char SecuPwdFlag;
    ///交易柜员
    public String OperNo;
    ///交易ID
    public int TID;
    ///用户标识
    public String UserID;
    ///错误代码
    public int ErrorID;
    ///错误信息
    public String ErrorMsg;

    /**
     * Leaves every String null, every int zero and every char '\0'; both decoders start from this
     * and then assign all fields.
     */
    public CThostFtdcCancelAccountField() {
    }

    /**
     * Copies each argument into the field of the same name with no null or length checks, so
     * values meet the fixed-width slots only when toBytes runs.
     */
    public CThostFtdcCancelAccountField(String TradeCode, String BankID, String BankBranchID, String BrokerID, String BrokerBranchID, String TradeDate, String TradeTime, String BankSerial, String TradingDay, int PlateSerial, char LastFragment, int SessionID, String CustomerName, char IdCardType, String IdentifiedCardNo, char Gender, String CountryCode, char CustType, String Address, String ZipCode, String Telephone, String MobilePhone, String Fax, String EMail, char MoneyAccountStatus, String BankAccount, String BankPassWord, String AccountID, String Password, int InstallID, char VerifyCertNoFlag, String CurrencyID, char CashExchangeCode, String Digest, char BankAccType, String DeviceID, char BankSecuAccType, String BrokerIDByBank, String BankSecuAcc, char BankPwdFlag, char SecuPwdFlag, String OperNo, int TID, String UserID, int ErrorID, String ErrorMsg) {
        this.TradeCode = TradeCode;
        this.BankID = BankID;
        this.BankBranchID = BankBranchID;
        this.BrokerID = BrokerID;
        this.BrokerBranchID = BrokerBranchID;
        this.TradeDate = TradeDate;
        this.TradeTime = TradeTime;
        this.BankSerial = BankSerial;
        this.TradingDay = TradingDay;
        this.PlateSerial = PlateSerial;
        this.LastFragment = LastFragment;
        this.SessionID = SessionID;
        this.CustomerName = CustomerName;
        this.IdCardType = IdCardType;
        this.IdentifiedCardNo = IdentifiedCardNo;
        this.Gender = Gender;
        this.CountryCode = CountryCode;
        this.CustType = CustType;
        this.Address = Address;
        this.ZipCode = ZipCode;
        this.Telephone = Telephone;
        this.MobilePhone = MobilePhone;
        this.Fax = Fax;
        this.EMail = EMail;
        this.MoneyAccountStatus = MoneyAccountStatus;
        this.BankAccount = BankAccount;
        this.BankPassWord = BankPassWord;
        this.AccountID = AccountID;
        this.Password = Password;
        this.InstallID = InstallID;
        this.VerifyCertNoFlag = VerifyCertNoFlag;
        this.CurrencyID = CurrencyID;
        this.CashExchangeCode = CashExchangeCode;
        this.Digest = Digest;
        this.BankAccType = BankAccType;
        this.DeviceID = DeviceID;
        this.BankSecuAccType = BankSecuAccType;
        this.BrokerIDByBank = BrokerIDByBank;
        this.BankSecuAcc = BankSecuAcc;
        this.BankPwdFlag = BankPwdFlag;
        this.SecuPwdFlag = SecuPwdFlag;
        this.OperNo = OperNo;
        this.TID = TID;
        this.UserID = UserID;
        this.ErrorID = ErrorID;
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Reads only at absolute offsets, so the buffer's position is neither used nor moved, though
     * each index must stay below its limit; a null buffer yields null.
     */
    static CThostFtdcCancelAccountField fromBuffer(ByteBuffer data) {
        if (data == null)
            return null;
        // This size check runs only when assertions are enabled with -ea; otherwise a smaller
        // buffer fails with IndexOutOfBoundsException once an absolute get or getInt reaches past
        // its limit.
        assert data.capacity() == 880;
        // Switches the caller's buffer to native order as a side effect, because the getInt calls
        // below read in that order; on a little-endian machine the bytes 01 00 00 00 at offset 100
        // give PlateSerial 1.
        data.order(ByteOrder.nativeOrder());
        CThostFtdcCancelAccountField result = new CThostFtdcCancelAccountField();
        // Fields are decoded in layout order, each slot starting where the previous one ends:
        // TradeCode takes bytes 0 to 6, so BankID begins at 7.
        result.TradeCode = BufferUtil.buffer2str(data, 0, 7);
        result.BankID = BufferUtil.buffer2ascii(data, 7, 4);
        result.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
        result.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
        result.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
        result.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
        result.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
        result.BankSerial = BufferUtil.buffer2str(data, 76, 13);
        result.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
        // Bytes 98 and 99 are skipped because TradingDay ends at 97 and this int starts at 100, a
        // multiple of four, as do the ints at 108, 628, 772 and 792.
        result.PlateSerial = data.getInt(100);
        // A byte is signed, so casting it to char sign-extends: 0x41 becomes 'A', but 0xC8 becomes
        // U+FFC8 rather than U+00C8.
        result.LastFragment = (char) data.get(104);
        // Bytes 105 to 107 after the one-byte flag are left unread so that SessionID starts at
        // 108.
        result.SessionID = data.getInt(108);
        // CustomerName fills 112 to 162 and is followed directly by the one-byte IdCardType at
        // 163, so single bytes never need a gap.
        result.CustomerName = BufferUtil.buffer2str(data, 112, 51);
        result.IdCardType = (char) data.get(163);
        result.IdentifiedCardNo = BufferUtil.buffer2str(data, 164, 51);
        result.Gender = (char) data.get(215);
        result.CountryCode = BufferUtil.buffer2str(data, 216, 21);
        result.CustType = (char) data.get(237);
        result.Address = BufferUtil.buffer2str(data, 238, 101);
        result.ZipCode = BufferUtil.buffer2str(data, 339, 7);
        result.Telephone = BufferUtil.buffer2str(data, 346, 41);
        result.MobilePhone = BufferUtil.buffer2str(data, 387, 21);
        result.Fax = BufferUtil.buffer2str(data, 408, 41);
        result.EMail = BufferUtil.buffer2str(data, 449, 41);
        result.MoneyAccountStatus = (char) data.get(490);
        result.BankAccount = BufferUtil.buffer2str(data, 491, 41);
        result.BankPassWord = BufferUtil.buffer2str(data, 532, 41);
        result.AccountID = BufferUtil.buffer2ascii(data, 573, 13);
        result.Password = BufferUtil.buffer2str(data, 586, 41);
        // Byte 627 is skipped: Password spans 586 to 626, and InstallID is aligned at 628.
        result.InstallID = data.getInt(628);
        result.VerifyCertNoFlag = (char) data.get(632);
        result.CurrencyID = BufferUtil.buffer2ascii(data, 633, 4);
        result.CashExchangeCode = (char) data.get(637);
        result.Digest = BufferUtil.buffer2str(data, 638, 36);
        result.BankAccType = (char) data.get(674);
        result.DeviceID = BufferUtil.buffer2ascii(data, 675, 3);
        result.BankSecuAccType = (char) data.get(678);
        result.BrokerIDByBank = BufferUtil.buffer2str(data, 679, 33);
        result.BankSecuAcc = BufferUtil.buffer2str(data, 712, 41);
        // The two adjacent flags at 753 and 754 let OperNo start at 755; its 17 bytes end at 771,
        // so TID at 772 needs no gap.
        result.BankPwdFlag = (char) data.get(753);
        result.SecuPwdFlag = (char) data.get(754);
        result.OperNo = BufferUtil.buffer2str(data, 755, 17);
        result.TID = data.getInt(772);
        result.UserID = BufferUtil.buffer2ascii(data, 776, 16);
        result.ErrorID = data.getInt(792);
        // ErrorMsg ends at byte 876; bytes 877 to 879 pad the record out to 880 and are not
        // decoded.
        result.ErrorMsg = BufferUtil.buffer2str(data, 796, 81);
        return result;
    }

    /**
     * Decodes the same layout as fromBuffer from a raw array; a null array yields null, and no
     * caller-owned buffer has its byte order changed.
     */
    static CThostFtdcCancelAccountField fromBytes(byte[] data) {
        if (data == null)
            return null;
        // As in fromBuffer, this check is active only with -ea; a shorter array fails once an
        // index passes its end.
        assert data.length == 880;
        // wrap shares the array instead of copying it, and the wrapper serves only the
        // native-order getInt calls; strings and flags are read straight from the array.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcCancelAccountField result = new CThostFtdcCancelAccountField();
        result.TradeCode = BufferUtil.bytes2str(data, 0, 7);
        result.BankID = BufferUtil.bytes2ascii(data, 7, 4);
        result.BankBranchID = BufferUtil.bytes2ascii(data, 11, 5);
        result.BrokerID = BufferUtil.bytes2ascii(data, 16, 11);
        result.BrokerBranchID = BufferUtil.bytes2ascii(data, 27, 31);
        result.TradeDate = BufferUtil.bytes2ascii(data, 58, 9);
        result.TradeTime = BufferUtil.bytes2ascii(data, 67, 9);
        result.BankSerial = BufferUtil.bytes2str(data, 76, 13);
        result.TradingDay = BufferUtil.bytes2ascii(data, 89, 9);
        result.PlateSerial = buffer.getInt(100);
        // Same sign extension as in fromBuffer: a negative byte yields a char in the range U+FF80
        // to U+FFFF.
        result.LastFragment = (char) data[104];
        result.SessionID = buffer.getInt(108);
        result.CustomerName = BufferUtil.bytes2str(data, 112, 51);
        result.IdCardType = (char) data[163];
        result.IdentifiedCardNo = BufferUtil.bytes2str(data, 164, 51);
        result.Gender = (char) data[215];
        result.CountryCode = BufferUtil.bytes2str(data, 216, 21);
        result.CustType = (char) data[237];
        result.Address = BufferUtil.bytes2str(data, 238, 101);
        result.ZipCode = BufferUtil.bytes2str(data, 339, 7);
        result.Telephone = BufferUtil.bytes2str(data, 346, 41);
        result.MobilePhone = BufferUtil.bytes2str(data, 387, 21);
        result.Fax = BufferUtil.bytes2str(data, 408, 41);
        result.EMail = BufferUtil.bytes2str(data, 449, 41);
        result.MoneyAccountStatus = (char) data[490];
        result.BankAccount = BufferUtil.bytes2str(data, 491, 41);
        result.BankPassWord = BufferUtil.bytes2str(data, 532, 41);
        result.AccountID = BufferUtil.bytes2ascii(data, 573, 13);
        result.Password = BufferUtil.bytes2str(data, 586, 41);
        result.InstallID = buffer.getInt(628);
        result.VerifyCertNoFlag = (char) data[632];
        result.CurrencyID = BufferUtil.bytes2ascii(data, 633, 4);
        result.CashExchangeCode = (char) data[637];
        result.Digest = BufferUtil.bytes2str(data, 638, 36);
        result.BankAccType = (char) data[674];
        result.DeviceID = BufferUtil.bytes2ascii(data, 675, 3);
        result.BankSecuAccType = (char) data[678];
        result.BrokerIDByBank = BufferUtil.bytes2str(data, 679, 33);
        result.BankSecuAcc = BufferUtil.bytes2str(data, 712, 41);
        result.BankPwdFlag = (char) data[753];
        result.SecuPwdFlag = (char) data[754];
        result.OperNo = BufferUtil.bytes2str(data, 755, 17);
        result.TID = buffer.getInt(772);
        result.UserID = BufferUtil.bytes2ascii(data, 776, 16);
        result.ErrorID = buffer.getInt(792);
        result.ErrorMsg = BufferUtil.bytes2str(data, 796, 81);
        return result;
    }

    /**
     * Encodes this instance into a new 880-byte array. Each field uses the same offset, width and
     * helper family as the decoders, so fromBytes(toBytes()) restores every int exactly.
     */
    byte[] toBytes() {
        // allocate zero-fills the heap buffer, so the gaps at 98 to 99, 105 to 107, 627 and 877 to
        // 879 stay zero. The native order set here governs every putInt below.
        ByteBuffer data = ByteBuffer.allocate(880).order(ByteOrder.nativeOrder());
        // Each helper call gets the target offset and slot width; these pairs must match the
        // decoders' pairs exactly, or fields shift on the next decode.
        BufferUtil.str2bytes(data, this.TradeCode, 0, 7);
        BufferUtil.ascii2bytes(data, this.BankID, 7, 4);
        BufferUtil.ascii2bytes(data, this.BankBranchID, 11, 5);
        BufferUtil.ascii2bytes(data, this.BrokerID, 16, 11);
        BufferUtil.ascii2bytes(data, this.BrokerBranchID, 27, 31);
        BufferUtil.ascii2bytes(data, this.TradeDate, 58, 9);
        BufferUtil.ascii2bytes(data, this.TradeTime, 67, 9);
        BufferUtil.str2bytes(data, this.BankSerial, 76, 13);
        BufferUtil.ascii2bytes(data, this.TradingDay, 89, 9);
        // putInt with an index writes absolutely and leaves the buffer's position at 0.
        data.putInt(100, this.PlateSerial);
        // The cast keeps only the low eight bits of the char: 'A' becomes 0x41, U+FFC8 becomes
        // 0xC8 and reads back as U+FFC8, but U+0100 becomes 0x00.
        data.put(104, (byte) this.LastFragment);
        data.putInt(108, this.SessionID);
        BufferUtil.str2bytes(data, this.CustomerName, 112, 51);
        data.put(163, (byte) this.IdCardType);
        BufferUtil.str2bytes(data, this.IdentifiedCardNo, 164, 51);
        data.put(215, (byte) this.Gender);
        BufferUtil.str2bytes(data, this.CountryCode, 216, 21);
        data.put(237, (byte) this.CustType);
        BufferUtil.str2bytes(data, this.Address, 238, 101);
        BufferUtil.str2bytes(data, this.ZipCode, 339, 7);
        BufferUtil.str2bytes(data, this.Telephone, 346, 41);
        BufferUtil.str2bytes(data, this.MobilePhone, 387, 21);
        BufferUtil.str2bytes(data, this.Fax, 408, 41);
        BufferUtil.str2bytes(data, this.EMail, 449, 41);
        data.put(490, (byte) this.MoneyAccountStatus);
        BufferUtil.str2bytes(data, this.BankAccount, 491, 41);
        BufferUtil.str2bytes(data, this.BankPassWord, 532, 41);
        BufferUtil.ascii2bytes(data, this.AccountID, 573, 13);
        BufferUtil.str2bytes(data, this.Password, 586, 41);
        data.putInt(628, this.InstallID);
        data.put(632, (byte) this.VerifyCertNoFlag);
        BufferUtil.ascii2bytes(data, this.CurrencyID, 633, 4);
        data.put(637, (byte) this.CashExchangeCode);
        BufferUtil.str2bytes(data, this.Digest, 638, 36);
        data.put(674, (byte) this.BankAccType);
        BufferUtil.ascii2bytes(data, this.DeviceID, 675, 3);
        data.put(678, (byte) this.BankSecuAccType);
        BufferUtil.str2bytes(data, this.BrokerIDByBank, 679, 33);
        BufferUtil.str2bytes(data, this.BankSecuAcc, 712, 41);
        data.put(753, (byte) this.BankPwdFlag);
        data.put(754, (byte) this.SecuPwdFlag);
        BufferUtil.str2bytes(data, this.OperNo, 755, 17);
        data.putInt(772, this.TID);
        BufferUtil.ascii2bytes(data, this.UserID, 776, 16);
        data.putInt(792, this.ErrorID);
        BufferUtil.str2bytes(data, this.ErrorMsg, 796, 81);
        // array() hands back the buffer's whole 880-byte backing array without copying; the
        // ByteBuffer wrapper itself is not kept.
        return data.array();
    }

    @Override
    public String toString() {
        // The capacity of 128 is only a starting size; the builder grows to fit all 46 fields.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcCancelAccountField[");
        // A null String field is appended as the text null.
        builder.append("TradeCode=").append(this.TradeCode).append(",");
        builder.append("BankID=").append(this.BankID).append(",");
        builder.append("BankBranchID=").append(this.BankBranchID).append(",");
        builder.append("BrokerID=").append(this.BrokerID).append(",");
        builder.append("BrokerBranchID=").append(this.BrokerBranchID).append(",");
        builder.append("TradeDate=").append(this.TradeDate).append(",");
        builder.append("TradeTime=").append(this.TradeTime).append(",");
        builder.append("BankSerial=").append(this.BankSerial).append(",");
        builder.append("TradingDay=").append(this.TradingDay).append(",");
        builder.append("PlateSerial=").append(this.PlateSerial).append(",");
        // A char field holding '\0', which is both the default and what a zero byte decodes to,
        // prints as a space so no NUL character reaches the output.
        builder.append("LastFragment=").append(this.LastFragment=='\0'?' ':this.LastFragment).append(",");
        builder.append("SessionID=").append(this.SessionID).append(",");
        builder.append("CustomerName=").append(this.CustomerName).append(",");
        builder.append("IdCardType=").append(this.IdCardType=='\0'?' ':this.IdCardType).append(",");
        builder.append("IdentifiedCardNo=").append(this.IdentifiedCardNo).append(",");
        builder.append("Gender=").append(this.Gender=='\0'?' ':this.Gender).append(",");
        builder.append("CountryCode=").append(this.CountryCode).append(",");
        builder.append("CustType=").append(this.CustType=='\0'?' ':this.CustType).append(",");
        builder.append("Address=").append(this.Address).append(",");
        builder.append("ZipCode=").append(this.ZipCode).append(",");
        builder.append("Telephone=").append(this.Telephone).append(",");
        builder.append("MobilePhone=").append(this.MobilePhone).append(",");
        builder.append("Fax=").append(this.Fax).append(",");
        builder.append("EMail=").append(this.EMail).append(",");
        builder.append("MoneyAccountStatus=").append(this.MoneyAccountStatus=='\0'?' ':this.MoneyAccountStatus).append(",");
        builder.append("BankAccount=").append(this.BankAccount).append(",");
        builder.append("BankPassWord=").append(this.BankPassWord).append(",");
        builder.append("AccountID=").append(this.AccountID).append(",");
        builder.append("Password=").append(this.Password).append(",");
        builder.append("InstallID=").append(this.InstallID).append(",");
        builder.append("VerifyCertNoFlag=").append(this.VerifyCertNoFlag=='\0'?' ':this.VerifyCertNoFlag).append(",");
        builder.append("CurrencyID=").append(this.CurrencyID).append(",");
        builder.append("CashExchangeCode=").append(this.CashExchangeCode=='\0'?' ':this.CashExchangeCode).append(",");
        builder.append("Digest=").append(this.Digest).append(",");
        builder.append("BankAccType=").append(this.BankAccType=='\0'?' ':this.BankAccType).append(",");
        builder.append("DeviceID=").append(this.DeviceID).append(",");
        builder.append("BankSecuAccType=").append(this.BankSecuAccType=='\0'?' ':this.BankSecuAccType).append(",");
        builder.append("BrokerIDByBank=").append(this.BrokerIDByBank).append(",");
        builder.append("BankSecuAcc=").append(this.BankSecuAcc).append(",");
        builder.append("BankPwdFlag=").append(this.BankPwdFlag=='\0'?' ':this.BankPwdFlag).append(",");
        builder.append("SecuPwdFlag=").append(this.SecuPwdFlag=='\0'?' ':this.SecuPwdFlag).append(",");
        builder.append("OperNo=").append(this.OperNo).append(",");
        builder.append("TID=").append(this.TID).append(",");
        builder.append("UserID=").append(this.UserID).append(",");
        builder.append("ErrorID=").append(this.ErrorID).append(",");
        // ErrorMsg is the last field, so no comma is appended before the closing bracket.
        builder.append("ErrorMsg=").append(this.ErrorMsg);
        builder.append("]");
        return builder.toString();
    }

}
