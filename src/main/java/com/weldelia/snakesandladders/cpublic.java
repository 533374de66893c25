/*
 * Shared static helpers for a snakes-and-ladders game, plus plain record types for pieces, snakes,
 * ladders, accessories, messages, scores and awards. The helpers keep small text files in the
 * internal directory: coin balance, cumulative score, player name, country and registration lines.
 * They also read and update tables in the SQLite database held in main._sql1, encrypt and decrypt
 * strings, and query device, locale and package details through reflection. Each database helper
 * opens main._sql1 from "db.jpg" itself when it is not yet initialized, so they can be called in
 * any order. The coin, score, name and registration helpers and _en/_de depend on _process_globals
 * having assigned the file-name fields and _salgo first. Many helpers catch their own exceptions,
 * record them with setLastException and return a neutral value such as 0, "", False or a partly
 * filled Map.
 */
package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Code module: every working member is static and called with the caller's BA; getObject below
 * always throws because there is no instance to hand out.
 */
public class cpublic
{
	/**
	 * State of one player's piece on the board; Hammer, Gard, LuckyDice and KillCompetitor carry
	 * the same names as the tblAccessories columns that _getaccessory2 reads.
	 */
	public static class _bead
    {
       public boolean IsInitialized;
       public int Color;
       public int Position;
       public int Lives;
       public int Destination;
       public String UserID;
       public int Hammer;
       public int Gard;
       public int LuckyDice;
       public int KillCompetitor;
       public String Name;
        /**
         * Initialize is the only code that sets IsInitialized, and it sets every String to "" so
         * later comparisons on UserID or Name do not meet null.
         */
        public void Initialize()
        {
            IsInitialized = true;
            Color = 0;
            Position = 0;
            Lives = 0;
            Destination = 0;
            UserID = "";
            Hammer = 0;
            Gard = 0;
            LuckyDice = 0;
            KillCompetitor = 0;
            Name = "";
        }
        /**
         * BA.TypeToString builds the text from the object's fields, so each record prints all its
         * values when logged.
         */
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * One row of tblSnakes as built by _getsnake: Start and EndPoint come from the Start and End
	 * columns, and Level and Image are the keys used to select the rows.
	 */
	public static class _snake
    {
       public boolean IsInitialized;
       public int ID;
       public int Image;
       public int Level;
       public int Start;
       public int EndPoint;
        public void Initialize()
        {
            IsInitialized = true;
            ID = 0;
            Image = 0;
            Level = 0;
            Start = 0;
            EndPoint = 0;
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * One row of tblLedders as built by _getledder; its fields match _snake exactly, but the two
	 * are separate types and cannot be cast to each other.
	 */
	public static class _ledder
    {
       public boolean IsInitialized;
       public int ID;
       public int Image;
       public int Level;
       public int Start;
       public int EndPoint;
        public void Initialize()
        {
            IsInitialized = true;
            ID = 0;
            Image = 0;
            Level = 0;
            Start = 0;
            EndPoint = 0;
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * One row of tblAccessories as built by _getaccessory2, where ID is also the key the row is
	 * stored under in the returned Map.
	 */
	public static class _accessories
    {
       public boolean IsInitialized;
       public int ID;
       public int Hammer;
       public int Gard;
       public int LuckyDice;
       public int KillCompetitor;
        public void Initialize()
        {
            IsInitialized = true;
            ID = 0;
            Hammer = 0;
            Gard = 0;
            LuckyDice = 0;
            KillCompetitor = 0;
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * Plain message record; Initialize leaves both strings as "" rather than null.
	 */
	public static class _message
    {
       public boolean IsInitialized;
       public String Body;
       public String From;
        public void Initialize()
        {
            IsInitialized = true;
            Body = "";
            From = "";
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * Score entry; IP, DeviceID and Token are Strings, the same type returned by _getipaddress,
	 * _getdeviceid and _getfcmtoken, while Age is kept as text rather than a number.
	 */
	public static class _scorestructure
    {
       public boolean IsInitialized;
       public int id;
       public String Name;
       public String City;
       public String Age;
       public int Avatar;
       public int Score;
       public String IP;
       public String DeviceID;
       public String Token;
        public void Initialize()
        {
            IsInitialized = true;
            id = 0;
            Name = "";
            City = "";
            Age = "";
            Avatar = 0;
            Score = 0;
            IP = "";
            DeviceID = "";
            Token = "";
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * Year, Month and Series together name a set of awards; _awardstructure carries the same three
	 * fields.
	 */
	public static class _getawardsstructure
    {
       public boolean IsInitialized;
       public int Year;
       public int Month;
       public int Series;
        public void Initialize()
        {
            IsInitialized = true;
            Year = 0;
            Month = 0;
            Series = 0;
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * City is an int here but a String in _scorestructure, so moving a value between the two needs
	 * an explicit conversion.
	 */
	public static class _myinfo
    {
       public boolean IsInitialized;
       public String Name;
       public String Age;
       public int Avatar;
       public int City;
        public void Initialize()
        {
            IsInitialized = true;
            Name = "";
            Age = "";
            Avatar = 0;
            City = 0;
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

	/**
	 * LastUpdate is kept as plain text, not parsed into a date, so it compares as a string.
	 */
	public static class _awardstructure
    {
       public boolean IsInitialized;
       public int ID;
       public String Title;
       public String Image;
       public String Link;
       public int MinScore;
       public int Status;
       public String Desc;
       public int Month;
       public int Series;
       public int Year;
       public String LastUpdate;
        public void Initialize()
        {
            IsInitialized = true;
            ID = 0;
            Title = "";
            Image = "";
            Link = "";
            MinScore = 0;
            Status = 0;
            Desc = "";
            Month = 0;
            Series = 0;
            Year = 0;
            LastUpdate = "";
        }
        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }
/**
 * The four file names stay "" until _process_globals assigns them, so that routine must run before
 * any coin, score, name or registration helper.
 */
public static String _usernamefilename = "";
/**
 * This file holds the coin balance as one decimal number; _addcoin and _usecoin rewrite it whole.
 */
public static String _sfilenamecoin = "";
/**
 * This file holds one Base64 line per value passed to _doregister; _isregistered scans it line by
 * line.
 */
public static String _sfilenamenoadd = "";
/**
 * This file holds the cumulative score as one number; _savescore and _resetscore rewrite it whole.
 */
public static String _sfilescore = "";
 //Base64-encoded cipher transformation used by en/de
public static String _salgo = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.snakesandladders.main _main = null;
public com.weldelia.snakesandladders.choosetype _choosetype = null;
public com.weldelia.snakesandladders.difficulty _difficulty = null;
public com.weldelia.snakesandladders.selectcolor1 _selectcolor1 = null;
public com.weldelia.snakesandladders.preonedevice _preonedevice = null;
public com.weldelia.snakesandladders.twoplayerstype _twoplayerstype = null;
public com.weldelia.snakesandladders.prelocal _prelocal = null;
public com.weldelia.snakesandladders.starter _starter = null;
public com.weldelia.snakesandladders.playvscom _playvscom = null;
public com.weldelia.snakesandladders.playlocal _playlocal = null;
public com.weldelia.snakesandladders.connection _connection = null;
public com.weldelia.snakesandladders.playonedevice _playonedevice = null;
public com.weldelia.snakesandladders.topscores _topscores = null;
public com.weldelia.snakesandladders.firebasemessaging _firebasemessaging = null;
public com.weldelia.snakesandladders.pushserviceimagedownloader _pushserviceimagedownloader = null;
public com.weldelia.snakesandladders.submitscore _submitscore = null;
public com.weldelia.snakesandladders.msgboard _msgboard = null;
public com.weldelia.snakesandladders.otherapps _otherapps = null;
public com.weldelia.snakesandladders.purchase _purchase = null;
public com.weldelia.snakesandladders.notification _notification = null;
public com.weldelia.snakesandladders.about _about = null;
public com.weldelia.snakesandladders.buyaccessories _buyaccessories = null;
public com.weldelia.snakesandladders.setting _setting = null;
public com.weldelia.snakesandladders.notificationlauncher _notificationlauncher = null;
public com.weldelia.snakesandladders.launcher _launcher = null;
public com.weldelia.snakesandladders.statemanager _statemanager = null;
public com.weldelia.snakesandladders.httputils2service _httputils2service = null;
/**
 * Always throws, because a code module has no instance object to return.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");}
/**
 * Reads the balance with _readcoin (0 when the file is missing or unreadable), adds _nu and
 * overwrites the file; for example, "40" plus 15 writes "55". A negative _nu lowers the balance
 * with no floor at zero, unlike _usecoin. Returns True only after the write completes; any
 * exception is recorded and gives False.
 */
public static boolean  _addcoin(BA _ba,int _nu) throws Exception{
int _nn = 0;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twr = null;
try { 
_nn = _readcoin(_ba)+_nu;
_twr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// The append flag is False so the file is truncated; if it appended, "40" followed by "55" would
// read back as 4055.
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamecoin,anywheresoftware.b4a.keywords.Common.False).getObject()));
_twr.Write(BA.NumberToString(_nn));
_twr.Flush();
_twr.Close();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Returns the value of the named column from the first row of tblAccessories, or 0 when the table
 * is empty or anything fails. _accessory is spliced into the query as a column name, so it must be
 * an actual column such as "Hammer".
 */
public static int  _availableaccessory(BA _ba,String _accessory) throws Exception{
SQL.CursorWrapper _crr = null;
int _nu = 0;
try { 
// A failure to open is only recorded; the query below then throws, and the method falls through to
// return 0.
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
try { 
_crr = new SQL.CursorWrapper();
_crr.setObject((android.database.Cursor)(main._sql1.ExecQuery("Select "+_accessory+" From tblAccessories")));
// The cursor is closed on both branches before returning, so an empty table and a missing
// accessory both come back as 0.
if (_crr.getRowCount()==0) { 
_crr.Close();
return (int) (0);
 }else {
_crr.setPosition((int) (0));
_nu = _crr.GetInt(""+_accessory);
_crr.Close();
return _nu;
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
return (int) (0);
}
/**
 * Uses the MLwifi library's online check; the result is passed through unchanged, so it reflects
 * only what that library reports.
 */
public static boolean  _checkforinternet(BA _ba) throws Exception{
wifi.MLwifi _mlwifi = null;
_mlwifi = new wifi.MLwifi();
// The expression picks the process-wide BA when _ba belongs to an activity or service, and falls
// back to _ba when it has no separate processBA; every helper in this module uses the same
// pattern.
if (_mlwifi.isOnLine(_ba.processBA == null ? _ba : _ba.processBA)==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Reverses _en. It Base64-decodes _data, decrypts it with a DESEDE key made from the ASCII bytes
 * of _pass, using the transformation decoded from _salgo, and reads the result as UTF-8. The key
 * must be a length DESEDE accepts, such as the 24 characters _getkey produces.
 */
public static String  _de(BA _ba,String _data,String _pass) throws Exception{
CipherWrapper.KeyGeneratorWrapper _otp = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = null;
anywheresoftware.b4a.agraham.encryption.Base64 _b = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
try { 
_otp = new CipherWrapper.KeyGeneratorWrapper();
_cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_b = new anywheresoftware.b4a.agraham.encryption.Base64();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_cipher.Initialize(_frombase64(_ba,_salgo));
_cipher.setInitialisationVector(new byte[]{});
_otp.Initialize("DESEDE");
_otp.KeyFromBytes(_bc.StringToBytes(_pass,"ASCII"));
return _bc.StringFromBytes(_cipher.Decrypt(_b.DecodeStoB(_data),_otp.getKey(),anywheresoftware.b4a.keywords.Common.True),"UTF8");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// A bad Base64 string, a wrong key or a padding error all end here, so callers cannot tell a
// failure from a plaintext that was really empty.
return "";
 }
}
/**
 * Appends _value, Base64-encoded, as a new line of the registration file and creates the file when
 * it is missing. Because _isregistered compares the lines exactly as stored, a lookup has to pass
 * the encoded form, for example the result of _tobase64 on the same value.
 */
public static boolean  _doregister(BA _ba,String _value) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twr = null;
try { 
_twr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// If the file exists it is opened in append mode so earlier lines survive; otherwise it is created
// fresh.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamenoadd)==anywheresoftware.b4a.keywords.Common.True) { 
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamenoadd,anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamenoadd,anywheresoftware.b4a.keywords.Common.False).getObject()));
 }
_twr.WriteLine(_tobase64(_ba,_value));
_twr.Flush();
_twr.Close();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Unlike the other helpers, a failure here shows a modal dialog with the exception text and the
// title "Error code 1" before returning False.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("Error code 1"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Encrypts the UTF-8 bytes of _data with a DESEDE key built from the ASCII bytes of _pass and
 * returns Base64 text. _en and _de only round-trip when both get the same _pass and the same
 * _salgo; any failure returns "".
 */
public static String  _en(BA _ba,String _data,String _pass) throws Exception{
CipherWrapper.KeyGeneratorWrapper _otp = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = null;
anywheresoftware.b4a.agraham.encryption.Base64 _b = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _bb = null;
try { 
_otp = new CipherWrapper.KeyGeneratorWrapper();
_cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_b = new anywheresoftware.b4a.agraham.encryption.Base64();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_cipher.Initialize(_frombase64(_ba,_salgo));
_cipher.setInitialisationVector(new byte[]{});
_otp.Initialize("DESEDE");
_otp.KeyFromBytes(_bc.StringToBytes(_pass,"ASCII"));
_bb = _cipher.Encrypt(_bc.StringToBytes(_data,"UTF8"),_otp.getKey(),anywheresoftware.b4a.keywords.Common.True);
// The whole cipher output, from offset 0 for its full length, is encoded, so the result has no
// trailing bytes missing.
return _b.EncodeBtoS(_bb,(int) (0),_bb.length);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 }
}
/**
 * Decodes Base64 text into a UTF-8 string and returns "" on invalid input; _en and _de use it to
 * turn _salgo into the cipher transformation name.
 */
public static String  _frombase64(BA _ba,String _value) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b1 = null;
try { 
_b1 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b1.DecodeStoS(_value,"UTF8");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 }
}
/**
 * Calls System.gc through reflection, which only asks the VM to collect garbage; it always returns
 * "", and errors are only recorded.
 */
public static String  _gc(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
try { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
return "";
}
/**
 * Builds a Map from ID to _accessories with one entry per row of tblAccessories. With no rows or a
 * failed query the Map comes back empty, and if a row fails partway the rows already read stay in
 * it. Rows with the same ID overwrite each other in the Map, so the last one wins.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getaccessory2(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
_accessories _ac = null;
SQL.CursorWrapper _crr = null;
int _counter = 0;
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
try { 
_crr = new SQL.CursorWrapper();
_crr.setObject((android.database.Cursor)(main._sql1.ExecQuery("Select * From tblAccessories")));
if (_crr.getRowCount()==0) { 
 }else {
{
final int step5 = 1;
// The loop bound is inclusive, so 3 rows visit positions 0, 1 and 2.
final int limit5 = (int) (_crr.getRowCount()-1);
_counter = (int) (0) ;
for (;_counter <= limit5 ;_counter = _counter + step5 ) {
_crr.setPosition(_counter);
_ac = new _accessories();
_ac.Initialize();
_ac.ID = _crr.GetInt("ID");
_ac.Hammer = _crr.GetInt("Hammer");
_ac.Gard = _crr.GetInt("Gard");
_ac.LuckyDice = _crr.GetInt("LuckyDice");
_ac.KillCompetitor = _crr.GetInt("KillCompetitor");
_mp.Put((Object)(_ac.ID),(Object)(_ac));
 }
}
 }
_crr.Close();
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
return _mp;
}
/**
 * Follows the chain Context, then getPackageManager, then getPackageInfo(packageName, 1), then its
 * applicationInfo field; flag 1 is PackageManager.GET_ACTIVITIES. An unknown package is not caught
 * here, so the exception goes to the caller. The returned object is what _getsourcedir expects.
 */
public static Object  _getactivitiesinfo(BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pref = null;
_pref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pref.Target = _pref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_pref.Target = _pref.RunMethod("getPackageManager");
_pref.Target = _pref.RunMethod3("getPackageInfo",_packagename,"java.lang.String",BA.NumberToString(1),"java.lang.int");
return _pref.GetField("applicationInfo");
}
/**
 * Returns the ad strip height in pixels. On screens under 6 inches (approximate size) it is 32dip
 * in landscape, detected when 100%x is greater than 100%y, and 50dip in portrait; larger screens
 * get 90dip. For example, a 5-inch phone in portrait at scale 2 gets 100 px.
 */
public static int  _getadmobheight(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }
}
/**
 * Country code of the device's default locale, fetched by reflection; for example "US" for en_US,
 * or "" when the locale has no country.
 */
public static String  _getcountry(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getCountry"));
}
/**
 * Gathers phone, network, screen, build, app version, device ID and locale values into a Map and
 * returns it as one JSON object string. Any exception from any of these calls makes the whole
 * result "".
 */
public static String  _getdevicedata(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsn = null;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
try { 
_p = new anywheresoftware.b4a.phone.Phone();
_jsn = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("PhoneType"),(Object)(_p.GetPhoneType()));
_m.Put((Object)("NetworkOperatorName"),(Object)(_p.GetNetworkOperatorName()));
_m.Put((Object)("SimOperator"),(Object)(_p.GetSimOperator()));
_m.Put((Object)("NetworkType"),(Object)(_p.GetNetworkType()));
_m.Put((Object)("ApproximateScreenSize"),(Object)(_lv.getApproximateScreenSize()));
_m.Put((Object)("Manufacturer"),(Object)(_p.getManufacturer()));
_m.Put((Object)("Model"),(Object)(_p.getModel()));
_m.Put((Object)("Product"),(Object)(_p.getProduct()));
_m.Put((Object)("SdkVersion"),(Object)(_p.getSdkVersion()));
_m.Put((Object)("VersionCode"),(Object)(_getversioncode(_ba)));
_m.Put((Object)("VersionName"),(Object)(_getversionname(_ba)));
_m.Put((Object)("DeviceID"),(Object)(_getdeviceid(_ba)));
_m.Put((Object)("DisplayName"),(Object)(_getdisplayname(_ba)));
_m.Put((Object)("Country"),(Object)(_getcountry(_ba)));
_m.Put((Object)("Language"),(Object)(_getlanguage(_ba)));
_jsn.Initialize(_m);
return _jsn.ToString();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 }
}
/**
 * Below SDK 9 it returns the android_id setting. From SDK 9 on it returns Build.SERIAL, unless
 * that reads "unknown" in any letter case, in which case it falls back to android_id. Exceptions
 * are not caught here.
 */
public static String  _getdeviceid(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _sid = "";
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
return _p.GetSettings("android_id");
 }else {
_sid = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_sid.toLowerCase().equals("unknown")) { 
return _p.GetSettings("android_id");}
return _sid;
 }
}
/**
 * Uses Scale with a 160 dpi baseline rather than the real dpi, so the result is approximate. For
 * example, 1080x1920 at Scale 3 gives 2.25 and 4 inches per side, and sqrt(5.0625+16) is about
 * 4.59.
 */
public static float  _getdevicephysicalsize(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
 //screen diagonal in inches
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_lv.Scale/(double)160,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_lv.Scale/(double)160,2)));
}
/**
 * Human-readable name of the default locale, such as "English (United States)", in the device's
 * display language.
 */
public static String  _getdisplayname(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getDisplayName"));
}
/**
 * Returns the contents of the token file named by firebasemessaging._stokenfile in the internal
 * directory; a missing or unreadable file is logged and gives "".
 */
public static String  _getfcmtoken(BA _ba) throws Exception{
try { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),firebasemessaging._stokenfile);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);}
return "";
}
/**
 * Returns the text after the last "/": "a/b/c.png" gives "c.png". With no slash, lastIndexOf gives
 * -1, plus 1 is 0, so the whole string comes back; with a trailing slash the result is "".
 */
public static String  _getfilename(BA _ba,String _text) throws Exception{
return _text.substring((int) (_text.lastIndexOf("/")+1),_text.length());
}
/**
 * Passes through the MLwifi library's address lookup, with no error handling here.
 */
public static String  _getipaddress(BA _ba) throws Exception{
wifi.MLwifi _mlw = null;
_mlw = new wifi.MLwifi();
return _mlw.getIpAddress(_ba.processBA == null ? _ba : _ba.processBA);
}
/**
 * Strings already 24 characters or longer come back unchanged, not truncated; "abc" gains 21 "!"
 * characters.
 */
public static String  _getkey(BA _ba,String _value) throws Exception{
 //pad with "!" up to 24 characters
while (_value.length()>=24==anywheresoftware.b4a.keywords.Common.False) {
_value = _value+"!";
 }
return _value;
}
/**
 * Language code of the default locale, for example "en".
 */
public static String  _getlanguage(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
/**
 * Returns a Map from ID to _ledder for every tblLedders row with the given Level and Image,
 * copying the End column into EndPoint. No match or a failed query gives an empty Map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getledder(BA _ba,int _level,int _image) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
_ledder _sp = null;
SQL.CursorWrapper _crr = null;
int _counter = 0;
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
try { 
_crr = new SQL.CursorWrapper();
// Both values are ints turned into text, so the WHERE clause is always numeric.
_crr.setObject((android.database.Cursor)(main._sql1.ExecQuery("Select * From tblLedders where Level = "+BA.NumberToString(_level)+" and Image = "+BA.NumberToString(_image))));
if (_crr.getRowCount()==0) { 
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_crr.getRowCount()-1);
_counter = (int) (0) ;
for (;_counter <= limit5 ;_counter = _counter + step5 ) {
_crr.setPosition(_counter);
_sp = new _ledder();
_sp.Initialize();
_sp.ID = _crr.GetInt("ID");
_sp.Image = _crr.GetInt("Image");
_sp.Level = _crr.GetInt("Level");
_sp.Start = _crr.GetInt("Start");
_sp.EndPoint = _crr.GetInt("End");
_mp.Put((Object)(_sp.ID),(Object)(_sp));
 }
}
 }
_crr.Close();
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
return _mp;
}
/**
 * Same lookup as _getledder, but against tblSnakes with _snake records; callers get an empty Map
 * when the level and image pair has no snakes.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getsnake(BA _ba,int _level,int _image) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
_snake _sp = null;
SQL.CursorWrapper _crr = null;
int _counter = 0;
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
try { 
_crr = new SQL.CursorWrapper();
_crr.setObject((android.database.Cursor)(main._sql1.ExecQuery("Select * From tblSnakes where Level = "+BA.NumberToString(_level)+" and Image = "+BA.NumberToString(_image))));
if (_crr.getRowCount()==0) { 
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_crr.getRowCount()-1);
_counter = (int) (0) ;
for (;_counter <= limit5 ;_counter = _counter + step5 ) {
_crr.setPosition(_counter);
_sp = new _snake();
_sp.Initialize();
_sp.ID = _crr.GetInt("ID");
_sp.Image = _crr.GetInt("Image");
_sp.Level = _crr.GetInt("Level");
_sp.Start = _crr.GetInt("Start");
_sp.EndPoint = _crr.GetInt("End");
_mp.Put((Object)(_sp.ID),(Object)(_sp));
 }
}
 }
_crr.Close();
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
return _mp;
}
/**
 * Returns the Sound column of the first tblSound row. An empty table and a failed query both give
 * 0, the same as a stored 0, so 0 cannot be told apart from "not found".
 */
public static int  _getsoundstate(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
SQL.CursorWrapper _crr = null;
int _nu = 0;
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
try { 
_crr = new SQL.CursorWrapper();
_crr.setObject((android.database.Cursor)(main._sql1.ExecQuery("Select Sound From tblSound")));
if (_crr.getRowCount()==0) { 
_crr.Close();
 }else {
_crr.setPosition((int) (0));
_nu = _crr.GetInt("Sound");
_crr.Close();
return _nu;
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
return (int) (0);
}
/**
 * Reads the sourceDir field of an ApplicationInfo, as returned by _getactivitiesinfo, which is the
 * path of that package's base APK; a wrong or null object gives "".
 */
public static String  _getsourcedir(BA _ba,Object _oappinfo) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _aref = null;
try { 
_aref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_aref.Target = _oappinfo;
return BA.ObjectToString(_aref.GetField("sourceDir"));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 }
}
/**
 * Version code of the package named in main._spackagename, as text; a lookup failure is logged and
 * returns "".
 */
public static String  _getversioncode(BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
try { 
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return BA.NumberToString(_p.GetVersionCode(main._spackagename));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);}
return "";
}
/**
 * Version name of main._spackagename; same failure handling as _getversioncode.
 */
public static String  _getversionname(BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
try { 
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return _p.GetVersionName(main._spackagename);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);}
return "";
}
/**
 * Initializes starter._analytics only when it is not yet initialized, so calling it repeatedly is
 * harmless.
 */
public static String  _initanalytics(BA _ba) throws Exception{
if (starter._analytics.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
starter._analytics.Initialize();}
return "";
}
/**
 * Loads arial.ttf from the assets into main._ttypeface1 only once; a missing asset is not caught
 * and throws to the caller.
 */
public static String  _inittypeface(BA _ba) throws Exception{
if (main._ttypeface1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._ttypeface1.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arial.ttf"));}
return "";
}
/**
 * Reads the registration file line by line and returns True at the first line exactly equal to
 * _value. A missing file, no match or a read error all give False.
 */
public static boolean  _isregistered(BA _ba,String _value) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txe = null;
String _data = "";
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamenoadd)==anywheresoftware.b4a.keywords.Common.True) { 
_txe = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_txe.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamenoadd).getObject()));
_data = "";
_data = _txe.ReadLine();
while (_data != null) {
if (_data.equals(_value)) { 
_txe.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
_data = _txe.ReadLine();
 }
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Gets the "power" system service (PowerManager) by reflection and returns its isScreenOn result;
 * there is no error handling.
 */
public static boolean  _isscreenon(BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _pm = null;
_pm = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pm.Target = _pm.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_pm.Target = _pm.RunMethod2("getSystemService","power","java.lang.String");
return BA.ObjectToBoolean(_pm.RunMethod("isScreenOn"));
}
/**
 * A diagonal of exactly 6.0 inches counts as not a tablet, and the 4.59-inch example above gives
 * False. The measure differs from the approximate size used in _getadmobheight, so the two can
 * disagree near 6 inches.
 */
public static boolean  _istablet(BA _ba) throws Exception{
return _getdevicephysicalsize(_ba)>6;
}
/**
 * Builds an ad request with tagForChildDirectedTreatment(true) and loads it into the native view
 * wrapped by _av. _av must already be initialized, because its underlying object is unwrapped and
 * called directly.
 */
public static String  _loadadwithtagforchilddirectedtreatment(BA _ba,anywheresoftware.b4a.admobwrapper.AdViewWrapper _av) throws Exception{
JavaObject _adb = null;
JavaObject _adv = null;
_adb = new JavaObject();
_adb.InitializeNewInstance("com.google.android.gms.ads.AdRequest$Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adb.setObject((Object)(_adb.RunMethodJO("tagForChildDirectedTreatment",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)}).RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_adv = new JavaObject();
_adv.setObject((Object)(_av.getObject()));
_adv.RunMethod("loadAd",new Object[]{_adb.getObject()});
return "";
}
/**
 * Sets the file names and the encoded cipher transformation; it has to run before any helper that
 * reads those fields.
 */
public static String  _process_globals() throws Exception{
_usernamefilename = "username.dat";
_sfilenamecoin = "snakeandledder.dat";
_sfilenamenoadd = "snakeandledderful.dat";
_sfilescore = "snakeandledderscore.dat";
_salgo = "";
_salgo = "REVTZWRlL0VDQi9QS0NTNVBhZGRpbmc=";
return "";
}
/**
 * Parses the stored text as a double and truncates it to an int, so "12.0" and "12.7" both give
 * 12. A missing file, empty text or a non-numeric value all give 0.
 */
public static int  _readcoin(BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txe = null;
String _data = "";
int _nu = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamecoin)==anywheresoftware.b4a.keywords.Common.True) { 
_txe = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_txe.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamecoin).getObject()));
_data = "";
_nu = 0;
_data = _txe.ReadAll();
_nu = (int)(Double.parseDouble(_data));
return _nu;
 }else {
return (int) (0);
 }
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return (int) (0);
 }
}
/**
 * Same parsing as _readcoin, but the total comes back as text; "7.9" gives "7", and a missing or
 * bad file gives "0".
 */
