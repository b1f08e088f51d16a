/*
 * Converts one bank-to-futures account-opening record between a fixed 792-byte native layout and
 * this object's public fields. fromBuffer and fromBytes decode the same offsets from two kinds of
 * input, and toBytes writes them back into a fresh array. Text fields go through BufferUtil's str
 * or ascii helpers, single-byte flags are cast between byte and char, and the four int fields are
 * read and written in the host's native byte order. All three methods must use identical offsets,
 * widths and helper choices per field, or a round trip will shift or garble data.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 银期开户信息
 */
public final class CThostFtdcReqOpenAccountField {

	/**
	 * 交易代码
	 */
	public String TradeCode;

	/**
	 * 银行代码
	 */
	public String BankID;

	/**
	 * 银行分支机构代码
	 */
	public String BankBranchID;

	/**
	 * 期商代码
	 */
	public String BrokerID;

	/**
	 * 期商分支机构代码
	 */
	public String BrokerBranchID;

	/**
	 * 交易日期
	 */
	public String TradeDate;

	/**
	 * 交易时间
	 */
	public String TradeTime;

	/**
	 * 银行流水号
	 */
	public String BankSerial;

	/**
	 * 交易系统日期 
	 */
	public String TradingDay;

	/**
	 * 银期平台消息流水号
	 */
	public int PlateSerial;

	/**
	 * 最后分片标志
	 */
	public char LastFragment;

	/**
	 * 会话号
	 */
	public int SessionID;

	/**
	 * 客户姓名
	 */
	public String CustomerName;

	/**
	 * 证件类型
	 */
	public char IdCardType;

	/**
	 * 证件号码
	 */
	public String IdentifiedCardNo;

	/**
	 * 性别
	 */
	public char Gender;

	/**
	 * 国家代码
	 */
	public String CountryCode;

	/**
	 * 客户类型
	 */
	public char CustType;

	/**
	 * 地址
	 */
	public String Address;

	/**
	 * 邮编
	 */
	public String ZipCode;

	/**
	 * 电话号码
	 */
	public String Telephone;

	/**
	 * 手机
	 */
	public String MobilePhone;

	/**
	 * 传真
	 */
	public String Fax;

	/**
	 * 电子邮件
	 */
	public String EMail;

	/**
	 * 资金账户状态
	 */
	public char MoneyAccountStatus;

	/**
	 * 银行帐号
	 */
	public String BankAccount;

	/**
	 * 银行密码
	 */
	public String BankPassWord;

	/**
	 * 期货帐号
	 */
	public String AccountID;

	/**
	 * 期货密码
	 */
	public String Password;

	/**
	 * 安装编号
	 */
	public int InstallID;

	/**
	 * 验证客户证件号码标志
	 */
	public char VerifyCertNoFlag;

	/**
	 * 币种代码
	 */
	public String CurrencyID;

	/**
	 * 汇钞标志
	 */
	public char CashExchangeCode;

	/**
	 * 摘要
	 */
	public String Digest;

	/**
	 * 银行帐号类型
	 */
	public char BankAccType;

	/**
	 * 渠道标志
	 */
	public String DeviceID;

	/**
	 * 期货单位帐号类型
	 */
	public char BankSecuAccType;

	/**
	 * 期货公司银行编码
	 */
	public String BrokerIDByBank;

	/**
	 * 期货单位帐号
	 */
	public String BankSecuAcc;

	/**
	 * 银行密码标志
	 */
	public char BankPwdFlag;

	/**
	 * 期货资金密码核对标志
	 */
	public char SecuPwdFlag;

	/**
	 * 交易柜员
	 */
	public String OperNo;

	/**
	 * 交易ID
	 */
	public int TID;

	/**
	 * 用户标识
	 */
	public String UserID;

	/**
	 * Leaves every String null, every int 0 and every char '\0', so toString shows "null" for text
	 * and a blank for each flag until fields are filled in.
	 */
	public CThostFtdcReqOpenAccountField() {
	}

