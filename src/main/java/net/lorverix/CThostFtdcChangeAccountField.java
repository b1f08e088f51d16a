/*
 * Converts a fixed 884-byte record in native byte order to an object with public fields and back
 * again. fromBuffer and fromBytes decode the same layout from a ByteBuffer or from a byte array.
 * Text slots go through BufferUtil helpers at fixed offsets and lengths, and ints and one-byte
 * chars are read at absolute positions. toBytes writes every field back at those same offsets into
 * a new zero-filled array. The three methods share no state, so the offset table they each repeat
 * is their only contract and must be edited in all three together.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

    /**
     * A plain mutable holder whose fields are public and unchecked, so any caller can change them
     * between decoding and encoding.
     */
    public final class CThostFtdcChangeAccountField {

    	/**
    	 * Each text field maps to a fixed-width slot given as an offset and a length in the codec
    	 * methods; TradeCode, for example, takes bytes 0 to 6.
    	 */
    	public String TradeCode;
    	public String BankID;
    	public String BankBranchID;
    	public String BrokerID;
    	public String BrokerBranchID;
    	public String TradeDate;
    	public String TradeTime;
    	public String BankSerial;
    	public String TradingDay;
    	/**
    	 * Read and written as a 4-byte int at offset 100 in native byte order, so the same bytes
    	 * decode to different values on big-endian and little-endian hosts.
    	 */
    	public int PlateSerial;
    	/**
    	 * Stored as a single byte, so only the low 8 bits of the char survive a trip through
    	 * toBytes and back.
    	 */
    	public char LastFragment;
    	public int SessionID;
    	public String CustomerName;
    	public char IdCardType;
    	public String IdentifiedCardNo;
    	public char Gender;
    	public String CountryCode;
    	public char CustType;
    	public String Address;
    	public String ZipCode;
    	public String Telephone;
    	public String MobilePhone;
    	public String Fax;
    	public String EMail;
    	public char MoneyAccountStatus;
    	public String BankAccount;
    	public String BankPassWord;
    	public String NewBankAccount;
    	public String NewBankPassWord;
    	public String AccountID;
    	public String Password;
    	public char BankAccType;
    	public int InstallID;
    	public char VerifyCertNoFlag;
    	public String CurrencyID;
    	public String BrokerIDByBank;
    	public char BankPwdFlag;
    	public char SecuPwdFlag;
    	public int TID;
    	public String Digest;
    	public int ErrorID;
    	public String ErrorMsg;

    	public CThostFtdcChangeAccountField() {
    	}

    	/**
    	 * Assigns each argument to the field of the same name, with no checks. Many neighbouring
    	 * parameters share a type, so two swapped arguments still compile.
    	 */
    	public CThostFtdcChangeAccountField(
    	    String TradeCode,
    	    String BankID,
    	    String BankBranchID,
    	    String BrokerID,
    	    String BrokerBranchID,
    	    String TradeDate,
    	    String TradeTime,
    	    String BankSerial,
    	    String TradingDay,
    	    int PlateSerial,
    	    char LastFragment,
    	    int SessionID,
    	    String CustomerName,
    	    char IdCardType,
    	    String IdentifiedCardNo,
    	    char Gender,
    	    String CountryCode,
    	    char CustType,
    	    String Address,
    	    String ZipCode,
    	    String Telephone,
    	    String MobilePhone,
    	    String Fax,
    	    String EMail,
    	    char MoneyAccountStatus,
    	    String BankAccount,
    	    String BankPassWord,
    	    String NewBankAccount,
    	    String NewBankPassWord,
    	    String AccountID,
    	    String Password,
    	    char BankAccType,
    	    int InstallID,
    	    char VerifyCertNoFlag,
    	    String CurrencyID,
    	    String BrokerIDByBank,
    	    char BankPwdFlag,
    	    char SecuPwdFlag,
    	    int TID,
    	    String Digest,
    	    int ErrorID,
    	    String ErrorMsg) {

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
    		this.NewBankAccount = NewBankAccount;
    		this.NewBankPassWord = NewBankPassWord;
    		this.AccountID = AccountID;
    		this.Password = Password;
    		this.BankAccType = BankAccType;
    		this.InstallID = InstallID;
    		this.VerifyCertNoFlag = VerifyCertNoFlag;
    		this.CurrencyID = CurrencyID;
    		this.BrokerIDByBank = BrokerIDByBank;
    		this.BankPwdFlag = BankPwdFlag;
    		this.SecuPwdFlag = SecuPwdFlag;
    		this.TID = TID;
    		this.Digest = Digest;
    		this.ErrorID = ErrorID;
    		this.ErrorMsg = ErrorMsg;
    	}

    	/**
    	 * Reads only at absolute offsets, so the buffer's position and limit are neither used nor
    	 * moved. A null buffer gives null rather than an exception.
    	 */
    	static CThostFtdcChangeAccountField fromBuffer(ByteBuffer data) {
        	if (data == null) {
            	return null;
        	}

        	// Runs only when the JVM has assertions enabled; otherwise a buffer of the wrong size
        	// is not rejected here.
        	assert(data.capacity() == 884);
        	// Changes the byte order of the caller's own buffer, and that order stays set after
        	// return. The getInt calls below depend on it.
        	data.order(ByteOrder.nativeOrder());
        	final CThostFtdcChangeAccountField result = new CThostFtdcChangeAccountField();

        	// The text slots follow each other without gaps: TradeCode covers 0+7 and ends at 7,
        	// where BankID starts, and BankID covers 7+4 and ends at 11. Whether a field uses the
        	// str or the ascii helper must match across fromBuffer, fromBytes and toBytes, or the
        	// field will not round-trip.
        	result.TradeCode = BufferUtil.buffer2str(data, 0, 7);
        	result.BankID = BufferUtil.buffer2ascii(data, 7, 4);
        	result.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
        	result.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
        	result.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
        	result.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
        	result.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
        	result.BankSerial = BufferUtil.buffer2str(data, 76, 13);
        	result.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
        	// TradingDay ends at 89+9=98, so bytes 98 and 99 are skipped and the int starts at
        	// 100, a multiple of 4.
        	result.PlateSerial = data.getInt(100);
        	result.LastFragment = (char) data.get(104);
        	// LastFragment uses only byte 104; bytes 105 to 107 are skipped so that SessionID
        	// lands on 108.
        	result.SessionID = data.getInt(108);
        	result.CustomerName = BufferUtil.buffer2str(data, 112, 51);
        	result.IdCardType = (char) data.get(163);
        	result.IdentifiedCardNo = BufferUtil.buffer2str(data, 164, 51);
        	result.Gender = (char) data.get(215);
        	result.CountryCode = BufferUtil.buffer2str(data, 216, 21);
        	result.CustType = (char) data.get(237);
        	// Address is the widest slot at 101 bytes, 238 to 338, and ZipCode picks up at 339.
        	result.Address = BufferUtil.buffer2str(data, 238, 101);
        	result.ZipCode = BufferUtil.buffer2str(data, 339, 7);
        	result.Telephone = BufferUtil.buffer2str(data, 346, 41);
        	result.MobilePhone = BufferUtil.buffer2str(data, 387, 21);
        	result.Fax = BufferUtil.buffer2str(data, 408, 41);
        	result.EMail = BufferUtil.buffer2str(data, 449, 41);
        	result.MoneyAccountStatus = (char) data.get(490);
        	result.BankAccount = BufferUtil.buffer2str(data, 491, 41);
        	result.BankPassWord = BufferUtil.buffer2str(data, 532, 41);
        	result.NewBankAccount = BufferUtil.buffer2str(data, 573, 41);
        	result.NewBankPassWord = BufferUtil.buffer2str(data, 614, 41);
        	result.AccountID = BufferUtil.buffer2ascii(data, 655, 13);
        	result.Password = BufferUtil.buffer2str(data, 668, 41);
        	result.BankAccType = (char) data.get(709);
        	// BankAccType sits at 709, then bytes 710 and 711 are skipped so that InstallID starts
        	// at 712.
        	result.InstallID = data.getInt(712);
        	result.VerifyCertNoFlag = (char) data.get(716);
        	result.CurrencyID = BufferUtil.buffer2ascii(data, 717, 4);
        	result.BrokerIDByBank = BufferUtil.buffer2str(data, 721, 33);
        	// CurrencyID ends at 717+4=721 and BrokerIDByBank at 721+33=754. The two flags take
        	// 754 and 755, which lets TID start at 756 with no padding.
        	result.BankPwdFlag = (char) data.get(754);
        	result.SecuPwdFlag = (char) data.get(755);
        	result.TID = data.getInt(756);
        	result.Digest = BufferUtil.buffer2str(data, 760, 36);
        	// Digest covers 760+36 and ends at 796, which is already a multiple of 4, so ErrorID
        	// follows with no gap.
        	result.ErrorID = data.getInt(796);
        	// ErrorMsg covers bytes 800 to 880. Bytes 881 to 883 are never read and only fill the
        	// record out to 884.
        	result.ErrorMsg = BufferUtil.buffer2str(data, 800, 81);

        	return result;
    	}

    	/**
    	 * Uses the same layout as fromBuffer, but text and one-byte fields are read straight from
    	 * the array, and only the ints go through the wrapping buffer.
    	 */
    	static CThostFtdcChangeAccountField fromBytes(byte[] data) {
        	if (data == null) {
            	return null;
        	}

        	// Like the check in fromBuffer, this runs only with assertions enabled.
        	assert(data.length == 884);
        	// wrap is backed by the caller's array without copying it. Setting the order here
        	// affects only this new buffer, so unlike fromBuffer the caller is left unchanged.
        	ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        	final CThostFtdcChangeAccountField result = new CThostFtdcChangeAccountField();

        	result.TradeCode = BufferUtil.bytes2str(data, 0, 7);
        	result.BankID = BufferUtil.bytes2ascii(data, 7, 4);
        	result.BankBranchID = BufferUtil.bytes2ascii(data, 11, 5);
        	result.BrokerID = BufferUtil.bytes2ascii(data, 16, 11);
        	result.BrokerBranchID = BufferUtil.bytes2ascii(data, 27, 31);
        	result.TradeDate = BufferUtil.bytes2ascii(data, 58, 9);
        	result.TradeTime = BufferUtil.bytes2ascii(data, 67, 9);
        	result.BankSerial = BufferUtil.bytes2str(data, 76, 13);
        	result.TradingDay = BufferUtil.bytes2ascii(data, 89, 9);
        	// The absolute getInt leaves the wrapper's position at 0, so the int reads that follow
        	// do not depend on their order.
        	result.PlateSerial = b.getInt(100);
        	// Widens the signed byte in the same way as fromBuffer, so a high byte gives a char in
        	// U+FF80 to U+FFFF.
        	result.LastFragment = (char) data[104];
        	result.SessionID = b.getInt(108);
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
        	result.NewBankAccount = BufferUtil.bytes2str(data, 573, 41);
        	result.NewBankPassWord = BufferUtil.bytes2str(data, 614, 41);
        	result.AccountID = BufferUtil.bytes2ascii(data, 655, 13);
        	result.Password = BufferUtil.bytes2str(data, 668, 41);
        	result.BankAccType = (char) data[709];
        	result.InstallID = b.getInt(712);
        	result.VerifyCertNoFlag = (char) data[716];
        	result.CurrencyID = BufferUtil.bytes2ascii(data, 717, 4);
        	result.BrokerIDByBank = BufferUtil.bytes2str(data, 721, 33);
        	result.BankPwdFlag = (char) data[754];
        	result.SecuPwdFlag = (char) data[755];
        	result.TID = b.getInt(756);
        	result.Digest = BufferUtil.bytes2str(data, 760, 36);
        	result.ErrorID = b.getInt(796);
        	result.ErrorMsg = BufferUtil.bytes2str(data, 800, 81);

        	return result;
    	}

    	/**
    	 * Encodes the fields in the same order and at the same offsets the decoders read. Each
    	 * call to it builds a separate array.
    	 */
    	byte[] toBytes() {
    		// allocate zero-fills, so every byte no field writes stays 0. That covers the gaps at
    		// 98 to 99, 105 to 107 and 710 to 711 and the tail at 881 to 883.
    		final ByteBuffer data = ByteBuffer.allocate(884).order(ByteOrder.nativeOrder());

    		BufferUtil.str2bytes(data, TradeCode, 0, 7);
    		BufferUtil.ascii2bytes(data, BankID, 7, 4);
    		BufferUtil.ascii2bytes(data, BankBranchID, 11, 5);
    		BufferUtil.ascii2bytes(data, BrokerID, 16, 11);
    		BufferUtil.ascii2bytes(data, BrokerBranchID, 27, 31);
    		BufferUtil.ascii2bytes(data, TradeDate, 58, 9);
    		BufferUtil.ascii2bytes(data, TradeTime, 67, 9);
    		BufferUtil.str2bytes(data, BankSerial, 76, 13);
    		BufferUtil.ascii2bytes(data, TradingDay, 89, 9);
    		// Writes at an absolute index in native order, matching the getInt in both decoders.
    		data.putInt(100, PlateSerial);
    		data.put(104, (byte)LastFragment);
    		data.putInt(108, SessionID);
    		BufferUtil.str2bytes(data, CustomerName, 112, 51);
    		data.put(163, (byte)IdCardType);
    		BufferUtil.str2bytes(data, IdentifiedCardNo, 164, 51);
    		data.put(215, (byte)Gender);
    		BufferUtil.str2bytes(data, CountryCode, 216, 21);
    		data.put(237, (byte)CustType);
    		BufferUtil.str2bytes(data, Address, 238, 101);
    		BufferUtil.str2bytes(data, ZipCode, 339, 7);
    		BufferUtil.str2bytes(data, Telephone, 346, 41);
    		BufferUtil.str2bytes(data, MobilePhone, 387, 21);
    		BufferUtil.str2bytes(data, Fax, 408, 41);
    		BufferUtil.str2bytes(data, EMail, 449, 41);
    		data.put(490, (byte)MoneyAccountStatus);
    		BufferUtil.str2bytes(data, BankAccount, 491, 41);
    		BufferUtil.str2bytes(data, BankPassWord, 532, 41);
    		BufferUtil.str2bytes(data, NewBankAccount, 573, 41);
    		BufferUtil.str2bytes(data, NewBankPassWord, 614, 41);
    		// AccountID uses the ascii helper like its decoders and covers 655+13, ending where
    		// Password begins at 668.
    		BufferUtil.ascii2bytes(data, AccountID, 655, 13);
    		BufferUtil.str2bytes(data, Password, 668, 41);
    		data.put(709, (byte)BankAccType);
    		data.putInt(712, InstallID);
    		data.put(716, (byte)VerifyCertNoFlag);
    		BufferUtil.ascii2bytes(data, CurrencyID, 717, 4);
    		BufferUtil.str2bytes(data, BrokerIDByBank, 721, 33);
    		data.put(754, (byte)BankPwdFlag);
    		data.put(755, (byte)SecuPwdFlag);
    		data.putInt(756, TID);
    		BufferUtil.str2bytes(data, Digest, 760, 36);
    		data.putInt(796, ErrorID);
    		// ErrorMsg is the last slot written. Bytes 881 to 883 after it keep their zero fill.
    		BufferUtil.str2bytes(data, ErrorMsg, 800, 81);

    		// Returns the buffer's backing array itself, exactly 884 bytes, the length both
    		// decoders check.
    		return data.array();
    	}

    	/**
    	 * Lists every field in declaration order inside brackets, for logging or debugging.
    	 */
    	@Override
    	public String toString() {
    		// 128 is only the starting capacity; the builder grows as needed for the full record.
    		StringBuilder builder = new StringBuilder(128);
    		// A zero char prints as a space so an unset flag does not put a NUL in the text. A
    		// null string prints as the word null through StringBuilder.append.
    		builder.append("CThostFtdcChangeAccountField[")
    			.append("TradeCode=").append(this.TradeCode)
    			.append(",BankID=").append(this.BankID)
    			.append(",BankBranchID=").append(this.BankBranchID)
    			.append(",BrokerID=").append(this.BrokerID)
    			.append(",BrokerBranchID=").append(this.BrokerBranchID)
    			.append(",TradeDate=").append(this.TradeDate)
    			.append(",TradeTime=").append(this.TradeTime)
    			.append(",BankSerial=").append(this.BankSerial)
    			.append(",TradingDay=").append(this.TradingDay)
    			.append(",PlateSerial=").append(this.PlateSerial)
    			.append(",LastFragment=").append((this.LastFragment == 0) ? ' ' : this.LastFragment)
    			.append(",SessionID=").append(this.SessionID)
    			.append(",CustomerName=").append(this.CustomerName)
    			.append(",IdCardType=").append((this.IdCardType == 0) ? ' ' : this.IdCardType)
    			.append(",IdentifiedCardNo=").append(this.IdentifiedCardNo)
    			.append(",Gender=").append((this.Gender == 0) ? ' ' : this.Gender)
    			.append(",CountryCode=").append(this.CountryCode)
    			.append(",CustType=").append((this.CustType == 0) ? ' ' : this.CustType)
    			.append(",Address=").append(this.Address)
    			.append(",ZipCode=").append(this.ZipCode)
    			.append(",Telephone=").append(this.Telephone)
    			.append(",MobilePhone=").append(this.MobilePhone)
    			.append(",Fax=").append(this.Fax)
    			.append(",EMail=").append(this.EMail)
    			.append(",MoneyAccountStatus=").append((this.MoneyAccountStatus == 0) ? ' ' : this.MoneyAccountStatus)
    			.append(",BankAccount=").append(this.BankAccount)
    			.append(",BankPassWord=").append(this.BankPassWord)
    			.append(",NewBankAccount=").append(this.NewBankAccount)
    			.append(",NewBankPassWord=").append(this.NewBankPassWord)
    			.append(",AccountID=").append(this.AccountID)
    			.append(",Password=").append(this.Password)
    			.append(",BankAccType=").append((this.BankAccType == 0) ? ' ' : this.BankAccType)
    			.append(",InstallID=").append(this.InstallID)
    			.append(",VerifyCertNoFlag=").append((this.VerifyCertNoFlag == 0) ? ' ' : this.VerifyCertNoFlag)
    			.append(",CurrencyID=").append(this.CurrencyID)
    			.append(",BrokerIDByBank=").append(this.BrokerIDByBank)
    			.append(",BankPwdFlag=").append((this.BankPwdFlag == 0) ? ' ' : this.BankPwdFlag)
    			.append(",SecuPwdFlag=").append((this.SecuPwdFlag == 0) ? ' ' : this.SecuPwdFlag)
    			.append(",TID=").append(this.TID)
    			.append(",Digest=").append(this.Digest)
    			.append(",ErrorID=").append(this.ErrorID)
    			.append(",ErrorMsg=").append(this.ErrorMsg)
    			.append("]");
    		// Builds a new String on each call, so the result is never cached across field
    		// changes.
    		return builder.toString();
    	}
    }