public static String  _readscore(BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txe = null;
String _data = "";
int _nu = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilescore)==anywheresoftware.b4a.keywords.Common.True) { 
_txe = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_txe.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilescore).getObject()));
_data = "";
_nu = 0;
_data = _txe.ReadAll();
_nu = (int)(Double.parseDouble(_data));
return BA.NumberToString(_nu);
 }else {
return BA.NumberToString(0);
 }
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return BA.NumberToString(0);
 }
}
/**
 * Overwrites the score file with "0"; it returns False only if opening or writing fails.
 */
public static boolean  _resetscore(BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twr = null;
try { 
_twr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilescore,anywheresoftware.b4a.keywords.Common.False).getObject()));
_twr.Write(BA.NumberToString(0));
_twr.Flush();
_twr.Close();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Returns -1 when UserCountry.dat is absent or holds no number, otherwise the int stored by
 * _savecountry. The file name is a literal, so this works even before _process_globals.
 */
public static int  _restorecountry(BA _ba) throws Exception{
int _bls = 0;
_bls = (int) (-1);
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserCountry.dat")) { 
_bls = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserCountry.dat")));
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
return _bls;
}
/**
 * Returns the saved name, or "" when the file is absent or cannot be read.
 */
public static String  _restorename(BA _ba) throws Exception{
String _res = "";
_res = "";
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_usernamefilename)) { 
_res = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_usernamefilename);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_res = "";
 }