	/**
	 * Copies each argument straight into the field of the same name, in declaration order; no
	 * width, range or null check happens here.
	 */
	public CThostFtdcReqOpenAccountField(String TradeCode, String BankID, String BankBranchID, String BrokerID, String BrokerBranchID, String TradeDate, String TradeTime,
            String BankSerial, String TradingDay, int PlateSerial, char LastFragment, int SessionID, String CustomerName, char IdCardType, String IdentifiedCardNo,
            char Gender, String CountryCode, char CustType, String Address, String ZipCode, String Telephone, String MobilePhone, String Fax, String EMail,
            char MoneyAccountStatus, String BankAccount, String BankPassWord, String AccountID, String Password, int InstallID, char VerifyCertNoFlag,
            String CurrencyID, char CashExchangeCode, String Digest, char BankAccType, String DeviceID, char BankSecuAccType, String BrokerIDByBank,
            String BankSecuAcc, char BankPwdFlag, char SecuPwdFlag, String OperNo, int TID, String UserID) {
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
    }

	/**
	 * Decodes with absolute-index reads, so the buffer's position and limit are neither used nor
	 * moved. A null input yields null rather than an exception.
	 */
	static CThostFtdcReqOpenAccountField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// The size check runs only when assertions are enabled. Without them, a buffer shorter
		// than 792 bytes fails with IndexOutOfBoundsException at the first read past its end.
		assert data.capacity() == 792;
		// This sets the byte order on the caller's own buffer, not a copy, so the change outlives
		// this call. Without it the ints would be read big-endian, ByteBuffer's default.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcReqOpenAccountField result = new CThostFtdcReqOpenAccountField();
		// TradeCode uses the str helper while BankID and the next fields use the ascii helper;
		// toBytes makes the same choice for each field, and the two must keep matching.
		result.TradeCode = BufferUtil.buffer2str(data, 0, 7);
		result.BankID = BufferUtil.buffer2ascii(data, 7, 4);
		result.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
		result.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		result.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
		result.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
		result.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
		result.BankSerial = BufferUtil.buffer2str(data, 76, 13);
		// TradingDay covers bytes 89–97, so bytes 98–99 are skipped and the next int starts at
		// 100. All int offsets (100, 108, 628, 772) are multiples of four.
		result.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
		// Reads bytes 100–103 as one int. On a little-endian host, the bytes 01 00 00 00 give 1,
		// where big-endian order would give 16777216.
		result.PlateSerial = data.getInt(100);
		result.LastFragment = (char) data.get(104);
		// Byte 104 holds LastFragment and bytes 105–107 are unused, which is why SessionID starts
		// at 108.
		result.SessionID = data.getInt(108);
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
		// Password ends at byte 626, so byte 627 is skipped to put InstallID on offset 628.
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
		result.BankPwdFlag = (char) data.get(753);
		result.SecuPwdFlag = (char) data.get(754);
		result.OperNo = BufferUtil.buffer2str(data, 755, 17);
		// OperNo ends exactly at 771, so TID follows at 772 with no gap.
		result.TID = data.getInt(772);
		// 776 + 16 = 792, so this last field ends exactly at the record size checked above.
		result.UserID = BufferUtil.buffer2ascii(data, 776, 16);
		return result;
	}

	/**
	 * Same layout as fromBuffer, but taken from a plain array; a null array yields null.
	 */
	static CThostFtdcReqOpenAccountField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// As in fromBuffer, this check runs only with assertions enabled. A shorter array
		// otherwise fails with an index exception partway through decoding.
		assert data.length == 792;
		// The wrapper shares the array, so no bytes are copied. It exists only for the four getInt
		// calls in native order, while text and flag fields are read straight from the array.
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcReqOpenAccountField result = new CThostFtdcReqOpenAccountField();
		// Each field here uses the same offset and width as the matching line in fromBuffer.
		// Changing one without the other makes the two decoders disagree.
		result.TradeCode = BufferUtil.bytes2str(data, 0, 7);
		result.BankID = BufferUtil.bytes2ascii(data, 7, 4);
		result.BankBranchID = BufferUtil.bytes2ascii(data, 11, 5);
		result.BrokerID = BufferUtil.bytes2ascii(data, 16, 11);
		result.BrokerBranchID = BufferUtil.bytes2ascii(data, 27, 31);
		result.TradeDate = BufferUtil.bytes2ascii(data, 58, 9);
		result.TradeTime = BufferUtil.bytes2ascii(data, 67, 9);
		result.BankSerial = BufferUtil.bytes2str(data, 76, 13);
		result.TradingDay = BufferUtil.bytes2ascii(data, 89, 9);
		// Native order matters here for the same reason as in fromBuffer; the wrapped buffer would
		// otherwise read big-endian.
		result.PlateSerial = buffer.getInt(100);
		// Indexes the array directly, with the same sign extension for bytes of 0x80 and above.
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
		// Offset 628 again skips byte 627, matching fromBuffer and toBytes.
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
		// The final text field again ends at byte 792.
		result.UserID = BufferUtil.bytes2ascii(data, 776, 16);
		return result;
	}

	/**
	 * Builds the 792-byte record that the two decoders read. Each field is written at the offset
	 * they read it from, so encoding and then decoding restores the values that fit their widths.
	 */
	byte[] toBytes() {
		// allocate returns zero-filled memory, so the skipped bytes (98–99, 105–107, 627) and any
		// field nothing overwrites stay zero. Native order makes putInt match the decoders'
		// getInt.
		ByteBuffer data = ByteBuffer.allocate(792).order(ByteOrder.nativeOrder());
		// Every write uses an absolute index, so the order of these calls does not matter; only
		// the offsets fix the layout.
		BufferUtil.str2bytes(data, this.TradeCode, 0, 7);
		BufferUtil.ascii2bytes(data, this.BankID, 7, 4);
		BufferUtil.ascii2bytes(data, this.BankBranchID, 11, 5);
		BufferUtil.ascii2bytes(data, this.BrokerID, 16, 11);
		BufferUtil.ascii2bytes(data, this.BrokerBranchID, 27, 31);
		BufferUtil.ascii2bytes(data, this.TradeDate, 58, 9);
		BufferUtil.ascii2bytes(data, this.TradeTime, 67, 9);
		BufferUtil.str2bytes(data, this.BankSerial, 76, 13);
		BufferUtil.ascii2bytes(data, this.TradingDay, 89, 9);
		// Writes the int as four bytes at 100–103 in host order.
		data.putInt(100, this.PlateSerial);
		data.put(104, (byte) this.LastFragment);
		data.putInt(108, this.SessionID);
		BufferUtil.str2bytes(data, this.CustomerName, 112, 51);
		// Flag fields each take one byte, placed between the text fields at the offsets the
		// decoders expect.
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
		// AccountID uses the ascii helper, like BankID and CurrencyID, to match the bytes2ascii
		// and buffer2ascii reads of the same field.
		BufferUtil.ascii2bytes(data, this.AccountID, 573, 13);
		BufferUtil.str2bytes(data, this.Password, 586, 41);
		// Byte 627 is left at zero from allocate.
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
		// TID fills bytes 772–775, right before the 16-byte UserID that ends the record.
		data.putInt(772, this.TID);
		BufferUtil.ascii2bytes(data, this.UserID, 776, 16);
		// Returns the buffer's backing array itself, always 792 bytes long.
		return data.array();
	}

   /**
	* @return A detailed description of CThostFtdcReqOpenAccountField for debugging purposes
	*/
	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as needed for the full field list.
		StringBuilder builder = new StringBuilder(128);
		// Lists every field in declaration order, which is also the order of their offsets in the
		// record.
		builder.append("CThostFtdcReqOpenAccountField[");
		// A null String field is printed as the text "null" by StringBuilder.append.
		builder.append("TradeCode=").append(this.TradeCode);
		builder.append(",BankID=").append(this.BankID);
		builder.append(",BankBranchID=").append(this.BankBranchID);
		builder.append(",BrokerID=").append(this.BrokerID);
		builder.append(",BrokerBranchID=").append(this.BrokerBranchID);
		builder.append(",TradeDate=").append(this.TradeDate);
		builder.append(",TradeTime=").append(this.TradeTime);
		builder.append(",BankSerial=").append(this.BankSerial);
		builder.append(",TradingDay=").append(this.TradingDay);
		builder.append(",PlateSerial=").append(this.PlateSerial);
		// A '\0' flag, the default for a new object and the value of any zero byte decoded, is
		// shown as a space so the output carries no NUL character.
		builder.append(",LastFragment=").append(this.LastFragment == '\0' ? ' ' : this.LastFragment);
		builder.append(",SessionID=").append(this.SessionID);
		builder.append(",CustomerName=").append(this.CustomerName);
		// The same '\0'-to-space rule applies to every char field, but never to the ints, which
		// print 0.
		builder.append(",IdCardType=").append(this.IdCardType == '\0' ? ' ' : this.IdCardType);
		builder.append(",IdentifiedCardNo=").append(this.IdentifiedCardNo);
		builder.append(",Gender=").append(this.Gender == '\0' ? ' ' : this.Gender);
		builder.append(",CountryCode=").append(this.CountryCode);
		builder.append(",CustType=").append(this.CustType == '\0' ? ' ' : this.CustType);
		builder.append(",Address=").append(this.Address);
		builder.append(",ZipCode=").append(this.ZipCode);
		builder.append(",Telephone=").append(this.Telephone);
		builder.append(",MobilePhone=").append(this.MobilePhone);
		builder.append(",Fax=").append(this.Fax);
		builder.append(",EMail=").append(this.EMail);
		builder.append(",MoneyAccountStatus=").append(this.MoneyAccountStatus == '\0' ? ' ' : this.MoneyAccountStatus);
		builder.append(",BankAccount=").append(this.BankAccount);
		builder.append(",BankPassWord=").append(this.BankPassWord);
		builder.append(",AccountID=").append(this.AccountID);
		builder.append(",Password=").append(this.Password);
		// Ints print in decimal, so a value decoded in the wrong byte order shows up here as an
		// unexpectedly large number.
		builder.append(",InstallID=").append(this.InstallID);
		builder.append(",VerifyCertNoFlag=").append(this.VerifyCertNoFlag == '\0' ? ' ' : this.VerifyCertNoFlag);
		builder.append(",CurrencyID=").append(this.CurrencyID);
		builder.append(",CashExchangeCode=").append(this.CashExchangeCode == '\0' ? ' ' : this.CashExchangeCode);
		builder.append(",Digest=").append(this.Digest);
		builder.append(",BankAccType=").append(this.BankAccType == '\0' ? ' ' : this.BankAccType);
		builder.append(",DeviceID=").append(this.DeviceID);
		builder.append(",BankSecuAccType=").append(this.BankSecuAccType == '\0' ? ' ' : this.BankSecuAccType);
		builder.append(",BrokerIDByBank=").append(this.BrokerIDByBank);
		builder.append(",BankSecuAcc=").append(this.BankSecuAcc);
		builder.append(",BankPwdFlag=").append(this.BankPwdFlag == '\0' ? ' ' : this.BankPwdFlag);
		builder.append(",SecuPwdFlag=").append(this.SecuPwdFlag == '\0' ? ' ' : this.SecuPwdFlag);
		builder.append(",OperNo=").append(this.OperNo);
		builder.append(",TID=").append(this.TID);
		builder.append(",UserID=").append(this.UserID);
		// Closes the bracket opened after the class name.
		builder.append("]");
		return builder.toString();
	}
}
