package com.dravenex.netlook;

import android.os.Bundle;
import android.os.Message;
import android.text.format.Formatter;

/** 
 * Pings every host address of the local subnet.
 */
public class ThreadLANLookUp
	extends Thread
	{

    private NETLook parent;
    
    private NETHandler handler;

    private NETInfo info;
    
    private int ip;
    
    private boolean running;
    
    private volatile boolean stop;

    private int mask;
    
    public ThreadLANLookUp(NETLook parent) {
	super();
	    
	this.parent =  parent;
	
	handler = new NETHandler();
	handler.setParent(parent);

	info = new NETInfo(parent);

	ip = info.getLocalIPAddressBW();
	mask = info.getSubnetMaskBW();
	
	running = false;
	stop = false;
    }
    
    public void run() {
	int ip_net;
	int ip_broadcast;
	int ip_f;

	running = true;
	
	ip_net = (ip & mask);

	ip_broadcast = (ip | (~mask));

	System.out.println("-> DEVICE IP:   " + Formatter.formatIpAddress(ip));
	System.out.println("-> SUBNETMASK:  " + Formatter.formatIpAddress(mask));
	System.out.println("-> NETID:       " + Formatter.formatIpAddress(ip_net));
	System.out.println("-> BROADCAST:   " + Formatter.formatIpAddress(ip_broadcast));

	// A mask of 0 means no LAN, and a /32 has no host to step to.
	while(mask != 0 && ip_net != ip_broadcast) {
	    // swap byte order and increment
	    ip_f = ((ip_net & 0xFF) << 24) + ((ip_net & 0xFF00) << 8) + ((ip_net & 0xFF0000) >> 8) + ((ip_net >> 24) & 0xFF) + 1;
	    
	    // swap back
	    ip_net = ((ip_f & 0xFF) << 24) + ((ip_f & 0xFF00) << 8) + ((ip_f & 0xFF0000) >> 8) + ((ip_f >> 24) & 0xFF);
	    
	    System.out.println("->" + Formatter.formatIpAddress(ip_net));

	    // The network address is never pinged because the first pass already adds one; the
	    // broadcast address is skipped.
	    if(ip_net != ip_broadcast) {
		info = new NETInfo(Formatter.formatIpAddress(ip_net), parent);
	    
		notifyMessage("scan_host_found", info.doPing());
	    }
	    
	    // the broadcast address ends the scan
	    if(ip_net == ip_broadcast || stop)
		break;
	}

	running =false;
	
	// end
	notifyMessage("scan_end", "");
    }
    
    /**
     * Counts set mask bits: 24 set bits give 2^8 - 2 = 254 hosts; a /31 gives 0, a /32 gives -1.
     */
    public int getHostCount()
	{
	    String s = Integer.toBinaryString(mask);

	    int maskBits = 0;
	    for(int i=0;i<s.length();i++){
		if (s.charAt(i)=='1'){
		    maskBits ++;
		}
	    }

	    int hostBits = 32 - maskBits;

	    int availableHosts = (int) (Math.pow(2, hostBits) - 2);

	    System.out.println("-> HOSTS:       " + availableHosts);

	    return availableHosts;
	}	

    /**
     * Sends a single key/value pair to the handler.
     */
    private void notifyMessage(String tag, String value) {
	// message related stuff
	Message msgi = handler.obtainMessage();
	Bundle bi = new Bundle();
	bi.putString(tag, value);
	msgi.setData(bi);
	handler.sendMessage(msgi);
    }
    
    /**
     * Requests the scan to stop.
     */
    public void Stop() {
	// Seen only after the ping in progress returns.
	stop = true;
    }
    
    /**
     * @return whether the scan is in progress
     */
    public boolean isRunning() {
	return running;
    }
}
