package com.dravenex.netlook;

import android.os.Bundle;
import android.os.Message;

/**
 * Pings one address a configured number of times.
 */
public class ThreadPing
    extends Thread {

    private NETLook parent;
    
    private String address;
    
    private NETHandler handler;
    
    private boolean running;
    
    private volatile boolean stop;
    
    public ThreadPing(NETLook parent, String address) {
	super();
	    
	this.parent =  parent;
	this.address = address;
	
	handler = new NETHandler();
	handler.setParent(parent);
	
	running = false;
	stop = false;
    }
    
    public void run() {
	running = true;
	
	// ping_count is reread every pass; zero or less sends only ping_end.
	for(int i = 0; i < this.parent.ping_count; ++i) {
	    NETInfo info = new NETInfo(address, parent);


	    notifyMessage("ping_host_found", info.doPing());
	    System.out.println("Address: " + address);

	    // Checked after each ping, so the current ping always finishes and at least one runs when
	    // ping_count is positive.
	    if(stop)
		break;
	}

	// Cleared before ping_end is posted, so isRunning is already false when that message arrives.
	running = false;
	
	// end
	notifyMessage("ping_end", "");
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
     * Requests the pinging to stop.
     */
    public void Stop() {
	stop = true;
    }
    
    /**
     * @return whether pinging is in progress
     */
    public boolean isRunning() {
	return running;
    }
}