return _res;
}
/**
 * Deletes any old UserCountry.dat, then writes _value as text; errors are logged and "" is always
 * returned.
 */
public static String  _savecountry(BA _ba,int _value) throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserCountry.dat")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserCountry.dat");
 }
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserCountry.dat",BA.NumberToString(_value));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);}
return "";
}
/**
 * An empty _value is ignored and the old name is kept. "  " is not empty, so it is trimmed to ""
 * and written, which replaces the old name. A null _value throws before the try block.
 */
public static String  _savename(BA _ba,String _value) throws Exception{
String _svalue = "";
if (anywheresoftware.b4a.keywords.Common.Not(_value.equals(""))) { 
_svalue = "";
_svalue = _value.trim();
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_usernamefilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_usernamefilename);
 }
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_usernamefilename,_svalue);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);}
 }
return "";
}
/**
 * Adds _score, which may be negative, to the stored total and clamps the result at zero. For
 * example, a stored 10 with _score -25 gives -15, so "0" is written.
 */
public static boolean  _savescore(BA _ba,int _score) throws Exception{
int _nu = 0;
int _out = 0;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twr = null;
try { 
// _readscore returns text, so its value is parsed back to a number before adding.
_nu = (int)(Double.parseDouble(_readscore(_ba)))+_score;
_out = 0;
_out = _nu;
if (_nu<0) { 
_out = (int) (0);}
_twr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilescore,anywheresoftware.b4a.keywords.Common.False).getObject()));
_twr.Write(BA.NumberToString(_out));
_twr.Flush();
_twr.Close();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Calls the label's setLineSpacing by reflection with _mp and _ad, in that order, as its two float
 * arguments; the numbers are passed as strings and converted to float by the Reflection library.
 */
