/*
 * Maps a fixed 792-byte native record to a Java object with one public field per slot, and back
 * again. fromBuffer and fromBytes decode the same layout from a ByteBuffer or a byte array, and
 * toBytes encodes the fields into a new array. All three methods use the same offset and width for
 * each field and read or write integers in the host's native byte order, so a round trip on one
 * machine gives back the same values. Text slots go through the BufferUtil helpers; single-byte
 * and 4-byte slots are read and written directly.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 银期销户请求
 */
public final class CThostFtdcReqCancelAccountField {
	/**
	 * First slot: 7 bytes at offset 0, through the str helpers. If any offset or width changes, it
	 * must change in fromBuffer, fromBytes and toBytes together, or fields decode from the wrong
	 * bytes.
	 */
	public String	TradeCode;				// 业务功能码
	/**
	 * Uses the ascii helper pair rather than the str pair. Each field must be read and written
	 * with the same pair, so switching it in only one method breaks the round trip.
	 */
	public String	BankID;				// 银行代码
	public String	BankBranchID;				// 银行分支机构代码
	public String	BrokerID;				// 期商代码
	public String	BrokerBranchID;				// 期商分支机构代码
	public String	TradeDate;				// 交易日期
	public String	TradeTime;				// 交易时间
	public String	BankSerial;				// 银行流水号
	public String	TradingDay;				// 交易系统日期
	/**
	 * A 4-byte int at offset 100. TradingDay ends at 89+9=98, so bytes 98–99 are padding that
	 * aligns this int to a multiple of four.
	 */
	public int PlateSerial;
	/**
	 * A single byte at offset 104. Bytes 105–107 are padding before SessionID, which is aligned to
	 * 108.
	 */
	public char LastFragment;
	/**
	 * A 4-byte int at offset 108, in native byte order like every int slot.
	 */
	public int SessionID;
	public String	CustomerName;				// 客户姓名
	public char	IdCardType;				// 证件类型
	public String	IdentifiedCardNo;				// 证件号码
	public char	Gender;				// 性别
	public String	CountryCode;				// 国家代码
	public char	CustType;				// 客户类型
	public String	Address;				// 地址
	public String	ZipCode;				// 邮编
	public String	Telephone;				// 电话号码
	public String	MobilePhone;				// 手机
	public String	Fax;				// 传真
	public String	EMail;				// 电子邮件
	public char	MoneyAccountStatus;				// 资金账户状态
	public String	BankAccount;				// 银行帐号
	public String	BankPassWord;				// 银行密码
	/**
	 * Unlike the Bank and Password slots around it, this slot uses the ascii helpers: 13 bytes at
	 * offset 573.
	 */
	public String	AccountID;				// 投资者帐号
	/**
	 * Spans 586 to 626. Byte 627 is padding, so that InstallID starts on the 4-aligned offset 628.
	 */
	public String	Password;				// 期货密码
	/**
	 * A 4-byte int at offset 628, the third of the four int slots.
	 */
	public int	InstallID;				// 安装编号
	public char	VerifyCertNoFlag;				// 验证客户证件号码标志
	public String	CurrencyID;				// 币种代码
	public char	CashExchangeCode;				// 汇钞标志
	public String	Digest;				// 摘要
	public char	BankAccType;				// 银行帐号类型
	public String	DeviceID;				// 渠道标志
	public char	BankSecuAccType;				// 期货单位帐号类型
	public String	BrokerIDByBank;				// 期货公司银行编码
	public String	BankSecuAcc;				// 期货单位帐号
	public char	BankPwdFlag;				// 银行密码标志
	public char	SecuPwdFlag;				// 期货资金密码核对标志
	public String	OperNo;				// 交易柜员
	/**
	 * The last int slot, at offset 772.
	 */
	public int	TID;				// 交易ID
	/**
	 * The final slot: 16 bytes at 776, ending at 776+16=792, which is exactly the record size the
	 * codec methods assert and allocate.
	 */
	public String	UserID;				// 用户标识

