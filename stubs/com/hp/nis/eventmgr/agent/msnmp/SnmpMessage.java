// Stand-in for the event manager agent's class: one received trap.
package com.hp.nis.eventmgr.agent.msnmp;

import com.hp.nis.eventmgr.common.IEventMessage;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class SnmpMessage implements IEventMessage {
    private final String source;
    private final VarBinds varBinds;
    private final SnmpEventProperties eventProperties;

    public SnmpMessage(String source, VarBinds varBinds, SnmpEventProperties eventProperties) {
        this.source = source;
        this.varBinds = varBinds;
        this.eventProperties = eventProperties;
    }

    public String getSource() {
        return source;
    }

    public VarBinds getVarBinds() {
        return varBinds;
    }

    public Object getEventProperties() {
        return eventProperties;
    }
}