public static String  _setlinespacing(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _slabel,double _mp,double _ad) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _slabel.getObject();
_ref.RunMethod3("setLineSpacing",BA.NumberToString(_mp),"java.lang.float",BA.NumberToString(_ad),"java.lang.float");
return "";
}
/**
 * View.setPadding works in pixels, so _w is applied as pixels on all four sides and callers must
 * convert from dip first.
 */
public static String  _setpadding(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _w) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((Object)(_v.getObject()));
_jo.RunMethod("setPadding",new Object[]{(Object)(_w),(Object)(_w),(Object)(_w),(Object)(_w)});
return "";
}
/**
 * The arguments go in View.setPadding order: left, top, right, bottom, all in pixels.
 */
public static String  _setpadding2(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _l,int _t,int _r,int _b) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((Object)(_v.getObject()));
_jo.RunMethod("setPadding",new Object[]{(Object)(_l),(Object)(_t),(Object)(_r),(Object)(_b)});
return "";
}
/**
 * Base64 of the UTF-8 bytes of _value, or "" on failure; _frombase64 reverses it.
 */
public static String  _tobase64(BA _ba,String _value) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b1 = null;
try { 
_b1 = new anywheresoftware.b4a.agraham.encryption.Base64();
return _b1.EncodeStoS(_value,"UTF8");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 }
}
/**
 * Sets column _ac to _nu on the row with ID 1 of tblAccessories, for example ("Hammer", 3). It
 * returns "" on success and the exception message on failure, so a non-empty result means the
 * update failed. When no row has ID 1, nothing changes and "" is still returned.
 */