	/**
	 * Both decoders use this constructor and then assign every field. Left alone, it gives null
	 * strings, zero ints and '\0' chars, which toString prints as a space.
	 */
	public CThostFtdcReqCancelAccountField() {
	}

	/**
	 * Parameters follow the field declaration order. Values are stored as given, with no checks or
	 * trimming, so width limits take effect only when toBytes writes the record.
	 */
	public CThostFtdcReqCancelAccountField(String TradeCode, String BankID, String BankBranchID, String BrokerID,
			String BrokerBranchID, String TradeDate, String TradeTime, String BankSerial, String TradingDay,
			int PlateSerial, char LastFragment, int SessionID, String CustomerName, char IdCardType,
			String IdentifiedCardNo, char Gender, String CountryCode, char CustType, String Address, String ZipCode,
			String Telephone, String MobilePhone, String Fax, String EMail, char MoneyAccountStatus,
			String BankAccount, String BankPassWord, String AccountID, String Password, int InstallID,
			char VerifyCertNoFlag, String CurrencyID, char CashExchangeCode, String Digest, char BankAccType,
			String DeviceID, char BankSecuAccType, String BrokerIDByBank, String BankSecuAcc, char BankPwdFlag,
			char SecuPwdFlag, String OperNo, int TID, String UserID) {
		super();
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
	 * Reads only by absolute index, so the buffer's position and limit are neither used nor
	 * advanced. A null buffer returns null instead of throwing.
	 */
	static CThostFtdcReqCancelAccountField fromBuffer(final ByteBuffer data) {
		if (null == data) return null;
		// Checked only when assertions are enabled. Without them, a smaller buffer fails with
		// IndexOutOfBoundsException at the first out-of-range read, and bytes past 792 in a larger
		// buffer are ignored.
		assert data.capacity() == 792;
		// Sets the order on the caller's own buffer, so the change outlasts this call. It must be
		// native to match toBytes. For example, bytes 01 00 00 00 at offset 100 decode as
		// PlateSerial 1 on a little-endian host but 16777216 on a big-endian one.
		data.order(ByteOrder.nativeOrder());
		// Each field below is overwritten from its slot. The padding bytes 98–99, 105–107 and 627
		// are never read.
		CThostFtdcReqCancelAccountField result = new CThostFtdcReqCancelAccountField();
		{
			// TradeCode(7), @0
			result.TradeCode = BufferUtil.buffer2str(data, 0, 7);
		}
		{
			// BankID(4), @7
			result.BankID = BufferUtil.buffer2ascii(data, 7, 4);
		}
		{
			// BankBranchID(5), @11
			result.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
		}
		{
			// BrokerID(11), @16
			result.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		}
		{
			// BrokerBranchID(31), @27
			result.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
		}
		{
			// TradeDate(9), @58
			result.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
		}
		{
			// TradeTime(9), @67
			result.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
		}
		{
			// BankSerial(13), @76
			result.BankSerial = BufferUtil.buffer2str(data, 76, 13);
		}
		{
			// TradingDay(9), @89
			result.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
		}
		{
			// PlateSerial(4), @100
			result.PlateSerial = data.getInt(100);
		}
		{
			// LastFragment(1), @104
			result.LastFragment = (char) data.get(104);
		}
		{
			// SessionID(4), @108
			result.SessionID = data.getInt(108);
		}
		{
			// CustomerName(51), @112
			result.CustomerName = BufferUtil.buffer2str(data, 112, 51);
		}
		{
			// IdCardType(1), @163
			result.IdCardType = (char) data.get(163);
		}
		{
			// IdentifiedCardNo(51), @164
			result.IdentifiedCardNo = BufferUtil.buffer2str(data, 164, 51);
		}
		{
			// Gender(1), @215
			result.Gender = (char) data.get(215);
		}
		{
			// CountryCode(21), @216
			result.CountryCode = BufferUtil.buffer2str(data, 216, 21);
		}
		{
			// CustType(1), @237
			result.CustType = (char) data.get(237);
		}
		{
			// Address(101), @238
			result.Address = BufferUtil.buffer2str(data, 238, 101);
		}
		{
			// ZipCode(7), @339
			result.ZipCode = BufferUtil.buffer2str(data, 339, 7);
		}
		{
			// Telephone(41), @346
			result.Telephone = BufferUtil.buffer2str(data, 346, 41);
		}
		{
			// MobilePhone(21), @387
			result.MobilePhone = BufferUtil.buffer2str(data, 387, 21);
		}
		{
			// Fax(41), @408
			result.Fax = BufferUtil.buffer2str(data, 408, 41);
		}
		{
			// EMail(41), @449
			result.EMail = BufferUtil.buffer2str(data, 449, 41);
		}
		{
			// MoneyAccountStatus(1), @490
			result.MoneyAccountStatus = (char) data.get(490);
		}
		{
			// BankAccount(41), @491
			result.BankAccount = BufferUtil.buffer2str(data, 491, 41);
		}
		{
			// BankPassWord(41), @532
			result.BankPassWord = BufferUtil.buffer2str(data, 532, 41);
		}
		{
			// AccountID(13), @573
			result.AccountID = BufferUtil.buffer2ascii(data, 573, 13);
		}
		{
			// Password(41), @586
			result.Password = BufferUtil.buffer2str(data, 586, 41);
		}
		{
			// InstallID(4), @628
			result.InstallID = data.getInt(628);
		}
		{
			// VerifyCertNoFlag(1), @632
			result.VerifyCertNoFlag = (char) data.get(632);
		}
		{
			// CurrencyID(4), @633
			result.CurrencyID = BufferUtil.buffer2ascii(data, 633, 4);
		}
		{
			// CashExchangeCode(1), @637
			result.CashExchangeCode = (char) data.get(637);
		}
		{
			// Digest(36), @638
			result.Digest = BufferUtil.buffer2str(data, 638, 36);
		}
		{
			// BankAccType(1), @674
			result.BankAccType = (char) data.get(674);
		}
		{
			// DeviceID(3), @675
			result.DeviceID = BufferUtil.buffer2ascii(data, 675, 3);
		}
		{
			// BankSecuAccType(1), @678
			result.BankSecuAccType = (char) data.get(678);
		}
		{
			// BrokerIDByBank(33), @679
			result.BrokerIDByBank = BufferUtil.buffer2str(data, 679, 33);
		}
		{
			// BankSecuAcc(41), @712
			result.BankSecuAcc = BufferUtil.buffer2str(data, 712, 41);
		}
		{
			// BankPwdFlag(1), @753
			result.BankPwdFlag = (char) data.get(753);
		}
		{
			// SecuPwdFlag(1), @754
			result.SecuPwdFlag = (char) data.get(754);
		}
		{
			// OperNo(17), @755
			result.OperNo = BufferUtil.buffer2str(data, 755, 17);
		}
		{
			// TID(4), @772
			result.TID = data.getInt(772);
		}
		{
			// UserID(16), @776
			result.UserID = BufferUtil.buffer2ascii(data, 776, 16);
		}
		// Every field is now set from the buffer, including empty text slots and zero flag bytes.
		return result;
	}

	/**
	 * Decodes the same layout as fromBuffer, directly from a byte array. A null array returns
	 * null.
	 */
	static CThostFtdcReqCancelAccountField fromBytes(final byte[] data) {
		if (null == data) return null;
		// Active only with assertions enabled. A shorter array fails at the first out-of-range
		// index, and extra trailing bytes are ignored.
		assert data.length == 792;
		// wrap shares the array rather than copying it. The view is used only for the four int
		// slots so they decode in native order; text and flag slots are read from the array
		// itself.
		final ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcReqCancelAccountField result = new CThostFtdcReqCancelAccountField();
		{
			// TradeCode(7), @0
			result.TradeCode = BufferUtil.bytes2str(data, 0, 7);
		}
		{
			// BankID(4), @7
			result.BankID = BufferUtil.bytes2ascii(data, 7, 4);
		}
		{
			// BankBranchID(5), @11
			result.BankBranchID = BufferUtil.bytes2ascii(data, 11, 5);
		}
		{
			// BrokerID(11), @16
			result.BrokerID = BufferUtil.bytes2ascii(data, 16, 11);
		}
		{
			// BrokerBranchID(31), @27
			result.BrokerBranchID = BufferUtil.bytes2ascii(data, 27, 31);
		}
		{
			// TradeDate(9), @58
			result.TradeDate = BufferUtil.bytes2ascii(data, 58, 9);
		}
		{
			// TradeTime(9), @67
			result.TradeTime = BufferUtil.bytes2ascii(data, 67, 9);
		}
		{
			// BankSerial(13), @76
			result.BankSerial = BufferUtil.bytes2str(data, 76, 13);
		}
		{
			// TradingDay(9), @89
			result.TradingDay = BufferUtil.bytes2ascii(data, 89, 9);
		}
		{
			// PlateSerial(4), @100
			result.PlateSerial = b.getInt(100);
		}
		{
			// LastFragment(1), @104
			result.LastFragment = (char) data[104];
		}
		{
			// SessionID(4), @108
			result.SessionID = b.getInt(108);
		}
		{
			// CustomerName(51), @112
			result.CustomerName = BufferUtil.bytes2str(data, 112, 51);
		}
		{
			// IdCardType(1), @163
			result.IdCardType = (char) data[163];
		}
		{
			// IdentifiedCardNo(51), @164
			result.IdentifiedCardNo = BufferUtil.bytes2str(data, 164, 51);
		}
		{
			// Gender(1), @215
			result.Gender = (char) data[215];
		}
		{
			// CountryCode(21), @216
			result.CountryCode = BufferUtil.bytes2str(data, 216, 21);
		}
		{
			// CustType(1), @237
			result.CustType = (char) data[237];
		}
		{
			// Address(101), @238
			result.Address = BufferUtil.bytes2str(data, 238, 101);
		}
		{
			// ZipCode(7), @339
			result.ZipCode = BufferUtil.bytes2str(data, 339, 7);
		}
		{
			// Telephone(41), @346
			result.Telephone = BufferUtil.bytes2str(data, 346, 41);
		}
		{
			// MobilePhone(21), @387
			result.MobilePhone = BufferUtil.bytes2str(data, 387, 21);
		}
		{
			// Fax(41), @408
			result.Fax = BufferUtil.bytes2str(data, 408, 41);
		}
		{
			// EMail(41), @449
			result.EMail = BufferUtil.bytes2str(data, 449, 41);
		}
		{
			// MoneyAccountStatus(1), @490
			result.MoneyAccountStatus = (char) data[490];
		}
		{
			// BankAccount(41), @491
			result.BankAccount = BufferUtil.bytes2str(data, 491, 41);
		}
		{
			// BankPassWord(41), @532
			result.BankPassWord = BufferUtil.bytes2str(data, 532, 41);
		}
		{
			// AccountID(13), @573
			result.AccountID = BufferUtil.bytes2ascii(data, 573, 13);
		}
		{
			// Password(41), @586
			result.Password = BufferUtil.bytes2str(data, 586, 41);
		}
		{
			// InstallID(4), @628
			result.InstallID = b.getInt(628);
		}
		{
			// VerifyCertNoFlag(1), @632
			result.VerifyCertNoFlag = (char) data[632];
		}
		{
			// CurrencyID(4), @633
			result.CurrencyID = BufferUtil.bytes2ascii(data, 633, 4);
		}
		{
			// CashExchangeCode(1), @637
			result.CashExchangeCode = (char) data[637];
		}
		{
			// Digest(36), @638
			result.Digest = BufferUtil.bytes2str(data, 638, 36);
		}
		{
			// BankAccType(1), @674
			result.BankAccType = (char) data[674];
		}
		{
			// DeviceID(3), @675
			result.DeviceID = BufferUtil.bytes2ascii(data, 675, 3);
		}
		{
			// BankSecuAccType(1), @678
			result.BankSecuAccType = (char) data[678];
		}
		{
			// BrokerIDByBank(33), @679
			result.BrokerIDByBank = BufferUtil.bytes2str(data, 679, 33);
		}
		{
			// BankSecuAcc(41), @712
			result.BankSecuAcc = BufferUtil.bytes2str(data, 712, 41);
		}
		{
			// BankPwdFlag(1), @753
			result.BankPwdFlag = (char) data[753];
		}
		{
			// SecuPwdFlag(1), @754
			result.SecuPwdFlag = (char) data[754];
		}
		{
			// OperNo(17), @755
			result.OperNo = BufferUtil.bytes2str(data, 755, 17);
		}
		{
			// TID(4), @772
			result.TID = b.getInt(772);
		}
		{
			// UserID(16), @776
			result.UserID = BufferUtil.bytes2ascii(data, 776, 16);
		}
		// The result does not refer to the input array, so later changes to that array do not
		// affect the fields already decoded.
		return result;
	}

	/**
	 * The inverse of the two decoders: it writes each field at the offset the decoders read it
	 * from, into a new 792-byte record.
	 */
	byte[] toBytes() {
		// allocate zero-fills, so padding bytes and any slot left unwritten stay 0, and a '\0'
		// char becomes a 0 byte. Native order matches the decoders, so an int written here reads
		// back the same on the same host.
		final ByteBuffer data = ByteBuffer.allocate(792).order(ByteOrder.nativeOrder());
		{
			// TradeCode(7), @0
			BufferUtil.str2bytes(data, TradeCode, 0, 7);
		}
		{
			// BankID(4), @7
			BufferUtil.ascii2bytes(data, BankID, 7, 4);
		}
		{
			// BankBranchID(5), @11
			BufferUtil.ascii2bytes(data, BankBranchID, 11, 5);
		}
		{
			// BrokerID(11), @16
			BufferUtil.ascii2bytes(data, BrokerID, 16, 11);
		}
		{
			// BrokerBranchID(31), @27
			BufferUtil.ascii2bytes(data, BrokerBranchID, 27, 31);
		}
		{
			// TradeDate(9), @58
			BufferUtil.ascii2bytes(data, TradeDate, 58, 9);
		}
		{
			// TradeTime(9), @67
			BufferUtil.ascii2bytes(data, TradeTime, 67, 9);
		}
		{
			// BankSerial(13), @76
			BufferUtil.str2bytes(data, BankSerial, 76, 13);
		}
		{
			// TradingDay(9), @89
			BufferUtil.ascii2bytes(data, TradingDay, 89, 9);
		}
		{
			// PlateSerial(4), @100
			data.putInt(100, PlateSerial);
		}
		{
			// LastFragment(1), @104
			data.put(104, (byte) LastFragment);
		}
		{
			// SessionID(4), @108
			data.putInt(108, SessionID);
		}
		{
			// CustomerName(51), @112
			BufferUtil.str2bytes(data, CustomerName, 112, 51);
		}
		{
			// IdCardType(1), @163
			data.put(163, (byte) IdCardType);
		}
		{
			// IdentifiedCardNo(51), @164
			BufferUtil.str2bytes(data, IdentifiedCardNo, 164, 51);
		}
		{
			// Gender(1), @215
			data.put(215, (byte) Gender);
		}
		{
			// CountryCode(21), @216
			BufferUtil.str2bytes(data, CountryCode, 216, 21);
		}
		{
			// CustType(1), @237
			data.put(237, (byte) CustType);
		}
		{
			// Address(101), @238
			BufferUtil.str2bytes(data, Address, 238, 101);
		}
		{
			// ZipCode(7), @339
			BufferUtil.str2bytes(data, ZipCode, 339, 7);
		}
		{
			// Telephone(41), @346
			BufferUtil.str2bytes(data, Telephone, 346, 41);
		}
		{
			// MobilePhone(21), @387
			BufferUtil.str2bytes(data, MobilePhone, 387, 21);
		}
		{
			// Fax(41), @408
			BufferUtil.str2bytes(data, Fax, 408, 41);
		}
		{
			// EMail(41), @449
			BufferUtil.str2bytes(data, EMail, 449, 41);
		}
		{
			// MoneyAccountStatus(1), @490
			data.put(490, (byte) MoneyAccountStatus);
		}
		{
			// BankAccount(41), @491
			BufferUtil.str2bytes(data, BankAccount, 491, 41);
		}
		{
			// BankPassWord(41), @532
			BufferUtil.str2bytes(data, BankPassWord, 532, 41);
		}
		{
			// AccountID(13), @573
			BufferUtil.ascii2bytes(data, AccountID, 573, 13);
		}
		{
			// Password(41), @586
			BufferUtil.str2bytes(data, Password, 586, 41);
		}
		{
			// InstallID(4), @628
			data.putInt(628, InstallID);
		}
		{
			// VerifyCertNoFlag(1), @632
			data.put(632, (byte) VerifyCertNoFlag);
		}
		{
			// CurrencyID(4), @633
			BufferUtil.ascii2bytes(data, CurrencyID, 633, 4);
		}
		{
			// CashExchangeCode(1), @637
			data.put(637, (byte) CashExchangeCode);
		}
		{
			// Digest(36), @638
			BufferUtil.str2bytes(data, Digest, 638, 36);
		}
		{
			// BankAccType(1), @674
			data.put(674, (byte) BankAccType);
		}
		{
			// DeviceID(3), @675
			BufferUtil.ascii2bytes(data, DeviceID, 675, 3);
		}
		{
			// BankSecuAccType(1), @678
			data.put(678, (byte) BankSecuAccType);
		}
		{
			// BrokerIDByBank(33), @679
			BufferUtil.str2bytes(data, BrokerIDByBank, 679, 33);
		}
		{
			// BankSecuAcc(41), @712
			BufferUtil.str2bytes(data, BankSecuAcc, 712, 41);
		}
		{
			// BankPwdFlag(1), @753
			data.put(753, (byte) BankPwdFlag);
		}
		{
			// SecuPwdFlag(1), @754
			data.put(754, (byte) SecuPwdFlag);
		}
		{
			// OperNo(17), @755
			BufferUtil.str2bytes(data, OperNo, 755, 17);
		}
		{
			// TID(4), @772
			data.putInt(772, TID);
		}
		{
			// UserID(16), @776
			BufferUtil.ascii2bytes(data, UserID, 776, 16);
		}
		// Returns the heap buffer's backing array, of length 792, newly allocated on each call, so
		// the caller owns it.
		return data.array();
	}

	/**
	 * Prints every field in declaration order as name=value inside brackets, mainly for logs and
	 * debugging.
	 */
	@Override
	public String toString() {
		// The builder starts at 128 chars and grows as needed, since a fully filled record takes
		// far more text than that.
		final StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcReqCancelAccountField[");
		builder.append("TradeCode="); //$NON-NLS-1$
		builder.append(TradeCode);
		builder.append(",BankID="); //$NON-NLS-1$
		builder.append(BankID);
		builder.append(",BankBranchID="); //$NON-NLS-1$
		builder.append(BankBranchID);
		builder.append(",BrokerID="); //$NON-NLS-1$
		builder.append(BrokerID);
		builder.append(",BrokerBranchID="); //$NON-NLS-1$
		builder.append(BrokerBranchID);
		builder.append(",TradeDate="); //$NON-NLS-1$
		builder.append(TradeDate);
		builder.append(",TradeTime="); //$NON-NLS-1$
		builder.append(TradeTime);
		builder.append(",BankSerial="); //$NON-NLS-1$
		builder.append(BankSerial);
		builder.append(",TradingDay="); //$NON-NLS-1$
		builder.append(TradingDay);
		builder.append(",PlateSerial="); //$NON-NLS-1$
		// Int fields print in decimal, e.g. PlateSerial 1 prints as "PlateSerial=1".
		builder.append(PlateSerial);
		builder.append(",LastFragment="); //$NON-NLS-1$
		builder.append((0 == LastFragment) ? ' ' : LastFragment);
		builder.append(",SessionID="); //$NON-NLS-1$
		builder.append(SessionID);
		builder.append(",CustomerName="); //$NON-NLS-1$
		// String fields are appended as they are, so an unset field prints as "null" and a decoded
		// one prints exactly what the helper returned.
		builder.append(CustomerName);
		builder.append(",IdCardType="); //$NON-NLS-1$
		builder.append((0 == IdCardType) ? ' ' : IdCardType);
		builder.append(",IdentifiedCardNo="); //$NON-NLS-1$
		builder.append(IdentifiedCardNo);
		builder.append(",Gender="); //$NON-NLS-1$
		builder.append((0 == Gender) ? ' ' : Gender);
		builder.append(",CountryCode="); //$NON-NLS-1$
		builder.append(CountryCode);
		builder.append(",CustType="); //$NON-NLS-1$
		builder.append((0 == CustType) ? ' ' : CustType);
		builder.append(",Address="); //$NON-NLS-1$
		builder.append(Address);
		builder.append(",ZipCode="); //$NON-NLS-1$
		builder.append(ZipCode);
		builder.append(",Telephone="); //$NON-NLS-1$
		builder.append(Telephone);
		builder.append(",MobilePhone="); //$NON-NLS-1$
		builder.append(MobilePhone);
		builder.append(",Fax="); //$NON-NLS-1$
		builder.append(Fax);
		builder.append(",EMail="); //$NON-NLS-1$
		builder.append(EMail);
		builder.append(",MoneyAccountStatus="); //$NON-NLS-1$
		builder.append((0 == MoneyAccountStatus) ? ' ' : MoneyAccountStatus);
		builder.append(",BankAccount="); //$NON-NLS-1$
		builder.append(BankAccount);
		builder.append(",BankPassWord="); //$NON-NLS-1$
		builder.append(BankPassWord);
		builder.append(",AccountID="); //$NON-NLS-1$
		builder.append(AccountID);
		builder.append(",Password="); //$NON-NLS-1$
		// Like every other field, this one is printed in full, with no masking.
		builder.append(Password);
		builder.append(",InstallID="); //$NON-NLS-1$
		builder.append(InstallID);
		builder.append(",VerifyCertNoFlag="); //$NON-NLS-1$
		builder.append((0 == VerifyCertNoFlag) ? ' ' : VerifyCertNoFlag);
		builder.append(",CurrencyID="); //$NON-NLS-1$
		builder.append(CurrencyID);
		builder.append(",CashExchangeCode="); //$NON-NLS-1$
		builder.append((0 == CashExchangeCode) ? ' ' : CashExchangeCode);
		builder.append(",Digest="); //$NON-NLS-1$
		builder.append(Digest);
		builder.append(",BankAccType="); //$NON-NLS-1$
		builder.append((0 == BankAccType) ? ' ' : BankAccType);
		builder.append(",DeviceID="); //$NON-NLS-1$
		builder.append(DeviceID);
		builder.append(",BankSecuAccType="); //$NON-NLS-1$
		builder.append((0 == BankSecuAccType) ? ' ' : BankSecuAccType);
		builder.append(",BrokerIDByBank="); //$NON-NLS-1$
		builder.append(BrokerIDByBank);
		builder.append(",BankSecuAcc="); //$NON-NLS-1$
		builder.append(BankSecuAcc);
		builder.append(",BankPwdFlag="); //$NON-NLS-1$
		builder.append((0 == BankPwdFlag) ? ' ' : BankPwdFlag);
		builder.append(",SecuPwdFlag="); //$NON-NLS-1$
		builder.append((0 == SecuPwdFlag) ? ' ' : SecuPwdFlag);
		builder.append(",OperNo="); //$NON-NLS-1$
		builder.append(OperNo);
		builder.append(",TID="); //$NON-NLS-1$
		// TID is the last int field, printed in decimal like the others.
		builder.append(TID);
		builder.append(",UserID="); //$NON-NLS-1$
		builder.append(UserID);
		// Closes the bracket opened after the class name, so every field sits between the
		// brackets.
		builder.append(']');
		return builder.toString();
	}

}
