/*
 * Runs as the app's background service and holds the process-wide state for two-device local play
 * over MQTT, plus startup work such as broker setup and a consent info request. The hosting device
 * calls connect(true), which starts the embedded broker, connects its own client over loopback and
 * enables a one-second timer that broadcasts its serialized Wi-Fi IP over UDP. The other device
 * stores that IP in autodiscover_packetarrived and then calls connect(false) to reach the broker.
 * Once connected, each client subscribes to all/# and announces its name, and
 * client_messagearrived runs a handshake of colors, level and pattern, and turn before passing any
 * other payload to playlocal. All handlers share the static fields, and service_create must have
 * initialized the broker, user list and UDP socket before connect or discovery are used.
 */
package com.weldelia.snakesandladders;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.MqttAsyncClientWrapper;
import anywheresoftware.b4j.objects.MqttBroker;

import b4a.example.dateutils;

public class starter extends  android.app.Service{
	/**
	 * Turns any broadcast it receives into a start of the starter service, attaching the received
	 * intent as the "b4a_internal_intent" extra so that it travels with the start request.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}

    /**
     * Set in onCreate; the static event handlers below reach other modules' fields, such as
     * selectcolor1 and playlocal, through this instance.
     */
    static starter mostCurrent;

    public Common __c;

    public static MqttBroker _broker;
    public static MqttAsyncClientWrapper _client;
    /**
     * TCP port for the embedded broker and the client URI; set to 51042 in _process_globals.
     */
    public static int _port;
    /**
     * UDP port used both to bind the discovery socket and as the destination of the host's
     * broadcasts, so both devices must use the same value.
     */
    public static int _discoverport;
    public static B4XSerializator _serializator;
    /**
     * True only after a successful client_connected; cleared on a failed connect and on
     * client_disconnected, and it gates publishing in _disconnect and _sendmessage.
     */
    public static boolean _connected;
    /**
     * Keeps connect(true) from starting the broker twice; cleared when the host's client
     * disconnects, so the next host connect restarts it.
     */
    public static boolean _brokerstarted;
    /**
     * Names learned from all/connect messages; only a non-host device adds or removes entries, and
     * the host clears the list whenever it connects.
     */
    public static List _users;
    public static boolean _isserver;
    public static String _name;
    /**
     * Last IP received by discovery; it is "" until a packet arrives and again after _disconnect,
     * and it becomes the broker address for a non-host connect.
     */
    public static String _discoveredserver;
    public static SocketWrapper.UDPSocket _autodiscover;
    public static Timer _broadcasttimer;
    public static SocketWrapper.ServerSocketWrapper _server;
    public static String _currentname;
    /**
     * Random values in 0–3 for _pattern and 0–2 for _level, because Rnd's upper bound is
     * exclusive; picked by the non-host device and sent to the host on all/users.
     */
    public static int _pattern;
    public static int _level;
    public static FirebaseAnalyticsWrapper _analytics;
    public static ConsentManager _consent;
    public dateutils _dateutils;
    public main _main;
    public choosetype _choosetype;
    public difficulty _difficulty;
    public selectcolor1 _selectcolor1;
    public preonedevice _preonedevice;
    public twoplayerstype _twoplayerstype;
    public prelocal _prelocal;
    public cpublic _cpublic;
    public playvscom _playvscom;
    public playlocal _playlocal;
    public connection _connection;
    public playonedevice _playonedevice;
    public topscores _topscores;
    public firebasemessaging _firebasemessaging;
    public pushserviceimagedownloader _pushserviceimagedownloader;
    public submitscore _submitscore;
    public msgboard _msgboard;
    public otherapps _otherapps;
    public purchase _purchase;
    public notification _notification;
    public about _about;
    public buyaccessories _buyaccessories;
    public setting _setting;
    public notificationlauncher _notificationlauncher;
    public launcher _launcher;
    public statemanager _statemanager;
    public httputils2service _httputils2service;
	private ServiceHelper _service;
     public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so it is built only on the first create in a process; later
        // re-creations of the service reuse it with its loaded subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.snakesandladders", "com.weldelia.snakesandladders.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Initializes process globals through main by reflection; any failure is rethrown
                // so the service never continues with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart uses to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.snakesandladders.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper cannot run the start right away, the start is queued instead; the queued
    	// runnable raises service_create and then runs handleStart before it removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
        		public void run() {
        		    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
    	processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// service_start is raised only if a sub by that name was loaded, and it receives the
    	// wrapped intent only when it declares a parameter; _service_start does declare one.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Only logs; the static networking state is left as it is.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static BA processBA;
/**
 * Logs the message and the stack in separate try blocks so a failure in the first does not skip
 * the second, then returns true.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _e,String _dumpstack) throws Exception{
try {
Common.LogImpl("08257539",_e.getMessage(),0);
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("08257541",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
Common.LogImpl("08257545",_dumpstack,0);
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
Common.LogImpl("08257547",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _autodiscover_packetarrived(anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet) throws Exception{
byte[] _data = null;
ByteConverter _bytesconverter = null;
String _server = "";
try { 
_bytesconverter = new ByteConverter();
// Copies exactly getLength() bytes starting at the packet's offset, because the receive buffer
// (8192 bytes, set in service_create) can be larger than the datagram.
_data = new byte[_packet.getLength()];
;
_bytesconverter.ArrayCopy(_packet.getData(),_packet.getOffset(),_data,(int) (0),_packet.getLength());
// The packet carries the serialized Wi-Fi IP of the hosting device
_server = BA.ObjectToString(_serializator.ConvertBytesToObject(_data));
// The host repeats its broadcast every second, so the address is updated and logged only when it
// changes.
if ((_server).equals(_discoveredserver) == false) { 
_discoveredserver = _server;
Common.LogImpl("07733256","Discovered server: "+_discoveredserver,0);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("07733261",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Sent only by the host, since connect enables the timer only when _isserver is true; each tick
 * does nothing if no broadcast address is found.
 */
public static String  _broadcasttimer_tick() throws Exception{
String _broadcastaddress = "";
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _p = null;
_broadcastaddress = _getbroadcastaddress();
if ((_broadcastaddress).equals("") == false) { 
_p = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_p.Initialize(_serializator.ConvertObjectToBytes(_server.GetMyWifiIP()),_broadcastaddress,_discoverport);
_autodiscover.Send(_p);
 };
return "";
}
public static String  _client_connected(boolean _success) throws Exception{
try { 
// On success a device subscribes to every topic under all/ and then publishes its name on
// all/connect with QoS 0 and no retain; in both outcomes PreLocal is asked to check the
// connection.
if (_success) { 
_connected = anywheresoftware.b4a.keywords.Common.True;
if (_isserver) { 
// Only the host fills in its own Wi-Fi IP in PreLocal, taken from playlocal's server socket.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,"PreLocal","FillIpAddress",playlocal._server.GetMyWifiIP());
 };
_client.Subscribe("all/#",(int) (0));
_client.Publish2("all/connect",_serializator.ConvertObjectToBytes((Object)(_name)),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else {
_connected = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,"PreLocal","CheckConnection");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
public static String  _client_disconnected() throws Exception{
try { 
_connected = anywheresoftware.b4a.keywords.Common.False;
// Calls playlocal directly only when it is not paused, so a paused playlocal gets no Disconnected
// call.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,playlocal.getObject())==false) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,playlocal.getObject(),"Disconnected");
 };
// The host's broker is stopped together with its client, and the flag is reset so a later
// connect(true) starts it again.
if (_isserver) { 
_broker.Stop();
_brokerstarted = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
public static String  _client_messagearrived(String _topic,byte[] _payload) throws Exception{
String _myname = "";
String _color = "";
String _reply = "";
String _m = "";
int _index = 0;
try { 
// Handshake in order: a non-host device that receives all/connect or all/disconnect replies on
// all/clinetcolor; the host answers on all/servercolor; the non-host then sends level and pattern
// on all/users; and on all/users each side sets its turn and builds the map.
if ((_topic).equals("all/connect") || (_topic).equals("all/disconnect")) { 
_myname = BA.ObjectToString(_serializator.ConvertBytesToObject(_payload));
// The host ignores connect and disconnect notices; only a non-host device tracks names, adding a
// name only if absent and removing it only if present, so duplicates never accumulate.
if (_isserver==anywheresoftware.b4a.keywords.Common.False) { 
_index = _users.IndexOf(_myname);
if (_topic.endsWith("connect") && _index==-1) { 
_users.Add((Object)(_myname));};
if (_topic.endsWith("disconnect") && _index>=0) { 
_users.RemoveAt(_index);};
_pattern = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
_level = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_color = "{'Color':"+BA.NumberToString(mostCurrent._selectcolor1._selectedbead.Color)+",'Name':"+mostCurrent._selectcolor1._sname+"}";
// Single quotes are swapped for double quotes so the text becomes JSON that GetInfo's parser can
// read.
_client.Publish("all/clinetcolor",_color.replace("'","\"").getBytes("UTF8"));
 };
 }else if ((_topic).equals("all/clinetcolor")) { 
// The server answers a client's color with its own and keeps the client's
if (_isserver) { 
_color = anywheresoftware.b4a.keywords.Common.BytesToString(_payload,(int) (0),_payload.length,"utf8");
_reply = "{'Color':"+BA.NumberToString(mostCurrent._selectcolor1._selectedbead.Color)+",'Name':"+mostCurrent._selectcolor1._sname+"}";
_reply = _reply.replace("'","\"");
_client.Publish("all/servercolor",_reply.getBytes("UTF8"));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"GetInfo",(Object)(_color));
 };
 }else if((_topic).equals("all/servercolor")) { 
if (_isserver==anywheresoftware.b4a.keywords.Common.False) { 
_color = anywheresoftware.b4a.keywords.Common.BytesToString(_payload,(int) (0),_payload.length,"utf8");
// With _level 2 and _pattern 1 this yields {"Level":2,"Pattern":1} after the quote swap.
_m = "{'Level':"+BA.NumberToString(_level)+",'Pattern':"+BA.NumberToString(_pattern)+"}";
_m = _m.replace("'","\"");
_client.Publish("all/users",_m.getBytes("UTF8"));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"GetInfo",(Object)(_color));
 };
 }else if((_topic).equals("all/users")) { 
// The server always moves first
if (_isserver) { 
mostCurrent._playlocal._turn = (int) (0);
 }else {
mostCurrent._playlocal._turn = (int) (1);
 };
_m = anywheresoftware.b4a.keywords.Common.BytesToString(_payload,(int) (0),_payload.length,"utf8");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,playlocal.getObject(),"InitializeMap",(Object)(_m));
 }else {
// Any other topic is treated as game data for playlocal, and its own try block logs a failing
// RecieveInfo call with a separate tag.
try { 
_m = anywheresoftware.b4a.keywords.Common.BytesToString(_payload,(int) (0),_payload.length,"utf8");
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,playlocal.getObject(),"RecieveInfo",(Object)(_m));
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);
anywheresoftware.b4a.keywords.Common.LogImpl("07929921",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 };
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
anywheresoftware.b4a.keywords.Common.LogImpl("07929926",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _connect(boolean _server) throws Exception{
MqttAsyncClientWrapper.MqttConnectOptionsWrapper _options = null;
String _ip = "";
// A non-host device uses whatever discovery last stored; if no broadcast has arrived yet, the IP
// is "".
_ip = _discoveredserver;
_isserver = _server;
if (_isserver) { 
if (_brokerstarted==anywheresoftware.b4a.keywords.Common.False) { 
_broker.Start();
_brokerstarted = anywheresoftware.b4a.keywords.Common.True;
 };
_users.Clear();
// The hosting device connects to its own broker
_ip = "127.0.0.1";
 };
// The timer is re-initialized on every connect and runs only on the host, so a device that
// switches role stops broadcasting.
_broadcasttimer.Initialize(processBA,"BroadcastTimer",1000L);
_broadcasttimer.setEnabled(_isserver);
// Closes any previous session before the client object is initialized again.
if (_connected) { 
_client.Close();
 };
_client.Initialize(processBA,"client","tcp://"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ip))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_port)),"android"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10000000))));
_options = new MqttAsyncClientWrapper.MqttConnectOptionsWrapper();
_options.Initialize("","");
// The last will makes the broker publish all/disconnect with this device's name if the connection
// drops without a clean close, so peers see the same notice as from _disconnect.
_options.SetLastWill("all/disconnect",_serializator.ConvertObjectToBytes((Object)(_name)),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_client.Connect2(_options.getObject());
return "";
}
/**
 * Wraps the body and this device's name in a cpublic._message and serializes it with the shared
 * B4XSerializator.
 */
public static byte[] _createmessage(String _body) throws Exception{
cpublic._message _m = null;
_m = new cpublic._message();
_m.Initialize();
_m.Body = _body;
_m.From = _name;
return _serializator.ConvertObjectToBytes((Object)(_m));
}
/**
 * Stops broadcasting and forgets the discovered host, so a later non-host connect must wait for a
 * fresh broadcast; the disconnect notice is published only while connected.
 */
public static String  _disconnect() throws Exception{
_broadcasttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_discoveredserver = "";
if (_connected) { 
_client.Publish2("all/disconnect",_serializator.ConvertObjectToBytes((Object)(_name)),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_client.Close();
 };
return "";
}
// Returns the broadcast address of the first non-loopback interface that has one, or "" if none
public static String  _getbroadcastaddress() throws Exception{
JavaObject _nis = null;
JavaObject _ni = null;
List _ia = null;
JavaObject _addr = null;
int _i = 0;
Object _o = null;
_nis = new JavaObject();
_nis.setObject(_nis.InitializeStatic("java.net.NetworkInterface").RunMethod("getNetworkInterfaces",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
while (BA.ObjectToBoolean(_nis.RunMethod("hasMoreElements",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) {
_ni = new JavaObject();
_ni.setObject(_nis.RunMethod("nextElement",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Loopback interfaces are skipped because they have no broadcast address.
if (_ni.RunMethod("isLoopback",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals(false)) { 
_ia = new List();
_ia.setObject((java.util.List)(_ni.RunMethod("getInterfaceAddresses",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_addr = new JavaObject();
{
final int step8 = 1;
final int limit8 = (int) (_ia.getSize()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_addr.setObject(_ia.Get(_i));
// getBroadcast returns null for IPv6 addresses, so the loop keeps looking; the first non-null
// address in interface order wins.
_o = _addr.RunMethod("getBroadcast",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (_o!= null) { 
// The address prints with a leading "/"
return BA.ObjectToString(_o).substring((int) (1));
 };
 }
};
 };
 }
;
return "";
}
/**
 * Parses a color message into the opponent's bead and copies the local player's choice into
 * playlocal's own bead; if parsing fails, the exception is recorded and the beads keep their
 * earlier values.
 */
public static String  _getinfo(String _data) throws Exception{
JSONParser _jsonparser = null;
Map _map1 = null;
try { 
_jsonparser = new JSONParser();
_jsonparser.Initialize(_data);
_map1 = new Map();
_map1 = _jsonparser.NextObject();
mostCurrent._playlocal._opponentbead.Color = (int) (BA.ObjectToNumber(_map1.Get((Object)("Color"))));
mostCurrent._playlocal._opponentbead.Name = BA.ObjectToString(_map1.Get((Object)("Name")));
mostCurrent._playlocal._mybead.Color = mostCurrent._selectcolor1._selectedbead.Color;
mostCurrent._playlocal._mybead.Name = mostCurrent._selectcolor1._selectedbead.Name;
 } 
       catch (Exception e32) {
			processBA.setLastException(e32); };
return "";
}
public static void  _initconsent() throws Exception{
ResumableSub_initConsent rsub = new ResumableSub_initConsent(null);
rsub.resume(processBA, null);
}
/**
 * A resumable state machine: state 0 starts the request and returns; the next resume enters state
 * 5 with the success flag in result[0]; states 1, 3 and 4 only route to state -1, which ends it.
 */
public static class ResumableSub_initConsent extends BA.ResumableSub {
public ResumableSub_initConsent(starter parent) {
this.parent = parent;
}
starter parent;
boolean _success = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_consent.Initialize(starter.processBA,"consent");
_consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("pub-0000000000000000")}));
// Resumes in state 5 once consent_infoupdated is raised
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", starter.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
;
break;

case 1:
this.state = 4;
if (!_success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
;
break;

case 4:
this.state = -1;
;
break;
}}

}
}
public static void  _consent_infoupdated(boolean _success) throws Exception{
return;
}
/**
 * Creates every shared object and default value; service_create later initializes the broker,
 * list, socket and timer created here.
 */
public static String  _process_globals() throws Exception{
_broker = new MqttBroker();
_client = new MqttAsyncClientWrapper();
_port = (int) (51042);
_discoverport = (int) (51049);
_serializator = new B4XSerializator();
_connected = false;
_brokerstarted = false;
_users = new List();
_isserver = false;
_name = "";
_discoveredserver = "";
_autodiscover = new SocketWrapper.UDPSocket();
_broadcasttimer = new Timer();
_server = new SocketWrapper.ServerSocketWrapper();
_currentname = "";
_pattern = 0;
_level = 0;
_analytics = new FirebaseAnalyticsWrapper();
_consent = new ConsentManager();
return "";
}
/**
 * Publishes the raw UTF-8 text to the topic "all" only while connected, otherwise it drops the
 * text; all/# also matches "all", so each subscriber handles it in the RecieveInfo branch.
 */
public static String  _sendmessage(String _message) throws Exception{
try { 
if (_connected) { 
_client.Publish2("all",_message.getBytes("UTF8"),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("07995399",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_create() throws Exception{
// Queued before the network setup, so topic subscription runs even if a step below throws.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
try { 
// Any failure in broker, list, socket or timer setup is logged, and the consent request still runs
// afterward.
_broker.Initialize("",_port);
_broker.setDebugLog(anywheresoftware.b4a.keywords.Common.False);
_users.Initialize();
_autodiscover.Initialize(processBA,"autodiscover",_discoverport,(int) (8192));
_broadcasttimer.Initialize(processBA,"BroadcastTimer",1000L);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("07471119",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_initconsent();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