public static String  _updateaccessory(BA _ba,String _ac,int _nu) throws Exception{
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
try { 
// _ac becomes a column name in the statement, so it must match a tblAccessories column.
main._sql1.ExecNonQuery("Update tblAccessories Set "+_ac+" = "+BA.NumberToString(_nu)+" where ID =1");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage();
 }
return "";
}
/**
 * The UPDATE has no WHERE clause, so every row of tblSound gets _nu; failures are only logged, and
 * "" is returned either way.
 */
public static String  _updatesound(BA _ba,int _nu) throws Exception{
try { 
if (main._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.jpg",anywheresoftware.b4a.keywords.Common.False);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
try { 
main._sql1.ExecNonQuery("Update tblSound Set Sound = "+BA.NumberToString(_nu));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);}
return "";
}
/**
 * Deducts _nu only when the balance covers it. With 30 coins, _nu 50 returns False and leaves the
 * file untouched, while _nu 30 writes "0". A negative _nu always passes the check and raises the
 * balance.
 */
public static boolean  _usecoin(BA _ba,int _nu) throws Exception{
int _nn = 0;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twr = null;
try { 
_nn = (int) (0);
_nn = _readcoin(_ba);
if (_nu<=_nn) { 
_twr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_twr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilenamecoin,anywheresoftware.b4a.keywords.Common.False).getObject()));
_twr.Write(BA.NumberToString(_nn-_nu));
_twr.Flush();
_twr.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
}
