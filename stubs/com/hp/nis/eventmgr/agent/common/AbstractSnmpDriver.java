// Stand-in for the event manager agent's class: the drivers' base.
package com.hp.nis.eventmgr.agent.common;

import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;

public abstract class AbstractSnmpDriver {

    public IEventInfo handleMessage(IEventMessage message) {
        return new SnmpEventInfo(((SnmpMessage) message).getSource());
    }

    protected void stackTrace(int level, String text, Exception e) {
        System.err.println(text);
        e.printStackTrace();
    }
}
