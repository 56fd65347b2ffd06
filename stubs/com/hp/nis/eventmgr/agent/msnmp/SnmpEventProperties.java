// Stand-in for the event manager agent's class: the agent's settings for one trap type.
package com.hp.nis.eventmgr.agent.msnmp;

import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class SnmpEventProperties {
    // sysUpTime.0 and snmpTrapOID.0, which an SNMPv2c trap begins with.
    private static final String[] LEADING_OIDS = {"1.3.6.1.2.1.1.3.0", "1.3.6.1.6.3.1.1.4.1.0"};

    private final String baseText;
    private final int severity;

    public SnmpEventProperties(String baseText, int severity) {
        this.baseText = baseText;
        this.severity = severity;
    }

    public String getBaseText() {
        return baseText;
    }

    public int getSeverity(SnmpMessage message) {
        return severity;
    }

    public VarBinds getVarbindObject(SnmpMessage message) {
        return message.getVarBinds();
    }

    public int getVarbindOffset(SnmpMessage message) {
        VarBinds varBinds = message.getVarBinds();
        int offset = 0;
        while (offset < LEADING_OIDS.length && offset < varBinds.size()
                && LEADING_OIDS[offset].equals(varBinds.getOid(offset).asOidString())) {
            offset++;
        }
        return offset;
    }
}
