/*
 * Collects the device's LAN addresses on a background thread and posts each one to a NETHandler
 * tied to the parent NETLook, one tag/value pair per message. After the six LAN values it passes
 * the parent's _WAN_INFO_XML and the same handler to NETInfo.LoadXML.
 */
package com.dravenex.netlook;

import android.os.Bundle;
import android.os.Message;

import org.w3c.dom.Document;

public class ThreadLANInfo
	extends Thread {
    public NETInfo info;
    
    private NETLook parent;
    private NETHandler handler;
    
    public Document document;

    public ThreadLANInfo(NETLook parent) {
	super();
	    
	this.parent = parent;
	
	handler = new NETHandler();
	handler.setParent(parent);
    }
    
    public void run() {
	// LOCAL
	info = new NETInfo(parent);
	notifyMessage("set_ip_lan", info.getLocalIPAddress());
	notifyMessage("set_subnetmask_lan", info.getSubnetMask());
	notifyMessage("set_gateway_lan", info.getGateway());
	notifyMessage("set_dns1_lan", info.getDNS1());
	notifyMessage("set_dns2_lan", info.getDNS2());
	notifyMessage("set_mac_lan", info.getMacAddress());

	info.LoadXML(this.parent._WAN_INFO_XML, handler);
    }
    
    /**
     * Sends a single key/value pair to the handler.
     */
    private void notifyMessage(String tag, String value) {
	// message related stuff
	Message msgi = handler.obtainMessage();
	// Each message carries a single-entry Bundle, so the receiver tells fields apart by the key
	// alone.
	Bundle bi = new Bundle();
	bi.putString(tag, value);
	msgi.setData(bi);
	handler.sendMessage(msgi);
    }
}
